/*
 * Holds the coin-shop screen's data and drives its two payment flows. Creating the model loads the
 * coin packages into coinsBuyList. aliPay and wechatPay each ask the server to create an order for
 * chooseId, then hand that order to the matching payment SDK. Payment outcomes are published
 * through isPaySuccess. The Alipay flow reports back to the server by itself through
 * postAlipayInfo. The WeChat flow only passes the order id to its callback; postWechatInfo is what
 * reports that order to the server and publishes success.
 */
package com.vallatia.nncard_home_module.activities.ui.main.shop

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.vallatia.nncard_home_module.activities.ui.main.net.HomeHttpRequest
import com.jalnovan.base_lib.launchRequest
import com.jalnovan.base_lib.request
import com.jalnovan.base_lib.requestResponse
import com.jalnovan.base_lib.bean.CoinsBuyEntity
import com.jalnovan.base_lib.bean.ShopListEntity
import com.jalnovan.base_lib.bean.WechatPayOrder
import com.jalnovan.base_lib.response.ResultData
import com.jalnovan.base_lib.toast.ToastUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody

class BuyCoinsViewModel : ViewModel() {
    val coinsBuyList = MutableLiveData<List<CoinsBuyEntity>>()
    var isPaySuccess: MutableLiveData<ResultData<Boolean>> = MutableLiveData()

    /**
     * Property initializers and init blocks run in declaration order, so TAG is still unset while
     * this runs; getShopCategoryList does not read it.
     */
    init {
        getShopCategoryList()
    }

    private val TAG: String = "VipCenterViewModel"

    private fun getShopCategoryList() {
        launchRequest(
            { HomeHttpRequest.apiService.chargeGoods() },
            {
                // A failed response or a request error leaves coinsBuyList untouched, so observers
                // get no value. postValue can be called from any thread.
                if (it.isSucces()) {
                    coinsBuyList.postValue(it.data)
                }
            },
            { })
    }

    /**
     * Each filter is sent only when present. For example, search("tea") sends {"keyword":"tea"},
     * and search("", 3) sends {"classify_id":3}. block runs only on a successful response with
     * non-null data; failures are silent to the caller.
     */
    fun search(content: String, id: Int? = null, block: (List<ShopListEntity>) -> Unit) {
        launchRequest({
            val map = HashMap<String, Any>().apply {
                if (content.isNotEmpty()) {
                    put("keyword", content)
                }
                if (null != id) {
                    put("classify_id", id)
                }
            }
            val json = Gson().toJson(map)
            val toRequestBody = json.toRequestBody()
            HomeHttpRequest.apiService.shopSearch(toRequestBody)
        }, {
            if (it.isSucces() && it.data != null) {
                block(it.data!!)
            }
        }, { })
    }

    /**
     * Sent as goods_id by both aliPay and wechatPay, so it must be set to the chosen package
     * before either is called; it starts at 0.
     */
    var chooseId = 0
    /**
     * Only the failure paths here write isPaySuccess; on success, the result is left to
     * askAliPayRequest and postAlipayInfo. Values are set with setValue, which LiveData allows
     * only on the main thread.
     */
    fun aliPay(activity: Activity) {
        val result = ResultData<Boolean>()
        requestResponse({
            val jsonObject = JsonObject()
            jsonObject.addProperty("goods_id", chooseId)
            jsonObject.addProperty("pay_method", "alipay")
            jsonObject.addProperty("phone_type", "Android")
            jsonObject.addProperty("trade_type", "APP")
            val bodyStr = jsonObject.toString()
            val requestBody = bodyStr.toRequestBody()
            HomeHttpRequest.apiService.creationAlipay(requestBody)
        }, {
            // A null or empty order_string counts as a failed order, even when the response
            // reports success.
            if (it.isSucces() && !TextUtils.isEmpty(it.data?.order_string)) {
                askAliPayRequest(activity, it.data!!.order_string, it.data!!.order_id)
            } else {
                result.statue = ResultData.ResultStatue.FAIL
                result.msg = it.message
                Log.e("TAG", "AliPay: Error" + it.detail)
                isPaySuccess.value = result
            }
        }, { s ->
            result.statue = ResultData.ResultStatue.FAIL
            result.msg = s
            isPaySuccess.value = result
            Log.e("TAG", "AliPay: Error" + s)
        }, {

        })
    }

    private fun askAliPayRequest(activity: Activity, orderStr: String, orderId: String) {
        //viewModelScope 不同的 Dispatchers 之间可以切换
        viewModelScope.launch {
            Log.e("TAG", "askAliPayRequest: orderStr$orderStr")
            val data = ResultData<Boolean>()
            var result: Map<String, String>? = null

            //虽然没有提示 但是withContext 支持指定 执行的调度程序
            withContext(Dispatchers.IO) {
                val alipay = PayTask(activity)
                result = alipay.payV2(orderStr, true)
                Log.e("TAG", "askAliPayRequest: $result")
            }

            //用于获取支付结果
            val resultStatus = result?.get("resultStatus")
            // Only the exact status "9000" counts as success; a null result map or any other
            // status takes the failure branch.
            val success: Boolean = "9000" == resultStatus
            if (success) {
                ToastUtils.showShortSafe("支付成功，正在验证订单...")
                postAlipayInfo(result, orderId)
            } else if (!success) {
                // A failure here is published immediately, and postAlipayInfo is never called.
                data.data = false
                data.statue = ResultData.ResultStatue.FAIL
                data.msg = "调用支付宝失败"
                isPaySuccess.value = data
            }
        }
    }

    /**
     * If result is null, the method returns without publishing anything, so observers get no
     * outcome. Otherwise it forwards the SDK's "result" entry with the order id. That same string
     * becomes the success message.
     */
    fun postAlipayInfo(result: Map<String, String>?, orderId: String) {
        if (result == null)
            return
        request({
            val json = JsonObject()
            json.addProperty("res", result["result"])
            json.addProperty("order_id", orderId)
            val toRequestBody = json.toString().toRequestBody()
            HomeHttpRequest.apiService.postAlipayInfo(toRequestBody)
        }, {
            val data = ResultData<Boolean>()
            data.data = true
            data.statue = ResultData.ResultStatue.SUCCESS
            data.msg = result["result"]
            isPaySuccess.value = data
            Log.e("TAG", "postAlipayInfo: post AlipayInfo 成功")
        }, { s ->
            val data = ResultData<Boolean>()
            data.data = false
            data.statue = ResultData.ResultStatue.FAIL
            data.msg = s
            isPaySuccess.value = data
            Log.e("TAG", "postAlipayInfo: post AlipayInfo 失败$s")
        })
    }

    /**
     * Builds the same order body as aliPay, with pay_method set to wechatpay. On success it sends
     * the payment request and then passes order_id to block; a null id becomes "". Nothing is
     * published on success; the caller must later call postWechatInfo with that id.
     */
    fun wechatPay(wxApi: IWXAPI, block: (String) -> Unit) {
        val result = ResultData<Boolean>()
        requestResponse({
            val jsonObject = JsonObject()
            jsonObject.addProperty("goods_id", chooseId)
            jsonObject.addProperty("pay_method", "wechatpay")
            jsonObject.addProperty("phone_type", "Android")
            jsonObject.addProperty("trade_type", "APP")
            val bodyStr = jsonObject.toString()
            val requestBody = bodyStr.toRequestBody()
            HomeHttpRequest.apiService.creationWechatPay(requestBody)
        }, {
            // Unlike the Alipay check, only a null order is treated as failure here.
            if (it.isSucces() && it.data?.order_string != null) {
                askForWeChatRequest(wxApi, it.data!!.order_string)
                block(it.data?.order_id ?: "")
            } else {
                result.statue = ResultData.ResultStatue.FAIL
                result.msg = "微信${it.message}"
                Log.e("TAG", "微信: Error" + it.detail)
                isPaySuccess.value = result
            }
        }, { s ->
            result.statue = ResultData.ResultStatue.FAIL
            result.msg = "微信${s}"
            isPaySuccess.value = result
            Log.e("TAG", "AliPay: Error" + s)
        }, {

        })
    }

    /**
     * Copies the server-signed fields one-to-one into a PayReq. sendReq only hands the request to
     * WeChat, so the payment outcome is not known here.
     */
    private fun askForWeChatRequest(wxApi: IWXAPI, order: WechatPayOrder) {
        Log.e(TAG, "askForWeChatRequest: $order")
        val req = PayReq()
        req.appId = order.appid //应用id
        req.partnerId = order.partnerid //商户号
        req.prepayId = order.prepayid //预支付订单
        req.packageValue = order.package_value //扩展字段
        req.nonceStr = order.noncestr //随机字段
        req.timeStamp = order.timestamp //时间戳
        req.sign = order.sign //签名
        Log.e(TAG, "askForWeChatRequest: $req")
        wxApi.sendReq(req)
    }

    /**
     * Only the order id is sent. Success publishes SUCCESS with an empty message; failure
     * publishes the error prefixed the same way as wechatPay's failures.
     */
    fun postWechatInfo(orderId: String) {
        request({
            val json = JsonObject()
            json.addProperty("order_id", orderId)
            val toRequestBody = json.toString().toRequestBody()
            HomeHttpRequest.apiService.postWechatInfo(toRequestBody)
        }, {
            val data = ResultData<Boolean>()
            data.data = true
            data.statue = ResultData.ResultStatue.SUCCESS
            data.msg = ""
            isPaySuccess.value = data
            Log.e("TAG", "postWechatInfo: post WechatInfo 成功")
        }, { s ->
            val data = ResultData<Boolean>()
            data.data = false
            data.statue = ResultData.ResultStatue.FAIL
            data.msg = "微信${s}"
            isPaySuccess.value = data
            Log.e("TAG", "postWechatInfo: post WechatInfo 失败$s")
        })
    }

}
