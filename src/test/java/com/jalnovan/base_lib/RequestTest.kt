/*
 * Calls the ViewModel request helpers against the server AppTest points the app at, and against a
 * host that cannot resolve, checking which callback each outcome reaches.
 */
package com.jalnovan.base_lib

import androidx.lifecycle.ViewModel
import com.jalnovan.base_lib.net.NetworkApi
import com.jalnovan.base_lib.net.StaticHttpRequest
import com.jalnovan.base_lib.net.StaticNetApi
import com.jalnovan.leqinncard.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The request helpers' branches: success, an error answer, a network error. */
class RequestTest : AppTest() {

    private val viewModel = object : ViewModel() {}

    @Test
    fun successHandsOnTheDataAndAnErrorAnswerItsMessage() {
        var updates: Any? = null
        // Both callbacks set updates, so the wait ends on either outcome and the assertion message
        // shows which one came.
        viewModel.request({ StaticHttpRequest.apiService.appUpdates() }, { updates = it }, { updates = "error $it" })
        waitFor { updates != null }
        assertTrue(updates.toString(), updates is com.jalnovan.base_lib.bean.AppUpdateEntity)

        // not logged in: the server answers 401 with its message
        var message: String? = null
        viewModel.request({ StaticHttpRequest.apiService.getUserInfo() }, { message = "success" }, { message = it })
        waitFor { message != null }
        assertEquals("请先登录", message)
    }

    @Test
    fun anUnknownHostIsANetworkError() {
        // The .invalid top-level domain is reserved and never resolves, so the call fails before
        // any answer.
        val api = NetworkApi.instance.getApi(StaticNetApi::class.java, "http://no-such-host.invalid/")
        var netError = false
        var error: String? = null
        viewModel.request({ api.appUpdates() }, {}, { error = it }, { netError = true })
        // Also stops on the error callback, so a failure routed there fails the assertion instead
        // of timing out.
        waitFor { netError || error != null }
        assertTrue("$error", netError)

        var failure: Throwable? = null
        viewModel.requestResponse({ api.appUpdates() }, {}, {}, { failure = it })
        waitFor { failure != null }
        assertTrue(failure is java.net.UnknownHostException)
    }
}
