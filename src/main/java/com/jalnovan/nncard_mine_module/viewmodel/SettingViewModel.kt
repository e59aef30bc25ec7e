/*
 * Runs the logout and WeChat binding requests for settings and posts each outcome to LiveData for
 * observers. Logout reports a plain Boolean. Binding reports a ResultData with a status, a message
 * and a flag. requestWechat only sends the WeChat authorization request, and bindingWechat
 * separately sends a code to the server as a WeChat bind.
 */
package com.jalnovan.nncard_mine_module.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import com.jalnovan.base_lib.requestResponse
import com.jalnovan.base_lib.response.ResultData
import com.jalnovan.base_lib.utils.MMKVUtils
import com.jalnovan.nncard_mine_module.net.MineHttpRequest
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import okhttp3.RequestBody.Companion.toRequestBody

class SettingViewModel : ViewModel() {

    /**
     * True only when the logout response reports success. False on a failed response or on the
     * error callback.
     */
    var loginOutLiveData = MutableLiveData<Boolean>()

    fun loginOut() {
        requestResponse({ MineHttpRequest.apiService.loginOut() }, {
            if (it.isSucces()) {
                loginOutLiveData.value = true
            } else {
                loginOutLiveData.value = false
            }
        }, {
            loginOutLiveData.value = false
        })
    }

    var bindWechatLiveData=MutableLiveData<ResultData<Boolean>>()

    /**
     * 申请微信登录权限
     */
    fun requestWechat(wxApi: IWXAPI) {
        // send oauth request
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "jalnovan_wechat_bind"
        wxApi.sendReq(req)
    }

    fun bindingWechat(code:String){
        // One ResultData is shared by every callback, and each callback fills it before posting.
        val result=ResultData<Boolean>()
        requestResponse({
            val json=JsonObject()
            json.addProperty("bind_what","wechat")
            json.addProperty("code",code)
            val toJson=json.toString().toRequestBody()
            MineHttpRequest.apiService.userBind(toJson)
        },{
            if(it.isSucces()){
              // A successful response with null data posts nothing and leaves the stored user info
              // unchanged.
              it.data?.let {user->
                  result.statue=ResultData.ResultStatue.SUCCESS
                  result.data=true
                  bindWechatLiveData.value=result
                  MMKVUtils.setUserInfo(user)
              }
            }else{
                result.statue=ResultData.ResultStatue.FAIL
                result.msg=it.detail
                result.data=false
                bindWechatLiveData.value=result
            }
        },{
            result.statue=ResultData.ResultStatue.FAIL
            // The error callback's value becomes the message, whereas a failed response uses its
            // detail field.
            result.msg=it
            result.data=false
            bindWechatLiveData.value=result
        })

    }


}
