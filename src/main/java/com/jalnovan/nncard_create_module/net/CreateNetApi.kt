/*
 * Declares the Retrofit endpoints for creating, editing and deleting labels and cards, and for
 * fetching a single card. Every call is a suspend POST that takes a ready-made OkHttp RequestBody,
 * so callers build the body themselves and call from a coroutine. Because the return types are
 * bodies rather than Response wrappers, a non-2xx reply throws instead of returning.
 */
package com.jalnovan.nncard_create_module.net

import com.jalnovan.base_lib.bean.CardItemBeanEntity
import com.jalnovan.base_lib.bean.LableBean
import com.jalnovan.base_lib.response.BaseResponse
import com.jalnovan.base_lib.response.SimpleResponse
import com.jalnovan.nncard_create_module.bean.NewCardBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface CreateNetApi {

    @POST("/api/v1/label_create")
    suspend fun createLable(
        @Body request: RequestBody
    ): BaseResponse<LableBean>

    @POST("/api/v1/label_delete")
    suspend fun deleLable(
        @Body request: RequestBody
    ): SimpleResponse

    @POST("/api/v1//label_edit")
    suspend fun editLable(
        @Body request: RequestBody
    ): SimpleResponse


    /**
     * Returns the new card's id in a NewCardBean; editCard below returns the same shape.
     */
    @POST("/api/v1/card_create")
    suspend fun createCard(
        @Body request: RequestBody
    ): BaseResponse<NewCardBean>

    /**
     * Fetches a single card, returned as a CardItemBeanEntity.
     */
    @POST("/api/v1/card_get_one")
    suspend fun cardGetOne(
        @Body body: RequestBody
    ): BaseResponse<CardItemBeanEntity>

    @POST("/api/v1/card_edit")
    suspend fun editCard(
        @Body request: RequestBody
    ): BaseResponse<NewCardBean>
}
