package com.jalnovan.base_lib.net

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Builds Retrofit services. Subclasses add their interceptors and converters; each base url gets
 * one Retrofit instance, shared by every service built for it.
 */
abstract class BaseNetworkApi {

    private val retrofits = HashMap<String, Retrofit>()

    abstract fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder

    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder

    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T {
        val retrofit = synchronized(retrofits) {
            retrofits.getOrPut(baseUrl) {
                setRetrofitBuilder(
                    Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(setHttpClientBuilder(OkHttpClient.Builder()).build())
                ).build()
            }
        }
        return retrofit.create(serviceClass)
    }
}
