/*
 * Copies the editMode and cardId intent extras into a CreateWebActivity, and each field keeps its
 * current value when the extra is absent.
 */
package com.jalnovan.nncard_create_module.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CreateWebActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute : CreateWebActivity = `object` as CreateWebActivity
    substitute.editMode = substitute.intent.getBooleanExtra("editMode", substitute.editMode)
    // A null extras bundle leaves cardId unchanged, and so does a missing key through getString's
    // default.
    substitute.cardId = if (substitute.intent.extras == null) substitute.cardId else substitute.intent.extras!!.getString("cardId", substitute.cardId)
  }
}
