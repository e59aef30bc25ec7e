/*
 * Returns the given activity's default ViewModelProvider.Factory, read from the activity on each
 * call.
 */
package com.jalnovan.nncard_create_module.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class CreateCardActivityViewModelFactoryProvider(
  private val `receiver`: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory = `receiver`.defaultViewModelProviderFactory
}
