/*
 * Reports a discount request failure by printing the throwable's stack trace.
 */
package com.vallatia.nncard_home_module.activities.ui.main.shop

object DiscountErrorLogger {

    operator fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
    }

}
