/*
 * Fills ShopInfoActivity fields from its launch intent on behalf of ARouter's injection.
 */
package com.vallatia.nncard_home_module.activities.ui.main.shop

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ShopInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        // The target must be a ShopInfoActivity, or the cast below throws.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ShopInfoActivity
        // Each field's current value is the fallback, so a missing extra keeps the activity's own
        // default.
        substitute.isFromHistory = substitute.intent.getBooleanExtra(
            "isFromHistory",
            substitute.isFromHistory
        )
        substitute.shopId = substitute.intent.getIntExtra("shopId", substitute.shopId)
    }
}
