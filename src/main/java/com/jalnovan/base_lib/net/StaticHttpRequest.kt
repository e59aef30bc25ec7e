/*
 * Holds the StaticNetApi service, built once on first use by the shared NetworkApi with
 * AppConfig.HTTP_BASE as base URL.
 */
package com.jalnovan.base_lib.net

import com.jalnovan.base_lib.AppConfig

class StaticHttpRequest {
    companion object {
        val instance: StaticHttpRequest by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            StaticHttpRequest()
        }
        /**
         * The lock means concurrent first callers still get a single service object.
         */
        val apiService:StaticNetApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkApi.instance.getApi(StaticNetApi::class.java, AppConfig.HTTP_BASE)
        }
    }

}
