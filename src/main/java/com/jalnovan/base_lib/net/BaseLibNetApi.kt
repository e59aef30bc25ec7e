/*
 * Retrofit service declaring one suspend POST with a JSON content-type header and no body,
 * returning the personal info list wrapped in BaseResponse.
 */
package com.jalnovan.base_lib.net

import com.jalnovan.base_lib.bean.PersonalInfoBean
import com.jalnovan.base_lib.response.BaseResponse
import retrofit2.http.Headers
import retrofit2.http.POST

interface BaseLibNetApi {

    @Headers("content-type:application/json")
    @POST("/api/v1/personal_list")
    suspend fun getPersonalInfoList(): BaseResponse<PersonalInfoBean>

}
