/*
 * Returns the stored layout id for any model and position.
 */
package com.vallatia.nncard_home_module.activities.ui.main.shop

class InfoTypeInterface(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int = layout

}
