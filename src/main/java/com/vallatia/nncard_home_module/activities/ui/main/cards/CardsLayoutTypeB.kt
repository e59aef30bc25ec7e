/*
 * Fixed-layout chooser: every model and position map to the one layout id passed in.
 */
package com.vallatia.nncard_home_module.activities.ui.main.cards

internal class CardsLayoutTypeB (val layout: Int) : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
