// Stand-in for LoggingInterceptor (com.ihsanbal.logging), written from this app's callers: an
// OkHttp interceptor that logs each request line and response status line (with the time taken,
// or the failure) through android.util.Log at the given priority and tags.
package com.ihsanbal.logging

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class LoggingInterceptor private constructor(
    private val priority: Int,
    private val requestTag: String,
    private val responseTag: String,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        Log.println(priority, requestTag, "--> ${request.method} ${request.url}")
        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            Log.println(priority, responseTag, "<-- HTTP FAILED ${request.url}: $e")
            throw e
        }
        val ms = (System.nanoTime() - start) / 1_000_000
        Log.println(priority, responseTag, "<-- ${response.code} ${response.message} ${request.url} (${ms}ms)")
        return response
    }

    class Builder {
        private var priority = Log.INFO
        private var requestTag = "Request"
        private var responseTag = "Response"

        /** BASIC, the only level, is what is always logged; nothing to keep. */
        fun setLevel(level: Level) = apply {}

        /** An android.util.Log priority (Log.INFO = 4, ...). */
        fun log(priority: Int) = apply { this.priority = priority }

        fun request(tag: String) = apply { requestTag = tag }

        fun response(tag: String) = apply { responseTag = tag }

        fun build() = LoggingInterceptor(priority, requestTag, responseTag)
    }
}
