/*
 * Supplies the view binding for the shop info screen as a plain function value, so callers can
 * take it wherever a LayoutInflater-to-binding function is expected.
 */
package com.vallatia.nncard_home_module.activities.ui.main.shop

import android.view.LayoutInflater
import com.vallatia.nncard_home_module.databinding.ActivityShopInfoBinding

internal object ActivityShopInfoBindingInflater : (LayoutInflater) -> ActivityShopInfoBinding {
    override fun invoke(inflater: LayoutInflater): ActivityShopInfoBinding {
        return ActivityShopInfoBinding.inflate(inflater)
    }
}
