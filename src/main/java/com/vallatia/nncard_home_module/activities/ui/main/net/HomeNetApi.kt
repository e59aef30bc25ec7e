/*
 * Declares the Retrofit endpoints for the home module, and each is a suspend function that must be
 * called from a coroutine. HomeHttpRequest.apiService supplies the implementation, built by
 * NetworkApi against AppConfig.HTTP_BASE. GET calls take no arguments. Most POST calls take a
 * RequestBody that the caller builds and that is sent as the raw request body, while reviewClockIn
 * posts with no body. Responses come back as a BaseResponse wrapping a typed payload, or as a
 * SimpleResponse where no payload is declared. Every path starts with a slash, so Retrofit
 * resolves it from the host root, and any path segment in the base URL is not kept.
 */
package com.vallatia.nncard_home_module.activities.ui.main.net

import com.vallatia.nncard_home_module.activities.ui.main.bean.PolicyBean
import com.jalnovan.base_lib.bean.AliPayResponse
import com.jalnovan.base_lib.bean.CardItemBeanEntity
import com.jalnovan.base_lib.bean.CardShareEntity
import com.jalnovan.base_lib.bean.CoinsBuyEntity
import com.jalnovan.base_lib.bean.CoinsBuyInfoEntity
import com.jalnovan.base_lib.bean.FreeUrlBean
import com.jalnovan.base_lib.bean.GuideEntity
import com.jalnovan.base_lib.bean.HistoryCoins
import com.jalnovan.base_lib.bean.ReviewDataEntity
import com.jalnovan.base_lib.bean.ReviewLabelEntity
import com.jalnovan.base_lib.bean.ReviewNextBean
import com.jalnovan.base_lib.bean.ReviewTodayEntity
import com.jalnovan.base_lib.bean.ShopCategory
import com.jalnovan.base_lib.bean.ShopDetail
import com.jalnovan.base_lib.bean.ShopListEntity
import com.jalnovan.base_lib.bean.UserBean
import com.jalnovan.base_lib.bean.WechatPayResponse
import com.jalnovan.base_lib.response.BaseResponse
import com.jalnovan.base_lib.response.SimpleResponse
import com.jalnovan.nncard_import_module.net.bean.UploadCallBackEntity
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface HomeNetApi {

    @GET("/api/v1/user/info")
    suspend fun getUserInfo(
    ): BaseResponse<UserBean>

    @GET("/api/v1/common/guide-updates")
    suspend fun guideUpdates(): BaseResponse<List<GuideEntity>>

    /**
     * Takes a raw RequestBody, so the caller controls the body's content and media type; the
     * result is declared as a mutable list, so the caller can edit it in place.
     */
    @POST("/api/v1/card_get_all")
    suspend fun cardGetAll(@Body body: RequestBody): BaseResponse<MutableList<CardItemBeanEntity>>


    @POST("/api/v1/card_get_one")
    suspend fun cardGetOne(@Body body: RequestBody): BaseResponse<CardItemBeanEntity>

    @POST("/api/v1/share_generate")
    suspend fun shareGenerate(@Body body: RequestBody): BaseResponse<CardShareEntity>


    @GET("/api/v1/shop_category")
    suspend fun shopCategory(): BaseResponse<List<ShopCategory>>


    @POST("/api/v1/shop_detail")
    suspend fun shopDetail(@Body request: RequestBody): BaseResponse<ShopDetail>


    @POST("/api/v1/review_all_data")
    suspend fun reviewAllData(@Body body: RequestBody): BaseResponse<ReviewDataEntity>


    /**
     * Returns SimpleResponse, so success is read from the wrapper alone, with no payload to parse.
     */
    @POST("/api/v1/review_time_calculate")
    suspend fun reviewTimeCalculate(@Body body: RequestBody): SimpleResponse


    @POST("/api/v1/review_list_get")
    suspend fun reviewListGet(@Body body: RequestBody): BaseResponse<List<CardItemBeanEntity>>


    @GET("/api/v1/review_list_label")
    suspend fun reviewLabelData(): BaseResponse<MutableList<ReviewLabelEntity>>


    @POST("/api/v1/card_search")
    suspend fun cardSearch(@Body body: RequestBody): BaseResponse<MutableList<CardItemBeanEntity>>


    @POST("/api/v1/shop_search")
    suspend fun shopSearch(@Body body: RequestBody): BaseResponse<List<ShopListEntity>>


    @POST("/api/v1/shop_subject_apply")
    suspend fun shopSubjectApply(@Body request: RequestBody): SimpleResponse

    /**
     * The payload is a plain string-to-string map rather than a typed bean.
     */
    @POST("/api/v1/card_delete")
    suspend fun cardDelete(@Body body: RequestBody): BaseResponse<HashMap<String, String>>


    /**
     * Returns ids as Long values, while shop_detail_cards below declares its ids as Int.
     */
    @GET("/api/v1/review_list_ids")
    suspend fun reviewIds(): BaseResponse<List<Long>>

    @POST("/api/v1/review_list_update")
    suspend fun reviewIdsUpdate(@Body body: RequestBody): SimpleResponse

    @POST("/api/v1/review_list_next")
    suspend fun review_list_next(@Body request: RequestBody): BaseResponse<ReviewNextBean>


    @POST("/api/v1/shop_detail_cards")
    suspend fun shop_detail_cards(@Body request: RequestBody): BaseResponse<List<Int>>


    @POST("/api/v1/review_next_get")
    suspend fun reviewNextGet(@Body body: RequestBody): BaseResponse<CardItemBeanEntity>


    @POST("/api/v1/shop_card_get_one")
    suspend fun shopCardGet(@Body request: RequestBody): BaseResponse<CardItemBeanEntity>


    @GET("/api/v1/common/agreement-updates")
    suspend fun getPolicy(): BaseResponse<List<PolicyBean>>


    @GET("/api/v1/shop/charge-goods")
    suspend fun chargeGoods(): BaseResponse<List<CoinsBuyEntity>>



    /**
     * Shares the /api/v1/shop/creation path with creationWechatPay; the two differ only in their
     * declared response type, so the payload is parsed as AliPayResponse only when this method is
     * the one called.
     */
    @POST("/api/v1/shop/creation")
    suspend fun creationAlipay(@Body body: RequestBody): BaseResponse<AliPayResponse>


    @POST("/api/v1/shop/alipay-notice")
    suspend fun postAlipayInfo(@Body request: RequestBody): SimpleResponse

    @GET("/api/v1/control_shop_page")
    suspend fun control_shop_page(): BaseResponse<CoinsBuyInfoEntity>


    @GET("/api/v1/control_card_audio")
    suspend fun control_card_audio(): BaseResponse<FreeUrlBean>



    /**
     * Posted with no body at all, unlike every other POST endpoint in this interface.
     */
    @POST("/api/v1/review_clock_in")
    suspend fun reviewClockIn(): SimpleResponse


    /**
     * Same path as creationAlipay, but the payload is parsed as WechatPayResponse instead.
     */
    @POST("/api/v1/shop/creation")
    suspend fun creationWechatPay(@Body body: RequestBody): BaseResponse<WechatPayResponse>


    @POST("/api/v1/shop/wechatpay-notice")
    suspend fun postWechatInfo(@Body request: RequestBody): SimpleResponse


    @GET("/api/v1/review_today_data")
    suspend fun reviewTodayData(): BaseResponse<ReviewTodayEntity>


    /**
     * The payload is a bare Int rather than a bean.
     */
    @GET("/api/v1/shop_discount_get")
    suspend fun shop_discount_get(): BaseResponse<Int>

    /**
     * Parses its result as UploadCallBackEntity, which comes from the import module's bean
     * package.
     */
    @POST("/api/v1/shop_buy")
    suspend fun shopBuy(@Body request: RequestBody): BaseResponse<UploadCallBackEntity>

    @GET("/api/v1/shop_buy_history")
    suspend fun shopBuyHistory(): BaseResponse<List<HistoryCoins>>
}
