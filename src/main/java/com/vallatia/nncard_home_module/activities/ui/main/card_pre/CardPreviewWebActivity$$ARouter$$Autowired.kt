/*
 * Copies the extras isPreview, reviewMode, isFromShop, cardType and cardId from a
 * CardPreviewWebActivity's Intent into that activity's fields when inject is called with it.
 */
package com.vallatia.nncard_home_module.activities.ui.main.card_pre

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CardPreviewWebActivity$$ARouter$$Autowired`: ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The target must be a CardPreviewWebActivity or the cast throws. Each read passes the field's
    // current value as the default, so an absent extra leaves that field unchanged.
    val substitute = target as CardPreviewWebActivity
    substitute.isPreview = substitute.intent.getBooleanExtra("isPreview", substitute.isPreview)
    substitute.reviewMode = substitute.intent.getBooleanExtra("reviewMode", substitute.reviewMode)
    substitute.isFromShop = substitute.intent.getBooleanExtra("isFromShop", substitute.isFromShop)
    substitute.cardType = substitute.intent.getIntExtra("cardType", substitute.cardType)

    // cardId keeps its current value unless the extras carry one
    substitute.intent.extras?.getString("cardId")?.let { substitute.cardId = it }
  }
}
