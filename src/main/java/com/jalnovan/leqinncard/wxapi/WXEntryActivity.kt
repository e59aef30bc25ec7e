/*
 * Receives WeChat SDK callbacks: each intent, whether it arrives at creation or as a new intent,
 * goes to BaseApplication.weChatApi.handleIntent with this activity as the handler, and the SDK
 * answers through onReq or onResp. A message shown from WeChat stores its ext info in
 * BaseLibUtils.wxShareUrl and opens MainActivity or SplashActivity. An authorization response is
 * routed by its state string onto ElegantBus channels. Each path ends by finishing the activity.
 */
package com.jalnovan.leqinncard.wxapi

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import cody.bus.ElegantBus
import com.vallatia.nncard_home_module.activities.ui.main.MainActivity
import com.vallatia.nncard_home_module.splash.SplashActivity
import com.jalnovan.base_lib.BaseApplication
import com.jalnovan.base_lib.BaseLibUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    private val TAG = "WXEntryActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseApplication.weChatApi.handleIntent(intent, this)
        // finish runs right after dispatch; no layout is set, so the activity only relays the
        // intent.
        finish()
    }
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the newest intent rather than the one the activity was
        // created with.
        setIntent(intent)
        BaseApplication.weChatApi.handleIntent(intent, this)
    }
    override fun onReq(req: BaseReq?) {
        // 4: message shown from WeChat
        if (req!!.type == 4 && req is ShowMessageFromWX.Req) {
            val showReq = req as ShowMessageFromWX.Req
            val wxMsg = showReq.message
            val extInfo = wxMsg.messageExt
            // The ext info is saved before either activity is launched, so it is already set when
            // that screen starts.
            BaseLibUtils.wxShareUrl = extInfo
            // If MainActivity is already in the app's activity record it is reopened directly;
            // otherwise the app starts from SplashActivity.
            if (BaseApplication.instance.hasActivity(MainActivity::class.java.name)) {
                startActivity(Intent(this, MainActivity::class.java))
            }else{
                startActivity(Intent(this, SplashActivity::class.java))
            }
            finish()
        }
    }
    override fun onResp(baseResp: BaseResp?) {
        // Only a successful SendAuth.Resp is read for a code; other successes are ignored. Any
        // nonzero errCode posts one shared failure event, whichever flow started it.
        if (baseResp!!.errCode == 0 && baseResp is SendAuth.Resp) {
            val code = baseResp.code
            val status = baseResp.state
            // The state must match the string sent with the SendAuth request: login codes go to
            // "ele_wechat_code" and bind codes to "ele_wechat_bind_code". Any other state is only
            // logged, so no subscriber receives that code.
            if (status == "jalnovan_wechat_login") {
                ElegantBus.getDefault("ele_wechat_code").post(code)
            } else if (status == "jalnovan_wechat_bind") {
                ElegantBus.getDefault("ele_wechat_bind_code").post(code)
            } else {
                Log.e(TAG, "onResp: $status")
            }
        }else if (baseResp.errCode != 0){
            ElegantBus.getDefault("ele_wechat_login_fail").post(true)
        }
        finish()
    }
}
