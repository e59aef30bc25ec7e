/*
 * Router injection helper that fills ReviewLabelListActivity's index and isReview fields from the
 * launching intent's extras, after looking up the serialization service.
 */
package com.vallatia.nncard_home_module.activities.ui.main.review_list

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ReviewLabelListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ReviewLabelListActivity
    // Each extra falls back to the field's current value when the key is absent, so the declared
    // defaults survive a missing extra.
    substitute.index = substitute.intent.getIntExtra("index", substitute.index)
    substitute.isReview = substitute.intent.getBooleanExtra("isReview", substitute.isReview)
  }
}
