/*
 * Layout chooser that ignores model and position and always returns the layout id given to its
 * constructor.
 */
package com.vallatia.nncard_home_module.activities.ui.main.cards

internal class CardsLayoutTypeA(val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout

    }
}
