/*
 * Suspends while the home API fetches the shop discount, returned as an integer response.
 */
package com.vallatia.nncard_home_module.activities.ui.main.shop

import com.vallatia.nncard_home_module.activities.ui.main.net.HomeHttpRequest
import com.jalnovan.base_lib.response.BaseResponse

internal suspend fun discountGet(): BaseResponse<Int> {
    return HomeHttpRequest.apiService.shop_discount_get()
}
