/*
 * Click handler for card lists in which every card tap goes straight to fragment.itemClick, with
 * no preview route and no edit-mode check. Label taps behave as in CardsListItemClickHandler. A
 * label with a non-empty subdir opens the label list screen for its position, passing 1000 to
 * fragmentNavigation. A leaf label toggles its stored check mode and refreshes just its own row.
 */
package com.vallatia.nncard_home_module.activities.ui.main.cards

import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.BindingAdapter
import com.vallatia.nncard_home_module.R
import com.vallatia.nncard_home_module.databinding.FragmentCardsBinding
import com.jalnovan.base_lib.bean.CardItemBeanEntity
import com.jalnovan.base_lib.bean.ReviewLabelEntity
import com.jalnovan.base_lib.fragmentNavigation
import com.jalnovan.base_lib.utils.MMKVUtils

/**
 * 普通卡片列表item点击
 * */
internal class CardsListSimpleClickHandler(
     val fragment: CardsFragment,
     val adapter : BindingAdapter) : (BindingAdapter.BindingViewHolder, Int) -> Unit {


    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        holder.run {
            if (itemViewType == R.layout.item_card) {
                (fragment.binding as FragmentCardsBinding).searchView.clearFocus()
                val model = getModel<CardItemBeanEntity>()
                fragment.itemClick(model.card_id,model,modelPosition)

            }else if(itemViewType == R.layout.review_label_item){
                val item = holder.getModel<ReviewLabelEntity>()
                // A null subdir is treated the same as an empty one.
                if (item.subdir != null && item.subdir!!.isNotEmpty()){
                    val postcard = ARouter.getInstance().build("/add/list_label_add")
                        .withInt("index",modelPosition).withBoolean("isReview",false)
                    ARouter.getInstance().fragmentNavigation(fragment,postcard,1000)
                }else{
                    MMKVUtils.setCheckMode(item)
                    adapter.notifyItemChanged(modelPosition)
                }
            }
        }

    }
}
