/*
 * Holds lazily created, process-wide singletons: one AsyncHttpRequest and one AsyncNetApi client
 * bound to AppConfig.HTTP_BASE.
 */
package com.jalnovan.nncard_import_module.net

import com.jalnovan.base_lib.AppConfig
import com.jalnovan.base_lib.net.NetworkApi

const val HTTP_SUCCESS = 200

class AsyncHttpRequest {

    companion object {
        val instance: AsyncHttpRequest by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            AsyncHttpRequest()
        }

        /**
         * Built under a lock on first access, so every caller shares one client from NetworkApi.
         */
        val apiService: AsyncNetApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkApi.instance.getApi(
                AsyncNetApi::class.java,
                AppConfig.HTTP_BASE
            )
        }
    }
}
