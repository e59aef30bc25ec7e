/*
 * Launches request coroutines in a ViewModel's scope, an activity's lifecycle scope or the global
 * scope, and routes every result or exception to caller-supplied callbacks, so nothing is thrown
 * back to the caller. The request variants run the call on Dispatchers.IO and then return to the
 * scope's dispatcher, which is the main thread for viewModelScope. The launchRequest variants run
 * the call directly on the scope's dispatcher. An UnknownHostException is always reported through
 * its own network-error callback. The returned Jobs let callers cancel a request.
 */
package com.jalnovan.base_lib

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.jalnovan.base_lib.response.AbstractResponse
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 扩展函数，通用进行网络请求，网络请求结果回调在主线程，请求过程在子线程
 *
 *
 * 内部已捕获异常，无需同时进行异常捕获
 *
 * request: 网络请求函数，返回类型必须继承自AbstractResponse<T>
 * success：请求成功回调，自动将AbstractResponse中成功的数据T回调
 * error ：请求失败回调，AbstractResponse中失败信息responseMsg
 * onNetError：请求网络错误，如:域名无法解析
 */

fun <T> ViewModel.request(request : suspend  () -> AbstractResponse<T>,
                          success : (T) -> Unit,
                          error : (String?) -> Unit,
                          onNetError : () -> Unit = {}) : Job {


    val job = viewModelScope.launch {
        /*
         * 直接捕获异常
         */
        val response: AbstractResponse<T>
        try {
            // withContext moves only the call to IO. Execution then resumes on viewModelScope's
            // main dispatcher, so the later callbacks run on the main thread.
            response = (withContext(Dispatchers.IO){request.invoke()})
        }catch (ex : Throwable){

            // A DNS failure goes only to onNetError, and error is not called for it.
            if(ex is UnknownHostException){
                onNetError.invoke()
            }else{
                error.invoke(ex.message)
            }
            // Returning here keeps the second block from reading response before it is assigned.
            return@launch
        }
        // This block also catches exceptions thrown by the response accessors or by success
        // itself. A null message is replaced with a fixed fallback text.
        try {
            if(response.isSucces()){
                success.invoke(response.getResponseData())
            }else{
                error.invoke(response.getResponseMsg())
            }
        }catch (ex : Throwable){
            error.invoke(ex.message?:"解析错误")
        }

    }
    return job

}

/**
 * 在viewModelScope中执行请求，内部捕获异常并分别回调
 */
fun <T> ViewModel.launchRequest(
    request: suspend () -> (T),
    onSuccess: (T) -> Unit = {},
    onFail: (Throwable) -> Unit = {},
    onNetError: () -> Unit = {}

) {
    viewModelScope.launch {
        try {

            // Because the result is typed T?, a null result skips onSuccess and no callback fires.
            val response: T? = request()
            response?.let { onSuccess.invoke(it) }

        } catch (ex: UnknownHostException) {
            // UnknownHostException is an Exception subtype, so this catch must stay before the
            // general Exception catch.
            onNetError.invoke()
        } catch (ex: CancellationException) {
            // Cancellation is only logged and never reaches onFail. Throwables that are not
            // Exceptions are not caught here.
            Log.e("launchRequest", "job cancelled")
        } catch (ex: Exception) {
            Log.e("launchRequest", "request caused exception:$ex")
            onFail.invoke(ex)
        }

    }
}

/**
 * 请求在子线程执行，结果直接回调；请求异常先回调onNetError，非网络错误再回调error
 */
fun <T> ViewModel.requestResponse(request : suspend  () -> (T),
                                  success : (T) -> Unit,
                                  error : (String?) -> Unit,
                                  onNetError : (Throwable) -> Unit = {} ) : Job {


    val job = viewModelScope.launch {
        /*
         * 直接捕获异常
         */
        val response: T
        try {
            response = (withContext(Dispatchers.IO){request.invoke()})
        }catch (ex:Throwable){
            // onNetError receives every throwable. Any failure other than an unknown host also
            // calls error. For example, a timeout triggers both callbacks, while a DNS failure
            // triggers only onNetError.
            onNetError.invoke(ex);
            if(ex !is UnknownHostException) error.invoke(ex.message)
            return@launch
        }
        try {
            success.invoke(response)
        }catch (ex : Throwable){
            error.invoke(ex.message?:"解析错误")
        }

    }
    return job

}


/**
 * 在GlobalScope中启动一个协程请求，无法取消
 */
fun <T> launchRequest(
    request: suspend () -> (T),
    onSuccess: (T) -> Unit = {},
    onFail: (Throwable) -> Unit = {},
    onNetError: () -> Unit = {}

) {
    (GlobalScope.launch {
        // This coroutine belongs to no lifecycle and runs on Dispatchers.Default, so the callbacks
        // run off the main thread.
        try {

            val response: T? = request()
            response?.let { onSuccess.invoke(it) }

        } catch (ex: UnknownHostException) {
            onNetError.invoke()
        } catch (ex: CancellationException) {
            Log.e("launchRequest", "job cancelled")
        } catch (ex: Exception) {
            Log.e("launchRequest", "request caused exception:$ex")
            onFail.invoke(ex)
        }

    })

}

/**
 * The coroutine is cancelled when the activity is destroyed. The request runs on the main thread
 * unless it switches dispatcher itself.
 */
fun <T> AppCompatActivity.launchRequest(
    request: suspend () -> (T),
    onSuccess: (T) -> Unit = {},
    onFail: (Throwable) -> Unit = {},
    onNetError: () -> Unit = {}

) {
    (lifecycleScope.launch {
        try {

            val response: T? = request()
            response?.let { onSuccess.invoke(it) }

        } catch (ex: UnknownHostException) {
            onNetError.invoke()
        } catch (ex: CancellationException) {
            Log.e("launchRequest", "job cancelled")
        } catch (ex: Exception) {
            Log.e("launchRequest", "request caused exception:$ex")
            onFail.invoke(ex)
        }

    })

}
