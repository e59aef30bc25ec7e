/*
 * Fills CreateCardActivity's editMode and cardId from its launch intent extras when ARouter
 * injects the activity.
 */
package com.jalnovan.nncard_create_module.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name.
class `CreateCardActivity$$ARouter$$Autowired` : ISyringe {

  private var serializationService: SerializationService? = null

  /**
   * Each call fetches the SerializationService from ARouter into the field before the extras are
   * read.
   */
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val `t`: CreateCardActivity = target as CreateCardActivity
    // A missing "editMode" extra leaves the current value unchanged.
    `t`.editMode = `t`.intent.getBooleanExtra("editMode", `t`.editMode)
    // If the intent has no extras, or "cardId" is absent or null, cardId keeps its current value.
    `t`.cardId = `t`.intent.getExtras()?.getString("cardId",`t`.cardId) ?: `t`. cardId
  }
}
