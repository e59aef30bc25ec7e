/*
 * Singleton function object that inflates ActivityCreateCardBinding from a given LayoutInflater.
 */
package com.jalnovan.nncard_create_module.ui

import android.view.LayoutInflater
import com.jalnovan.nncard_create_module.databinding.ActivityCreateCardBinding

internal object CreateCardActivityInflater : Function1<LayoutInflater, ActivityCreateCardBinding> {
  override fun invoke(inflater: LayoutInflater): ActivityCreateCardBinding =
      ActivityCreateCardBinding.inflate(inflater)
}
