/*
 * Top-level helpers that run work on GlobalScope coroutines, poll an upload task, show short
 * toasts and save a downloaded file to the cache folder. ShopBuyImport calls getUploadStatus over
 * and over in a loop. downLoad runs its blocking request through ioThread, then posts the outcome
 * back to the main looper.
 */
package com.jalnovan.base_lib

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.jalnovan.base_lib.net.StaticHttpRequest
import com.jalnovan.base_lib.toast.ToastUtils
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Starts block in a GlobalScope coroutine on its default dispatcher, so it is tied to no lifecycle
 * and nothing here cancels it.
 */
fun ioThread(block: () -> Unit) {
    GlobalScope.launch {
        block()
    }
}

/**
 * Maps each outcome to block(result, state): code 200 with data passes data.result, any other code
 * passes 0 with resp.state, and a failed request passes 0 and state 2 and shows a toast. A 200
 * reply with null data never calls block.
 */
private fun getUploadStatus(taskId: String, block: (Int, Int) -> Unit) {
        launchRequest(
            request = {
                StaticHttpRequest.apiService.apkgUploadStatus(taskId)
            },
            onSuccess = { resp ->
                if (resp.code == 200) {
                    resp.data?.let { data ->
                        block(data.result, resp.state!!)
                    }
                } else {
                    block(0, resp.state!!)
                }
            },
            onFail = {
                block(0, 2)
                ToastUtils.showShortSafe("网络请求失败，请重试！")
            })
}

// Polls the upload status every 500 ms until the result reaches 100 (done: runs block) or 0
// (failed: stops without it).
fun  ShopBuyImport(taskId: String, block: () -> Unit) {
    GlobalScope.async {
        var isWait = true
        var isDone = false
        while (isWait) {
            // A result of 0 from any failure path also ends the loop, so a network error stops
            // polling without running block.
            getUploadStatus(taskId) { result, _ ->
                if (result == 100 || result == 0) {
                    isWait = false
                    isDone = result == 100
                }
            }
            // The pause runs whether or not the callback has fired yet, so a new request starts
            // each round until a callback clears isWait.
            delay(500)
        }
        if (isDone) block()
    }

}

fun toastShort(text: String, context: Context) {
    Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}

@JvmName("toastShortText")
fun String.toastShort(context: Context) = toastShort(this, context)

/**
 * Downloads url into the cache folder, under a file name made from name, off the main thread; block
 * gets (true, file) or (false, null) on the main thread.
 */
fun downLoad(url: String, context: Context, name: String, block: (Boolean, File?) -> Unit) {
    // For example, name "a.png" gives "download_" plus the hex of its hashCode plus ".png". A name
    // with no dot gets "jpg", and longer extensions are cut to four characters. The same name
    // always maps to the same file, which is overwritten.
    val file = File(context.cacheDir, "download_" + Integer.toHexString(name.hashCode()) + "." + name.substringAfterLast('.', "jpg").take(4))
    ioThread {
        // Any exception from the call or the write becomes false through getOrDefault.
        val ok = runCatching {
            OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) return@use false
                file.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
                true
            }
        }.getOrDefault(false)
        Handler(Looper.getMainLooper()).post { block(ok, if (ok) file else null) }
    }
}
