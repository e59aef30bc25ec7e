/*
 * OkHttp interceptor that removes any Content-Type header from each request before passing it down
 * the chain.
 */
package com.jalnovan.nncard_import_module.net

import okhttp3.Interceptor
import okhttp3.Response

class RemoveHeadInterceptor:Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        val newRequest = request.removeHeader("Content-Type").build()
        return chain.proceed(newRequest)
    }
}
