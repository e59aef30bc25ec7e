/*
 * Returns the given activity's ViewModelStore each time it is invoked.
 */
package com.jalnovan.nncard_create_module.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class CreateCardActivityViewModelStoreProvider(
  private val `receiver`: ComponentActivity
) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore = `receiver`.viewModelStore
}
