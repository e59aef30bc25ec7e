/*
 * Long-pressing a card clears search focus, passes the card to fragment.itemClick, and calls
 * MainActivity.bottomType(2). It then flips isEditMode, so the pressed card goes through itemClick
 * before the mode changes. Label rows ignore long presses.
 */
package com.vallatia.nncard_home_module.activities.ui.main.cards

import com.drake.brv.BindingAdapter
import com.vallatia.nncard_home_module.R
import com.vallatia.nncard_home_module.activities.ui.main.MainActivity
import com.vallatia.nncard_home_module.databinding.FragmentCardsBinding
import com.jalnovan.base_lib.bean.CardItemBeanEntity

//长按切换编辑模式
internal class CardsListLongClickHandler(val fragment: CardsFragment) :(BindingAdapter.BindingViewHolder, Int) -> Unit{

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        holder.run {
            if (holder.itemViewType == R.layout.item_card){
                (fragment.binding as FragmentCardsBinding).searchView.clearFocus()
                val model =getModel<CardItemBeanEntity>()
                fragment.itemClick(model.card_id,model,modelPosition)
                (fragment.requireActivity() as MainActivity).bottomType(2)
                // The !! requires isEditMode to hold a value, and the cast above requires the host
                // activity to be MainActivity.
                fragment.viewModel.isEditMode.value = !fragment.viewModel.isEditMode.value!!
            }
        }
    }

}
