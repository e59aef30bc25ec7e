package com.jalnovan.base_lib

import com.jalnovan.base_lib.net.StaticHttpRequest
import com.jalnovan.base_lib.toast.ToastUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

fun ioThread(block: () -> Unit) {
    GlobalScope.launch {
        block()
    }
}

/**
 * Passes (result, state) to block. A failed request passes result 0 and state 2. A null state on a
 * received response throws.
 */
private fun getUploadStatus(taskId: String, block: (Int, Int) -> Unit) {
        launchRequest(
            request = {
                StaticHttpRequest.apiService.apkgUploadStatus(taskId)
            },
            success = { resp ->
                if (resp.code == 200) {
                    resp.data?.let { data ->
                        block(data.result, resp.state!!)
                    }
                } else {
                    block(0, resp.state!!)
                }
            },
            error = {
                block(0, 2)
                ToastUtils.showShortSafe("网络请求失败，请重试！")
            })
}

// Polls the upload status every 500 ms until the result reaches 100, then runs block.
fun  ShopBuyImport(taskId: String, block: () -> Unit) {
    GlobalScope.async {
        var isWait = true
        while (isWait) {
            // An error reports result 0, so polling keeps going; isWait only turns false once
            // result is 100.
            getUploadStatus(taskId) { result, _ ->
                if (result == 100) {
                    isWait = false
                }
            }
            delay(500)
        }
        block()
    }

}
