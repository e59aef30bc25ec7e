/*
 * Handles a tap on a selected card. The model goes to the view model's checkRemove. The whole card
 * list is then rebound, with payload false, so each card row's hidden or shown state follows
 * checkIdArray again. Finally the tapped row is removed from the selection list and the count
 * label is rewritten.
 */
package com.vallatia.nncard_home_module.activities.ui.main.cards

import com.drake.brv.BindingAdapter
import com.vallatia.nncard_home_module.databinding.FragmentCardsBinding
import com.jalnovan.base_lib.bean.CardItemBeanEntity

//多选
internal class CardsSelectClickHandler(val fragment: CardsFragment) :(BindingAdapter.BindingViewHolder, Int) -> Unit{

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        holder.run {
            val model =getModel<CardItemBeanEntity>()
            val binding = fragment.binding as FragmentCardsBinding
            //与列表的中的数据传递到选择的列表，包含增加和删除
            fragment.viewModel.checkRemove(model)
            binding.cardsRecycler.adapter?.notifyItemRangeChanged(0,binding.cardsRecycler.adapter!!.itemCount, false)
            binding.selectRecycler.adapter?.notifyItemRemoved(modelPosition)
            //已经选择数量
            binding.cardSelectTv.setText("已选择" + fragment.viewModel.checkIdArray.size + "张卡")
        }
    }

}
