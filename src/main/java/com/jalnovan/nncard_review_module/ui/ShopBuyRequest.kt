/*
 * Builds a suspend call that posts the purchase parameters to the shopBuy endpoint as a JSON body.
 */
package com.jalnovan.nncard_review_module.ui

import com.google.gson.Gson
import com.vallatia.nncard_home_module.activities.ui.main.net.HomeHttpRequest
import com.jalnovan.base_lib.response.BaseResponse
import com.jalnovan.nncard_import_module.net.bean.UploadCallBackEntity
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Gson serialises the map only when the lambda runs, so entries added before then are sent. A map
 * such as {shopId=7} becomes {"shopId":"7"}, encoded as UTF-8 with no content type.
 */
internal fun shopBuyRequest(params: java.util.HashMap<String, String>): suspend () -> BaseResponse<UploadCallBackEntity> = {
                                HomeHttpRequest.apiService.shopBuy(
                                    Gson().toJson(params).toRequestBody()
                                )
                            }
