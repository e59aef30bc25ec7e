/*
 * Supplies a fixed item layout id, ignoring the item and its position.
 */
package com.vallatia.nncard_home_module.activities.ui.main.cards

/**
 * 返回固定的条目布局
 */
class CardsAddType3(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(receiver: Any, position: Int): Int {
        return layout
    }
}
