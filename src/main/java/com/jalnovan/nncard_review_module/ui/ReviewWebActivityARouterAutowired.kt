/*
 * When ARouter injects ReviewWebActivity, this copies its intent extras into the activity's router
 * fields. The three string fields keep their current value if the intent has no extras or lacks
 * the key. The two booleans fall back to their current value through getBooleanExtra. ids is set
 * directly from the "ids" extra, which is read as a serializable ArrayList.
 */
package com.jalnovan.nncard_review_module.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ReviewWebActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute =
            `object` as ReviewWebActivity
        substitute.cardId = if(null == substitute.intent.extras) {
            substitute.cardId
        } else {
            substitute.intent.extras!!.getString(
                "cardId", substitute.cardId
            )
        }
        substitute.shopId = if(null == substitute.intent.extras) {
            substitute.shopId
        } else {
            substitute.intent.extras!!.getString(
                "shopId", substitute.shopId
            )
        }
        substitute.shopInfo = if(null == substitute.intent.extras) {
            substitute.shopInfo
        } else {
            substitute.intent.extras!!.getString(
                "shopInfo", substitute.shopInfo
            )
        }
        substitute.hasCard = substitute.intent.getBooleanExtra("hasCard", substitute.hasCard)
        substitute.isArray = substitute.intent.getBooleanExtra("isArray", substitute.isArray)
        substitute.ids = substitute.intent.getSerializableExtra("ids") as ArrayList<Int>?
    }
}
