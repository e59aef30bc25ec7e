/*
 * Binds card-list rows for two view types. A card row whose id is in the view model's checkIdArray
 * is collapsed to zero size and hidden. Any other card row is restored to full width and wrapped
 * height, colored, and filled through the fragment, and its checkbox shows only in edit mode. A
 * label row shows its count and name, hides its checkbox, and picks the checkbox drawable from the
 * check state that MMKVUtils.checkChild reports.
 */
package com.vallatia.nncard_home_module.activities.ui.main.cards

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.BindingAdapter
import com.vallatia.nncard_home_module.R
import com.jalnovan.base_lib.bean.CardItemBeanEntity
import com.jalnovan.base_lib.bean.ReviewLabelEntity
import com.jalnovan.base_lib.utils.LabelCheckEnum
import com.jalnovan.base_lib.utils.MMKVUtils

//卡包列表 数据控制
internal class CardsListBinder( val fragment: CardsFragment):(BindingAdapter.BindingViewHolder) -> Unit{

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {

        holder.run {
            // The layout resource id serves as the view type, and view types other than these two
            // are left untouched.
            when (holder.itemViewType) {
                R.layout.item_card -> {
                    val item = holder.getModel<CardItemBeanEntity>() // 获取数据模型
                    // 已选中的卡片在列表中隐藏
                    val layoutParams: RecyclerView.LayoutParams =
                        itemView.layoutParams as RecyclerView.LayoutParams // 获取现有的 LayoutParams
                    // A hidden row gets zero height and width as well as GONE. The else branch
                    // must restore both values, because holders are recycled and could otherwise
                    // keep a collapsed size. The params are reassigned after the branch so the new
                    // size is applied.
                    if (fragment.viewModel.checkIdArray.contains(item.card_id)) {
                        itemView.visibility = View.GONE
                        layoutParams.height = 0
                        layoutParams.width = 0
                    } else {
                        layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT
                        layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT
                        itemView.visibility = View.VISIBLE
                        //标签颜色
                        fragment.setTagColor(
                            item.card_color,
                            findView<ImageView>(R.id.item_tag)
                        )

                        val item_title = findView<TextView>(R.id.item_title)
                        val item_image = findView<ImageView>(R.id.item_image)
                        val checkbox = findView<CheckBox>(R.id.checkbox)
                        // The !! throws if isEditMode has no value yet, so the view model must set
                        // it before the list binds.
                        checkbox.visibility = if (fragment.viewModel.isEditMode.value!!) View.VISIBLE else View.GONE
                        fragment.loadItemInfo(
                            item, item_title, item_image,
                            findView<TextView>(R.id.item_count),
                            findView<TextView>(R.id.item_next_day)
                        )
                        checkbox.isChecked = fragment.viewModel.checkIdArray.contains(item.card_id)
                    }
                    // 重新设置布局参数
                    itemView.layoutParams = layoutParams
                }

                R.layout.review_label_item ->{
                    val item = holder.getModel<ReviewLabelEntity>()
                    findView<TextView>(R.id.count).text  = item.num.toString()
                    findView<TextView>(R.id.text).text  = item.name
                    val checkBox = findView<CheckBox>(R.id.check_box);
                    checkBox.visibility = View.GONE
                    // UNCHECK, CHECK_ALL and CHECK_HALF each map to their own drawable. Any other
                    // result leaves the previous drawable, which on a recycled holder may have
                    // been set for another label.
                    val check = MMKVUtils.checkChild(item)
                    if (check == LabelCheckEnum.UNCHECK){
                        checkBox.setButtonDrawable(R.mipmap.icon_select3);
                    }else if (check == LabelCheckEnum.CHECK_ALL){
                        checkBox.setButtonDrawable(com.jalnovan.base_lib.R.mipmap.icon_select);
                    }else if (check == LabelCheckEnum.CHECK_HALF){
                        checkBox.setButtonDrawable(R.mipmap.icon_select_hf);
                    }
                }
            }
        }


    }
}
