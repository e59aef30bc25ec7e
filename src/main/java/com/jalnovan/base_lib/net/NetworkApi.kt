/*
 * Supplies the OkHttp and Retrofit settings to BaseNetworkApi through two override hooks, and
 * offers one shared instance.
 */
package com.jalnovan.base_lib.net

import com.google.gson.GsonBuilder
import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class NetworkApi : BaseNetworkApi() {
    //使用logging-interceptor依赖
    var httpLoggingInterceptor: LoggingInterceptor = LoggingInterceptor.Builder()
        .setLevel(Level.BASIC)
        .log(4)
        .request("Request")
        .response("Response")
        .build()

    companion object {
        // Created on first access under a lock, so concurrent callers share one NetworkApi.
        val instance:NetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED){
            NetworkApi()
        }
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // Application interceptors run in the order added. MyHeadInterceptor adds its headers
        // first, so the logger and the RetryIntercepter with argument 5 see the finished request.
        // Connect, read and write timeouts are each 20 seconds.
        builder.addInterceptor(MyHeadInterceptor())
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor((RetryIntercepter(5)))
            .connectTimeout(20, TimeUnit.SECONDS)//设置连接超时时间
            .readTimeout(20, TimeUnit.SECONDS)//设置读取超时时间
            .writeTimeout(20, TimeUnit.SECONDS)

        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        // 使用Gson解析json数据
        builder.addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder()
                    .create()
            )
        )
        // Responses are parsed by a Gson instance with default settings.
        return builder
    }

}
