/*
 * Binds one card row in a selection list. It reads the CardItemBeanEntity model from the holder
 * and has the fragment color the tag. It forces the checkbox visible and checked, then lets the
 * fragment fill the title, image, count and next-day views.
 */
package com.vallatia.nncard_home_module.activities.ui.main.cards

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import com.drake.brv.BindingAdapter
import com.vallatia.nncard_home_module.R
import com.jalnovan.base_lib.bean.CardItemBeanEntity

internal class CardsItemBinder(val fragment: CardsFragment):(BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        holder.run {
            val itemBean = holder.getModel<CardItemBeanEntity>()
            //标签颜色
            fragment.setTagColor(
                itemBean.card_color,
                findView(R.id.item_tag)
            )

            val item_title = findView<TextView>(R.id.item_title)
            val item_image = findView<ImageView>(R.id.item_image)

            val checkbox = findView<CheckBox>(R.id.checkbox)
            // The checked state is not read from the model or the view model, so every row bound
            // here shows a visible, ticked checkbox.
            checkbox.isChecked = true
            checkbox.visibility = View.VISIBLE
            fragment.loadItemInfo(
                itemBean, item_title, item_image,
                findView<TextView>(R.id.item_count),
                findView<TextView>(R.id.item_next_day)
            )
        }
    }

}
