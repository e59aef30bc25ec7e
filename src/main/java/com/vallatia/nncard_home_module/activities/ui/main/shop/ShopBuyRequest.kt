/*
 * Sends a shop purchase by turning the given map into a JSON request body with Gson and calling
 * the shop-buy API, suspending until the response arrives.
 */
package com.vallatia.nncard_home_module.activities.ui.main.shop

import com.google.gson.Gson
import com.vallatia.nncard_home_module.activities.ui.main.net.HomeHttpRequest
import com.jalnovan.base_lib.response.BaseResponse
import com.jalnovan.nncard_import_module.net.bean.UploadCallBackEntity
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun requestShopBuy(map: HashMap<String, Int>): BaseResponse<UploadCallBackEntity> =
    HomeHttpRequest.apiService.shopBuy(Gson().toJson(map).toRequestBody())
