/*
 * Adapts an untyped owner producer into a ViewModelStoreOwner producer by casting the result on
 * each call.
 */
package com.vallatia.nncard_home_module.activities.ui.main.home

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val ownerProducer: () -> Any?) : Function0<ViewModelStoreOwner> {
    /**
     * Invokes the function.
     */
    override fun invoke(): ViewModelStoreOwner {
        // The cast throws if the producer returns null or a non-owner object.
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
