/*
 * Gives every model and position the same fixed layout id.
 */
package com.vallatia.nncard_home_module.activities.ui.main.shop

class PoolTypeLayout(private val layout: Int) {

    operator fun invoke(models: Any, position: Int) = layout

}
