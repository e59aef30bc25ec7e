/*
 * Loads a row's String URL model into its info_image view with Coil, rounding the corners by 6dp.
 */
package com.vallatia.nncard_home_module.activities.ui.main.shop

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.blankj.utilcode.util.ConvertUtils
import com.drake.brv.BindingAdapter
import com.vallatia.nncard_home_module.R

object InfoBindImage : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val url = holder.getModel<String>()
        val view = holder.findView<ImageView>(R.id.info_image)
        val loader = Coil.imageLoader(view.context)
        val builder = ImageRequest.Builder(view.context).data(url).target(view)
        // dp2px yields whole pixels, so 6dp becomes about 18px at density 3 before the Float
        // conversion.
        builder.transformations(
            RoundedCornersTransformation(ConvertUtils.dp2px(6f).toFloat())
        )
        // Enqueue runs asynchronously, and the image shows once loading finishes.
        loader.enqueue(builder.build())
    }

}
