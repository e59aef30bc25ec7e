/*
 * A two-argument function that ignores both inputs and always returns the layout id it was built
 * with.
 */
package com.vallatia.nncard_home_module.activities.ui.main.home

class LayoutTypeFunction(private val layout:Int):Function2<Any,Int,Int> {

    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
