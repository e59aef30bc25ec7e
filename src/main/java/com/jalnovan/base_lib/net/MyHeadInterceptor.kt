/*
 * OkHttp interceptor that copies each outgoing request and adds JSON content headers, a
 * close-connection header, and channel and version headers. It also adds an Authorization header
 * built from "JWT " plus the access token read from MMKVUtils, then passes the request down the
 * chain.
 */
package com.jalnovan.base_lib.net

import com.jalnovan.base_lib.BaseLibUtils
import com.jalnovan.base_lib.utils.MMKVUtils
import okhttp3.Interceptor
import okhttp3.Response

class MyHeadInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request()
        val builder = oldRequest.newBuilder()
        builder.addHeader("Content-Type", "application/json").build()
        builder.addHeader("Accept", "application/json").build()
        builder.addHeader("Connection", "close").build()
        builder.addHeader("X-Market-From",BaseLibUtils.getChannelName(BaseLibUtils.getContext()))
        builder.addHeader("X-Version-No",BaseLibUtils.getVerName())
        builder.addHeader("Authorization","JWT "+MMKVUtils.getAccessToken())
        return chain.proceed(builder.build())
    }
}
