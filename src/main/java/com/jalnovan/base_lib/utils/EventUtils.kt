package com.jalnovan.base_lib.utils

import com.google.gson.Gson
import com.jalnovan.base_lib.launchRequest
import com.jalnovan.base_lib.net.StaticHttpRequest
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Reports button clicks to the server (page, button and an optional value); failures are ignored.
 */
object EventUtils {

    fun buttonEvent(page: String, button: String, value: String = "") {
        launchRequest({
            val json = Gson().toJson(hashMapOf("page" to page, "button" to button, "value" to value))
            StaticHttpRequest.apiService.buttonEvent(json.toRequestBody())
        })
    }
}
