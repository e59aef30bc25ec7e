/*
 * Serves the VIP center screen: it loads the background picture, goods list, card info and text
 * through MineHttpRequest, and runs the Alipay and WeChat purchase flows. Simple fetches pass
 * their data to a caller callback, while goods and payment results are published as ResultData
 * through vipGoodsLiveData and isPaySuccess. For Alipay, aliPay creates an order on the server,
 * askAliPayRequest runs PayTask on an IO thread, and a "9000" status refreshes user info and posts
 * the result back. For WeChat, wechatPay creates an order, sends a PayReq through IWXAPI and hands
 * the order id to the caller, and postWechatInfo reports that id and refreshes user info on
 * success.
 */
package com.jalnovan.nncard_mine_module.viewmodel

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alipay.sdk.app.PayTask
import com.google.gson.JsonObject
import com.jalnovan.base_lib.launchRequest
import com.jalnovan.base_lib.request
import com.jalnovan.base_lib.requestResponse
import com.jalnovan.base_lib.response.ResultData
import com.jalnovan.base_lib.utils.MMKVUtils
import com.jalnovan.nncard_mine_module.bean.VipGoodsBean
import com.jalnovan.nncard_mine_module.bean.VipInfoBean
import com.jalnovan.nncard_mine_module.bean.WechatPayOrder
import com.jalnovan.nncard_mine_module.net.MineHttpRequest
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody

class VipCenterViewModel : ViewModel() {

    /**
     * Each getVipGoodsList call emits a new ResultData, either SUCCESS with the list or FAIL with
     * a message.
     */
    var vipGoodsLiveData = MutableLiveData<ResultData<List<VipGoodsBean>>>()
    /**
     * Shared by both payment flows. In this class SUCCESS is set only by the Alipay path, and
     * every failure in either flow emits FAIL with a message.
     */
    var isPaySuccess = MutableLiveData<ResultData<Boolean>>()
    private val TAG = "VipCenterViewModel"

    /**
     * The callback runs only when the response code is 200 and data is non-null. Errors are
     * dropped by the empty third lambda, so the caller gets no call on failure.
     */
    fun getVipBackground(block: (url: String) -> Unit) {
        launchRequest(
            { MineHttpRequest.apiService.control_vip_picture() },
            { if (it.code == 200) it.data?.let { it1 -> block(it1.url) } },
            {})
    }

    fun getVipGoodsList() {
        val result = ResultData<List<VipGoodsBean>>()
        requestResponse(
            { MineHttpRequest.apiService.getVipGoods() },
            {
                if (it.isSucces()) {
                    result.statue = ResultData.ResultStatue.SUCCESS
                    result.data = it.data
                } else {
                    result.statue = ResultData.ResultStatue.FAIL
                    result.msg = it.message
                }
                // The value is assigned with setValue, so this callback must run on the main
                // thread.
                vipGoodsLiveData.value = result
            },
            {
                result.statue = ResultData.ResultStatue.FAIL
                result.msg = it
                vipGoodsLiveData.value = result
            })
    }


    fun getVipCards(block: (it: VipInfoBean) -> Unit) {
        launchRequest(
            { MineHttpRequest.apiService.getVipCards() },
            { if (it.code == 200) it.data?.let { it1 -> block(it1) } },
            {})
    }

    fun getVipText(block: (it: String) -> Unit) {
        launchRequest(
            { MineHttpRequest.apiService.getVipCardsInfo() },
            { if (it.code == 200) it.data?.let { it1 -> block(it1) } },
            {})
    }


    /**
     * Sends goods_id with fixed pay_method, phone_type and trade_type fields. The payment sheet
     * opens only when the server reports success and returns a non-empty order_string.
     */
    fun aliPay(activity: Activity, goodsId: Int) {
        val result = ResultData<Boolean>()
        requestResponse(
            {
                val jsonObject = JsonObject()
                jsonObject.addProperty("goods_id", goodsId)
                jsonObject.addProperty("pay_method", "alipay")
                jsonObject.addProperty("phone_type", "Android")
                jsonObject.addProperty("trade_type", "APP")
                val body = jsonObject.toString().toRequestBody()
                MineHttpRequest.apiService.aliPay(body)
            },
            {
                val data = it.data
                if (it.isSucces() && !TextUtils.isEmpty(data?.order_string)) {
                    // data cannot be null here because TextUtils.isEmpty returns true for a null
                    // string, which would have sent control to the else branch.
                    askAliPayRequest(activity, data!!.order_string, data.order_id)
                } else {
                    result.statue = ResultData.ResultStatue.FAIL
                    result.msg = it.message
                    Log.e("TAG", "AliPay: Error${it.detail}")
                    isPaySuccess.value = result
                }
            },
            {
                result.statue = ResultData.ResultStatue.FAIL
                result.msg = it
                isPaySuccess.value = result
                Log.e("TAG", "AliPay: Error$it")
            },
            {}
        )
    }

    /**
     * payV2 blocks until the user leaves the Alipay sheet, so it runs on Dispatchers.IO. The code
     * after withContext resumes in viewModelScope, so the LiveData is set from there.
     */
    private fun askAliPayRequest(activity: Activity, orderStr: String, orderId: String) {
        viewModelScope.launch {
            Log.e("TAG", "askAliPayRequest: orderStr"+orderStr )
            var result: Map<String, String>? = null
            val data = ResultData<Boolean>()
            withContext(Dispatchers.IO) {
                val payTask = PayTask(activity)
                result = payTask.payV2(orderStr, true)
                Log.e("TAG", "askAliPayRequest: $result")
            }
            // Only the exact string "9000" counts as success. A null map or a missing resultStatus
            // key makes get return null, so equals is false and the flow takes the FAIL branch.
            val success = "9000".equals(result?.get("resultStatus"))
            if (success) {
                data.data = true
                data.statue = ResultData.ResultStatue.SUCCESS
                data.msg = result?.get("result")
                isPaySuccess.value = data
                // Success is emitted before the two follow-up requests start. They run
                // independently, and neither of them changes isPaySuccess.
                getUserInfo()
                postAlipayInfo(result, orderId)
            } else {
                data.data = false
                data.statue = ResultData.ResultStatue.FAIL
                data.msg = "调用支付宝失败"
                isPaySuccess.value = data
            }
        }
    }

    /**
     * A null result sends nothing. Otherwise the raw "result" string is posted with the order id,
     * and the outcome is only logged.
     */
    fun postAlipayInfo(result: Map<String, String>?, orderId: String) {
        if (result == null) return
        request({
            val jsonObject = JsonObject()
            jsonObject.addProperty("res", result?.get("result"))
            jsonObject.addProperty("order_id", orderId)
            val body = jsonObject.toString().toRequestBody()
            MineHttpRequest.apiService.postAlipayInfo(body)
        }, { Log.e("TAG", "postAlipayInfo: post AlipayInfo 成功") },
            { Log.e("TAG", "postAlipayInfo: post AlipayInfo 失败$it") })
    }

    /**
     * The callback gets the server's order_id, or an empty string when it is null, right after the
     * payment request is sent to WeChat. WeChat failure messages are prefixed with "微信".
     */
    fun wechatPay(wxApi: IWXAPI, goodsId: Int, block: (orderId: String) -> Unit) {
        val result = ResultData<Boolean>()
        requestResponse(
            {
                val jsonObject = JsonObject()
                jsonObject.addProperty("goods_id", goodsId)
                jsonObject.addProperty("pay_method", "wechatpay")
                jsonObject.addProperty("phone_type", "Android")
                jsonObject.addProperty("trade_type", "APP")
                val body = jsonObject.toString().toRequestBody()
                MineHttpRequest.apiService.wechatPay(body)
            },
            {
                val data = it.data
                val order = data?.order_string
                // Only order_string is checked, so order_id may still be null at this point.
                if (it.isSucces() && order != null) {
                    askForWeChatRequest(wxApi, order)
                    block(data?.order_id.orEmpty())
                } else {
                    result.statue = ResultData.ResultStatue.FAIL
                    result.msg = "微信" + it.message
                    Log.e("TAG", "微信: Error${it.detail}")
                    isPaySuccess.value = result
                }
            },
            {
                result.statue = ResultData.ResultStatue.FAIL
                result.msg = "微信" + it
                isPaySuccess.value = result
                Log.e("TAG", "AliPay: Error$it")
            },
            {})
    }

    /**
     * Copies each WechatPayOrder field into the matching PayReq field and hands it to the WeChat
     * app. The return value of sendReq is ignored, so an unsent request is not reported.
     */
    private fun askForWeChatRequest(wxApi: IWXAPI, order: WechatPayOrder) {

        Log.e(TAG, "askForWeChatRequest: $order")
        val request = PayReq()
        request.appId = order.appid
        request.partnerId = order.partnerid
        request.prepayId = order.prepayid
        request.packageValue = order.package_value
        request.nonceStr = order.noncestr
        request.timeStamp = order.timestamp
        request.sign = order.sign
        Log.e(TAG, "askForWeChatRequest: $request")
        wxApi.sendReq(request)
    }

    /**
     * Reports the order id to the server, and only a successful post triggers getUserInfo.
     */
    fun postWechatInfo(orderId: String) {

        request({
            val jsonObject = JsonObject()
            jsonObject.addProperty("order_id", orderId)
            val body = jsonObject.toString().toRequestBody()
            MineHttpRequest.apiService.postWechatInfo(body)
        }, {
            Log.e("TAG", "postWechatInfo: post WechatInfo 成功")
            getUserInfo()
        }, { Log.e("TAG", "postWechatInfo: post WechatInfo 失败$it") })
    }

    /**
     * On failure, stored user info is kept as it is.
     */
    fun getUserInfo() {
        // A successful response is passed straight to MMKVUtils.setUserInfo.
        request(
            { MineHttpRequest.apiService.getUserInfo() },
            { MMKVUtils.setUserInfo(it) },
            { Log.e(TAG, "getUserInfo: $it") })
    }
}
