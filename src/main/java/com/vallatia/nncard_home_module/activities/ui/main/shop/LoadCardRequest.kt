/*
 * Posts a card id as JSON to shopCardGet and returns the parsed response, letting any failure
 * propagate to the caller.
 */
package com.vallatia.nncard_home_module.activities.ui.main.shop

import com.google.gson.Gson
import com.vallatia.nncard_home_module.activities.ui.main.net.HomeHttpRequest
import com.jalnovan.base_lib.bean.CardItemBeanEntity
import com.jalnovan.base_lib.response.BaseResponse
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun loadCardRequest(id: Long): BaseResponse<CardItemBeanEntity> {
    // For id 42 the body is {"card_id":42}.
    val json = Gson().toJson(
        hashMapOf("card_id" to id)
    ).toRequestBody()
    return HomeHttpRequest.apiService.shopCardGet(json)
}
