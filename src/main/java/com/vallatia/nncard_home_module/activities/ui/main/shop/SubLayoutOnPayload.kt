/*
 * Refreshes only the open or closed look of a directory row during a payload bind, without
 * rebuilding its nested lists. It reads isShow and the card count from the row's SubDir model.
 * From those it shows or hides the card list and divider, and turns the arrow.
 */
package com.vallatia.nncard_home_module.activities.ui.main.shop

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.vallatia.nncard_home_module.R
import com.jalnovan.base_lib.bean.SubDir
import com.jalnovan.nncard_import_module.widget.DividerView

object SubLayoutOnPayload {

    /**
     * The payload itself is never read; the model's current isShow alone decides the look.
     */
    operator fun invoke(viewHolder: BindingAdapter.BindingViewHolder, any: Any) {
        val bean = viewHolder.getModel<SubDir>()
        val recycler = viewHolder.findView<RecyclerView>(R.id.item_recycler)
        recycler.visibility = if (bean.isShow) View.VISIBLE else View.GONE
        val line = viewHolder.findView<DividerView>(R.id.line)
        line.visibility = if (bean.isShow) View.VISIBLE else View.GONE
        val img = viewHolder.findView<ImageView>(R.id.img)
        if (bean.cards.size > 0) {
            img.visibility = View.VISIBLE
            img.rotation = if (bean.isShow) -90f else 0f
        } else {
            img.visibility = View.GONE
        }
    }
}
