/*
 * Gives lazily created, process-wide access to this module's Retrofit API. NetworkApi.instance
 * builds the API against AppConfig.HTTP_BASE.
 */
package com.jalnovan.nncard_create_module.net

import com.jalnovan.base_lib.AppConfig
import com.jalnovan.base_lib.net.NetworkApi

/**
 * The standard HTTP OK status code value.
 */
const val HTTP_SUCCESS = 200

class CreateHttpRequest {
    companion object {

        /**
         * SYNCHRONIZED makes concurrent first accesses share a single instance.
         */
        val instance: CreateHttpRequest by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            CreateHttpRequest()
        }

        /**
         * Built on first use only, so NetworkApi must be ready before the first call.
         */
        val apiService: CreateNetApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkApi.instance
                .getApi(CreateNetApi::class.java, AppConfig.HTTP_BASE)
        }
    }
}
