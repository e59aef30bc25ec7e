/*
 * Adapts FragmentHomeBinding.inflate into a three-argument function value, so code that expects an
 * inflater lambda can take this single shared object.
 */
package com.vallatia.nncard_home_module.activities.ui.main.home

import android.view.LayoutInflater
import android.view.ViewGroup
import com.vallatia.nncard_home_module.databinding.FragmentHomeBinding

internal object FragmentHomeBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentHomeBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) = FragmentHomeBinding.inflate(inflater, parent, attachToParent)
}
