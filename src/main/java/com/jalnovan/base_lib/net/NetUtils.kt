/*
 * Sets up the NetConfig client with the base URL from AppConfig, a 30-second connect timeout, a
 * RetryInterceptor with argument 3, debug output off and a Gson converter. Its nested interceptor
 * adds a fixed version parameter and an os header to every request built through NetConfig.
 */
package com.jalnovan.base_lib.net

import android.content.Context
import com.drake.net.NetConfig
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.okhttp.setConverter
import com.drake.net.okhttp.setDebug
import com.drake.net.okhttp.setRequestInterceptor
import com.drake.net.request.BaseRequest
import com.jalnovan.base_lib.AppConfig
import unnamed.GsonConverter
import java.util.concurrent.TimeUnit

object NetUtils {

    fun netInit(context: Context) {
        NetConfig.initialize(AppConfig.HTTP_BASE, context) {
            connectTimeout(30, TimeUnit.SECONDS)
            addInterceptor(RetryInterceptor(3))
            setDebug(false)
            setConverter(GsonConverter())
            setRequestInterceptor(BaseRequestInterceptor())
        }
    }

    class BaseRequestInterceptor : RequestInterceptor {
        override fun interceptor(request: BaseRequest) {
            request.param("version", "1.0.0")
            request.setHeader("os", "android")
        }

    }
}
