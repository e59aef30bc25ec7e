package com.jalnovan.base_lib.net

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Sends a request again when it fails with an I/O error, up to [maxRetry] more times; the last
 * failure is thrown.
 */
class RetryIntercepter(private val maxRetry: Int) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var retries = 0
        while (true) {
            try {
                return chain.proceed(chain.request())
            } catch (e: IOException) {
                if (retries >= maxRetry || chain.call().isCanceled()) throw e
                retries++
            }
        }
    }
}
