/*
 * Handles taps on the card list. Outside edit mode, a card tap stores its adapterPosition in the
 * view model. It then opens the card preview route with the card's id, type and color, passing
 * 1000 to fragmentNavigation. In edit mode the tap goes to fragment.itemClick instead. A label
 * with subdirectories opens the label list screen at its index, while a leaf label toggles its
 * stored check mode and rebinds only its own row.
 */
package com.vallatia.nncard_home_module.activities.ui.main.cards

import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.BindingAdapter
import com.vallatia.nncard_home_module.R
import com.vallatia.nncard_home_module.databinding.FragmentCardsBinding
import com.jalnovan.base_lib.bean.CardItemBeanEntity
import com.jalnovan.base_lib.bean.ReviewLabelEntity
import com.jalnovan.base_lib.fragmentNavigation
import com.jalnovan.base_lib.utils.EventUtils
import com.jalnovan.base_lib.utils.MMKVUtils

internal class CardsListItemClickHandler( val fragment: CardsFragment,
private val adapter : BindingAdapter) : (BindingAdapter.BindingViewHolder, Int) -> Unit {


    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        holder.run {
            // For card rows, the search field loses focus before the tap is handled.
            if (itemViewType == R.layout.item_card) {
                (fragment.binding as FragmentCardsBinding).searchView.clearFocus()
                val model = getModel<CardItemBeanEntity>()
                //编辑模式单选 否则直接预览
                if (!fragment.viewModel.isEditMode.value!!){
                    EventUtils.buttonEvent("card","click_card")
                    fragment.viewModel.touchPosition = adapterPosition
                    val postcard = ARouter.getInstance().build("/home/card_preview_web")
                        .withString("cardId",model.card_id.toString())
                        .withInt("cardType",model.card_type)
                        .withInt("cardColor",model.card_color)
                        .withBoolean("isFromShop",false)
                    ARouter.getInstance().fragmentNavigation(fragment,postcard,1000)

                }else{
                    fragment.itemClick(model.card_id,model,modelPosition)
                }
            }else if(itemViewType == R.layout.review_label_item){
                val item = holder.getModel<ReviewLabelEntity>()
                // A null subdir and an empty subdir are both treated as a leaf; only a non-empty
                // list opens the nested label screen.
                if (item.subdir != null && item.subdir!!.isNotEmpty()){
                    val postcard = ARouter.getInstance().build("/add/list_label_add")
                        .withInt("index",modelPosition).withBoolean("isReview",false)
                    ARouter.getInstance().fragmentNavigation(fragment,postcard,1000)
                }else{
                    MMKVUtils.setCheckMode(item)
                    // Only this row is refreshed, so CardsListBinder recomputes its checkbox
                    // drawable from the new check mode.
                    adapter.notifyItemChanged(modelPosition)
                }
            }
        }

    }
}
