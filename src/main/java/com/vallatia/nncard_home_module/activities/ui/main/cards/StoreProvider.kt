/*
 * Returns the view-model store of the lazily resolved owner, forcing that owner on first call.
 */
package com.vallatia.nncard_home_module.activities.ui.main.cards

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProvider(val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
