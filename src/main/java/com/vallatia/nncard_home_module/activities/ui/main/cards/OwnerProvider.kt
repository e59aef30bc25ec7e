/*
 * Casts whatever ownerProducer returns to ViewModelStoreOwner on each call; null or any other type
 * throws.
 */
package com.vallatia.nncard_home_module.activities.ui.main.cards

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(val ownerProducer: () -> Any?) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
