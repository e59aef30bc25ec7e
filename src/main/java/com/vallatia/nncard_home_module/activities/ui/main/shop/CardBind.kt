/*
 * Binds a card row by passing the holder and its Long card id model to
 * ShopInfoActivity.bindCardRecycler.
 */
package com.vallatia.nncard_home_module.activities.ui.main.shop

import com.drake.brv.BindingAdapter

class CardBind(private val activity: ShopInfoActivity) :
    (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val card_id = holder.getModel<Long>()
        activity.bindCardRecycler(holder, card_id)
    }

}
