/*
 * Returns the same layout id for every model and position.
 */
package com.vallatia.nncard_home_module.activities.ui.main.home

class HomeFragmentAddType2(private val layoutId: Int) : Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int): Int = layoutId
}
