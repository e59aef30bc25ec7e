/*
 * Opens ImageActivity for the tapped item, passing its String model under the "url" extra; the
 * position argument is not read.
 */
package com.vallatia.nncard_home_module.activities.ui.main.shop

import android.content.Intent
import com.drake.brv.BindingAdapter
import com.jalnovan.base_lib.view.ImageActivity

class InfoImageClick(private val activity: ShopInfoActivity) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val model = holder.getModel<String>()
        activity.startActivity(
            Intent(activity, ImageActivity::class.java)
                .putExtra(
                    "url", model
                )
        )
    }

}
