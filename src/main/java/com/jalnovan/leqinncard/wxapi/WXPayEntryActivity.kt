/*
 * Relays WeChat payment results: the intent is handed to weChatApi.handleIntent, and onResp
 * repackages the response's errCode as the int extra "code" on a local "wechat_payment_action"
 * broadcast, then finishes. Incoming requests are ignored.
 */
package com.jalnovan.leqinncard.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.jalnovan.base_lib.BaseApplication
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXPayEntryActivity:AppCompatActivity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unlike WXEntryActivity, creation does not finish here; the activity stays until onResp
        // delivers a result.
        BaseApplication.weChatApi.handleIntent(intent, this)
    }
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        BaseApplication.weChatApi.handleIntent(intent, this)
    }

    override fun onResp(baseResp: BaseResp) {
        val errCode =baseResp.errCode
        //发送支付结果广播
        val intent= Intent("wechat_payment_action")
        intent.putExtra("code",errCode)
        // The broadcast is local, so only receivers registered with this app's
        // LocalBroadcastManager get it.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        finish()
    }
    override fun onReq(baseReq: BaseReq) {

    }
}
