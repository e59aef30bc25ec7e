/*
 * Copies WebPageActivity's routed fields from the extras of the intent that started it, when
 * ARouter injects the activity.
 */
package com.jalnovan.base_lib.webpage

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the route's extras into WebPageActivity; an absent extra keeps the field's default.
 */
class `WebPageActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if ARouter hands this injector any other target.
    val substitute = target as WebPageActivity
    substitute.intent.extras?.getString("title")?.let { substitute.title = it }
    substitute.intent.extras?.getString("url")?.let { substitute.url = it }
    // Booleans are read with the field's current value as the fallback, so an absent flag stays
    // false unless it was set before injection.
    substitute.withdraw = substitute.intent.getBooleanExtra("withdraw", substitute.withdraw)
    substitute.isImport = substitute.intent.getBooleanExtra("isImport", substitute.isImport)
    substitute.isLogin = substitute.intent.getBooleanExtra("isLogin", substitute.isLogin)
  }
}
