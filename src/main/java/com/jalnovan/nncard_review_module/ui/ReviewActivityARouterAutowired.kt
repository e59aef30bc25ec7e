/*
 * Fills a ReviewActivity's routed fields from the extras of its launch intent. inject casts its
 * target to ReviewActivity, so passing any other object throws ClassCastException. Each field
 * keeps its current value when its extra is absent, so defaults set on the activity survive a
 * launch without that key.
 */
package com.jalnovan.nncard_review_module.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `ReviewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ReviewActivity
        // A missing extras bundle, a missing key or a null stored string all fall back to the
        // field's existing value.
        substitute.cardId = substitute.getIntent().getExtras()?.getString("cardId", substitute.cardId)?:substitute.cardId
        substitute.shopId = substitute.getIntent().getExtras()?.getString("shopId", substitute.shopId)?:substitute.shopId
        substitute.shopInfo = substitute.getIntent().getExtras()?.getString("shopInfo", substitute.shopInfo)?:substitute.shopInfo
        // The boolean flags are read straight from the intent, with the field's current value as
        // the default.
        substitute.hasCard = substitute.getIntent().getBooleanExtra("hasCard", substitute.hasCard)
        substitute.isArray = substitute.getIntent().getBooleanExtra("isArray", substitute.isArray)
    }
}
