/*
 * Holds two lazily created singletons, each guarded by synchronized initialization: a
 * MineHttpRequest instance and the MineNetApi service built through NetworkApi against
 * AppConfig.HTTP_BASE.
 */
package com.jalnovan.nncard_mine_module.net

import com.jalnovan.base_lib.AppConfig
import com.jalnovan.base_lib.net.NetworkApi

const val HTTP_SUCCESS          = 200

class MineHttpRequest {

    companion object {
        val instance: MineHttpRequest by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            MineHttpRequest()
        }

        /**
         * The object getApi returns on first access is reused for every later read.
         */
        val apiService: MineNetApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkApi.instance.getApi(MineNetApi::class.java, AppConfig.HTTP_BASE)
        }
    }
}
