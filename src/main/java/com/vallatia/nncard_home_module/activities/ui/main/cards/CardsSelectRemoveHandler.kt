/*
 * Same steps as CardsSelectClickHandler, but here the removal from the selection list is announced
 * before the card list is rebound. checkRemove runs first, so both notifications and the count
 * text see the updated checkIdArray.
 */
package com.vallatia.nncard_home_module.activities.ui.main.cards

import com.drake.brv.BindingAdapter
import com.vallatia.nncard_home_module.databinding.FragmentCardsBinding
import com.jalnovan.base_lib.bean.CardItemBeanEntity

//选择列表的点击事件
internal class CardsSelectRemoveHandler(val fragment: CardsFragment) :(BindingAdapter.BindingViewHolder, Int) -> Unit{

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        holder.run {
            val model =getModel<CardItemBeanEntity>()
            val binding = fragment.binding as FragmentCardsBinding
            //与列表的中的数据传递到选择的列表，包含增加和删除
            fragment.viewModel.checkRemove(model)
            binding.selectRecycler.adapter?.notifyItemRemoved(modelPosition)
            // The !! assumes cardsRecycler has an adapter whenever this runs, and itemCount makes
            // the range cover the whole list.
            binding.cardsRecycler.adapter?.notifyItemRangeChanged(0,binding.cardsRecycler.adapter!!.itemCount, false)
            //已经选择数量
            binding.cardSelectTv.setText("已选择" + fragment.viewModel.checkIdArray.size + "张卡")
        }
    }

}
