/*
 * Maps every model and position to the single stored layout.
 */
package com.vallatia.nncard_home_module.activities.ui.main.shop

class CardTypePool(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int = layout

}
