/*
 * Returns the ViewModelStore of an owner that is resolved lazily on the first call.
 */
package com.vallatia.nncard_home_module.activities.ui.main.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Later calls reuse the cached owner.
        return ownerDelegate.value.viewModelStore
    }
}
