/*
 * Runs the login and phone-binding flows. Each public method builds a JSON body, passes a lambda
 * that calls MineHttpRequest.apiService to the shared request or requestResponse helper, and turns
 * that helper's success or failure callback into a value on one of three LiveData fields. SMS
 * sending reports on smsSuccessLiveData. The SMS-code, WeChat-code and one-key-token logins all
 * report on userLiveData, and both binding methods report on bindPhoneLiveData. WeChat login takes
 * two steps: requestWechat opens WeChat authorization, and loginByWechat takes the resulting code.
 */
package com.jalnovan.nncard_mine_module.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jalnovan.base_lib.bean.UserBean
import com.jalnovan.base_lib.request
import com.jalnovan.base_lib.requestResponse
import com.jalnovan.base_lib.response.ResultData
import com.jalnovan.base_lib.utils.EventUtils
import com.jalnovan.base_lib.utils.MMKVUtils
import com.jalnovan.nncard_mine_module.net.MineHttpRequest
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

class LoginViewModel : ViewModel() {
    /**
     * Gets either the fixed success text or the raw error string, so an observer can only tell the
     * two apart by comparing against that text.
     */
    var smsSuccessLiveData: MutableLiveData<String> = MutableLiveData<String>()
    var bindPhoneLiveData: MutableLiveData<ResultData<Boolean>> = MutableLiveData<ResultData<Boolean>>()
    /**
     * Shared by all three login methods, so the observer sees whichever login finished last.
     */
    var userLiveData: MutableLiveData<ResultData<UserBean?>> = MutableLiveData<ResultData<UserBean?>>()
    fun sendSms(phone: String) {

        request({
            // Build the body as JSON so the phone value is escaped properly
            val json = JsonObject().apply {
                this.addProperty("mobile", phone)
            }
            MineHttpRequest.apiService.sendSms(json.toString().toRequestBody())
        }, {
            smsSuccessLiveData.value = "成功"
        }, {

            // The error is logged and also posted unchanged on the same LiveData as success.
            Timber.e(it)
            smsSuccessLiveData.value = it
        })
    }

    fun loginBySms(phone: String, code: String) {

        // A fresh ResultData is built per call and filled in by whichever callback runs. The
        // server-rejected path sets only statue and msg, so data stays at its default.
        val result = ResultData<UserBean?>()
        // Unlike request in sendSms, the second lambda here gets a response object with isSucces,
        // message and data. That separates a server-side rejection from the transport failure
        // handled by the third lambda, which gets a message string.
        requestResponse({

            // Gson turns the map into a body such as {"mobile":"13800000000","captcha":"1234"}.
            // Key order in a HashMap is not fixed, but JSON does not depend on it.
            val temp = hashMapOf<String, String>("mobile" to phone, "captcha" to code)
            val json = Gson().toJson(temp)
            MineHttpRequest.apiService.loginBySms(json.toRequestBody())
        }, {
            if (it.isSucces()) {
                result.statue = ResultData.ResultStatue.SUCCESS
                result.data = it.data
                userLiveData.value = result
            } else {
                result.statue = ResultData.ResultStatue.FAIL
                result.msg = it.message
                userLiveData.value = result
            }
            Log.e("TAG", "loginBySms: $it")
        }, {
            result.statue = ResultData.ResultStatue.FAIL
            result.msg = it
            userLiveData.value = result
            Log.e("TAG", "loginBySms:失败 ")
        })
    }

    fun requestWechat(wxApi: IWXAPI) {
        val req = SendAuth.Req()
        // snsapi_userinfo asks WeChat for permission to read the user's profile, not just a silent
        // login.
        req.scope = "snsapi_userinfo"
        // WeChat returns this state value unchanged in its auth response, so the receiver can
        // match the response to this request.
        req.state = "jalnovan_wechat_login"
        wxApi.sendReq(req)
    }


    fun loginByWechat(code: String) {
        val result = ResultData<UserBean?>()
        requestResponse({
            val temp = hashMapOf<String, String>("code" to code)
            val json = Gson().toJson(temp)
            MineHttpRequest.apiService.loginByWechat(json.toRequestBody())
        }, {
            if (it.isSucces()) {
                // The analytics event fires only on a server-confirmed login, before the result is
                // posted.
                EventUtils.buttonEvent("login", "login_wechat")
                result.statue = ResultData.ResultStatue.SUCCESS
                result.data = it.data
                userLiveData.value = result
            } else {
                result.statue = ResultData.ResultStatue.FAIL
                result.msg = it.message
                userLiveData.value = result
            }
            Log.e("TAG", "loginByWechat: $it")
        }, {
            result.statue = ResultData.ResultStatue.FAIL
            result.msg = it
            userLiveData.value = result
            Log.e("TAG", "loginByWechat:失败 ")
        })
    }

    fun loginByOneKey(token: String) {
        val result = ResultData<UserBean?>()
        requestResponse({
            val temp = hashMapOf<String, String>("token" to token)
            val json = Gson().toJson(temp)
            MineHttpRequest.apiService.oneClickLogin(json.toRequestBody())
        }, {
            if (it.isSucces()) {
                EventUtils.buttonEvent("login", "login_quick")
                result.statue = ResultData.ResultStatue.SUCCESS
                result.data = it.data
                userLiveData.value = result
            } else {
                result.statue = ResultData.ResultStatue.FAIL
                result.msg = it.message
                userLiveData.value = result
            }
            Log.e("TAG", "loginBySms: $it")
        }, {
            result.statue = ResultData.ResultStatue.FAIL
            result.msg = it
            userLiveData.value = result
            Log.e("TAG", "loginBySms:失败 ")
        })
    }



    /**
     * exit_bind is sent as bind_existed_mobile. A response code of 300 posts nothing and only runs
     * block, so a caller that passes no block gets no feedback in that case.
     */
    fun bindingByOneKey(token: String, exit_bind: Boolean = false, block: (() -> Unit)? = null) {
        val result = ResultData<Boolean>()
        requestResponse({
            val temp = JsonObject().apply {
                this.addProperty("bind_what", "mobile")
                this.addProperty("token", token)
                this.addProperty("bind_existed_mobile", exit_bind)
            }
            MineHttpRequest.apiService.userBind(temp.toString().toRequestBody())
        }, {
            if (it.isSucces()) {
                EventUtils.buttonEvent("login", "login_wechat_bind_mobile")
                // If the server reports success but data is null, nothing is posted and no user
                // info is stored.
                it.data?.let { userBean ->
                    result.statue = ResultData.ResultStatue.SUCCESS
                    result.data = true
                    bindPhoneLiveData.value = result
                    // LiveData setValue notifies active observers at once, so they run before the
                    // user info is saved here.
                    MMKVUtils.setUserInfo(userBean)
                }
            } else if (it.code == 300) {
                block?.invoke()
            } else {
                result.statue = ResultData.ResultStatue.FAIL
                // Binding failures take their text from detail, while the login methods use
                // message.
                result.msg = it.detail
                result.data = false
                bindPhoneLiveData.value = result
            }
        }, {
            result.statue = ResultData.ResultStatue.FAIL
            result.msg = it
            result.data = false
            bindPhoneLiveData.value = result
        })
    }


    /**
     * Follows the same response handling as bindingByOneKey, including the code 300 branch, but
     * proves the phone with an SMS captcha instead of a one-key token.
     */
    fun bindingPhone(phone: String, code: String, exit_bind: Boolean = false, block: (() -> Unit)? = null) {
        val result = ResultData<Boolean>()
        requestResponse({
            val temp = JsonObject().apply {
                this.addProperty("bind_what", "mobile")
                this.addProperty("mobile", phone)
                this.addProperty("captcha", code)
                this.addProperty("bind_existed_mobile", exit_bind)
            }
            MineHttpRequest.apiService.userBind(temp.toString().toRequestBody())
        }, {
            if (it.isSucces()) {
                EventUtils.buttonEvent("login", "login_wechat_bind_mobile")
                it.data?.let { userBean ->
                    result.statue = ResultData.ResultStatue.SUCCESS
                    result.data = true
                    bindPhoneLiveData.value = result
                    MMKVUtils.setUserInfo(userBean)
                }
            } else if (it.code == 300) {
                block?.invoke()
            } else {
                result.statue = ResultData.ResultStatue.FAIL
                result.msg = it.detail
                result.data = false
                bindPhoneLiveData.value = result
            }
        }, {
            result.statue = ResultData.ResultStatue.FAIL
            result.msg = it
            result.data = false
            bindPhoneLiveData.value = result
        })
    }


}
