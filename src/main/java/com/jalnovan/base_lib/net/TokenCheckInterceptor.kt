/*
 * OkHttp interceptor that reads each response body as JSON with state and code fields. If the body
 * signals an expired login, it shows a toast and returns the response. If it signals an expired
 * token, it calls the refresh endpoint synchronously with a separate client, stores any new access
 * token, and replays the original request with rebuilt headers. Every other response passes
 * through unchanged.
 */
package com.jalnovan.base_lib.net

import android.util.Log
import com.google.gson.JsonParser
import com.jalnovan.base_lib.AppConfig
import com.jalnovan.base_lib.BaseLibUtils
import com.jalnovan.base_lib.toast.ToastUtils
import com.jalnovan.base_lib.utils.MMKVUtils
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class TokenCheckInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        //ResponseBody只可以调用string()一次，因此用peekBody读取副本
        val response = chain.proceed(chain.request())
        // The copy is capped at 1 MiB. A longer body is cut off, its JSON parse fails, and both
        // checks then return false.
        val bodyString = response.peekBody((1024 * 1024).toLong()).string()//获取response的body的string
        // 刷新失败，登录超时
        if (isLoginExpired(bodyString)) {
            ToastUtils.showLongSafe("登录信息已过期！")
            return response
        } else if (isTokenExpired(bodyString)) {
            //刷新token
            getNewToken()

            val oldRequest = chain.request()
            val builder = oldRequest.newBuilder()
            builder.header("Content-Type", "application/json").build()
            builder.header("Accept", "application/json").build()
            builder.header("Connection", "close").build()
            // This replay sends "Android" as X-Market-From, not the channel name MyHeadInterceptor
            // uses. Because header() replaces rather than appends, each header name ends up with a
            // single value.
            builder.header("X-Market-From", "Android")
            builder.header("X-Version-No", BaseLibUtils.getVerName())
            builder.header("Authorization", "JWT " + MMKVUtils.getAccessToken())
            // The first response is closed before the replay so its resources are released.
            response.close()
            return chain.proceed(builder.build())
        }

        return response
    }

    /**
     * 刷新失败，登录超时
     */
    private fun isLoginExpired(bodyString: String): Boolean {
        try {
            // A body that is not a JSON object, or lacks state or code, throws here. The exception
            // is logged and the method returns false.
            val bodyJsonObj = JsonParser.parseString(bodyString).asJsonObject
            val state = bodyJsonObj["state"].asInt
            //如果state不为0且code不为401，则判断登录过期
            return state != 0 && bodyJsonObj["code"].asInt != 401
        } catch (e: Exception) {
            Log.e("isLoginExpired", e.message.toString())
        }
        return false
    }

    //判断是token是否过期
    private fun isTokenExpired(bodyString: String): Boolean {
        try {
            val bodyJsonObj = JsonParser.parseString(bodyString).asJsonObject
            val state = bodyJsonObj["state"].asInt
            val code = bodyJsonObj["code"].asInt
            //如果state=0，code=401，则判断token过期
            return if (state == 0) {
                code == 401
            } else false
        } catch (e: Exception) {
        }
        return false
    }

    //刷新token
    private fun getNewToken() {
        try {
            // Both tokens go into the query string of the refresh URL, and no Authorization header
            // is sent.
            val request: Request = Request.Builder()
                .url(
                    "${AppConfig.HTTP_BASE}/api/v1/refresh?access_token=" + MMKVUtils.getAccessToken() +
                            "&refresh_token=" + MMKVUtils.getRefreshToken()
                )
                .addHeader("X-Version-No", BaseLibUtils.getVerName())
                .addHeader("X-Market-From", "Android")
                .build()
            // A new client without this interceptor, so the refresh call does not pass back
            // through it.
            val client = OkHttpClient()
            // execute() blocks the interceptor's thread until the refresh finishes, and use closes
            // the response afterwards.
            client.newCall(request).execute().use { execute ->
            if (execute.isSuccessful) {
                val body = execute.body!!
                val resultStr: String = body.string()
                val bodyJsonObj = JsonParser.parseString(resultStr).asJsonObject
                val code = bodyJsonObj["code"].asInt
                // Only body code 200 saves a new access token; the stored refresh token is left
                // unchanged. Other codes, HTTP failures and exceptions show a toast and keep the
                // old token, which the replay then sends.
                if (code == 200) {
                    val jsonObject = bodyJsonObj["data"].asJsonObject
                    MMKVUtils.setAccessToken(jsonObject["access_token"].asString)
                } else {
                    ToastUtils.showShortSafe("登录已过期，请重新登录")
                }
            } else {
                ToastUtils.showShortSafe("登录已过期，请重新登录")
            }
            }
        } catch (e: Exception) {
            ToastUtils.showShortSafe("登录已过期，请重新登录")
        }
    }
}
