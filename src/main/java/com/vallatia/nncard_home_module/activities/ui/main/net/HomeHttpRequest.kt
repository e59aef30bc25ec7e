/*
 * Holds two lazily created, synchronized singletons: a HomeHttpRequest instance and a HomeNetApi
 * service, which NetworkApi builds against AppConfig.HTTP_BASE on first access.
 */
package com.vallatia.nncard_home_module.activities.ui.main.net

import com.jalnovan.base_lib.AppConfig
import com.jalnovan.base_lib.net.NetworkApi

const val HTTP_SUCCESS = 200

class HomeHttpRequest {
    companion object {
        val instance: HomeHttpRequest by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            HomeHttpRequest()
        }

        val apiService: HomeNetApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkApi.instance.getApi(HomeNetApi::class.java, AppConfig.HTTP_BASE)
        }
    }
}
