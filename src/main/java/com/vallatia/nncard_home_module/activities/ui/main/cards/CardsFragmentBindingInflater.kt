/*
 * Singleton function object that inflates the cards fragment's view binding, passing the inflater,
 * optional parent and attach flag straight to the generated inflate method.
 */
package com.vallatia.nncard_home_module.activities.ui.main.cards

import android.view.LayoutInflater
import android.view.ViewGroup

import com.vallatia.nncard_home_module.databinding.FragmentCardsBinding

internal object CardsFragmentBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCardsBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentCardsBinding {
       return FragmentCardsBinding.inflate(inflater,parent,attachToParent)
    }
}
