/*
 * Opens a WeChat customer service chat when the dialog's right button is clicked. It builds a
 * WeChat API object for the shop activity and sends an open-chat request with the corp id and
 * service link.
 */
package com.vallatia.nncard_home_module.activities.ui.main.shop

import com.jalnovan.base_lib.dialog.CommonDialog
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class CustomerServiceClickListener(private val activity: ShopInfoActivity) : CommonDialog.OnRightLisenter {

    override fun onClick() {
        val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID")
        // If the installed WeChat reports a lower supported API level, no request is sent and the
        // click does nothing.
        if (iwxapi.wxAppSupportAPI >= 671090490) {
            val request = WXOpenCustomerServiceChat.Req()
            request.corpId = "YOUR_CORP_ID"
            request.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
            iwxapi.sendReq(request)
        }
    }
}
