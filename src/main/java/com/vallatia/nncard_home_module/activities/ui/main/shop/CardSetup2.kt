/*
 * Configures a BindingAdapter for card rows so that Long models use the item_info_card layout and
 * CardBind2 binds each row through the activity.
 */
package com.vallatia.nncard_home_module.activities.ui.main.shop

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.vallatia.nncard_home_module.R
import java.lang.reflect.Modifier

class CardSetup2(private val activity: ShopInfoActivity) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(rv: BindingAdapter, p2: RecyclerView) {
        val itemInfoCard = R.layout.item_info_card
        // Card ids are boxed Long models
        if (Modifier.isInterface(Long::class.javaObjectType.modifiers)) {
            rv.addInterfaceType(Long::class.javaObjectType, CardTypeInterface2(itemInfoCard))
        } else {
            rv.typePool[Long::class.javaObjectType] = CardTypePool2(itemInfoCard)
        }
        rv.onBind(CardBind2(activity))
    }

}
