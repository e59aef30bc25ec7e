/*
 * Retrofit service for endpoints under the fixed base URL, used through
 * StaticHttpRequest.apiService. Every call is a suspend function, so it must run in a coroutine.
 * Calls return data wrapped in BaseResponse, or SimpleResponse where no payload type is declared.
 */
package com.jalnovan.base_lib.net

import com.jalnovan.base_lib.bean.AppUpdateEntity
import com.jalnovan.base_lib.bean.FeedBackStatus
import com.jalnovan.base_lib.bean.FreeUrlBean
import com.jalnovan.base_lib.bean.InviteCodeBean
import com.jalnovan.base_lib.bean.LableBean
import com.jalnovan.base_lib.bean.ReviewTodayEntity
import com.jalnovan.base_lib.bean.ShopFeedBackStatus
import com.jalnovan.base_lib.bean.UploadStatusEntity
import com.jalnovan.base_lib.bean.UserBean
import com.jalnovan.base_lib.response.BaseResponse
import com.jalnovan.base_lib.response.SimpleResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 不需要变化BaseUrl
 */
interface StaticNetApi {
    //app-updates
    @GET("/api/v1/common/app-updates")
    suspend fun appUpdates(): BaseResponse<AppUpdateEntity>

    /**
     * The caller builds the RequestBody, including its content type, and Retrofit sends it
     * unchanged. The same holds for buttonEvent and reviewTimeAdd.
     */
    @POST("/api/v1/use_invite_code")
    suspend fun useInviteCode(@Body body: RequestBody): SimpleResponse

    @GET("/api/v1/get_invite_code")
    suspend fun getInviteCode(): BaseResponse<InviteCodeBean>

    @GET("/api/v1/review_today_data")
    suspend fun reviewTodayData(): BaseResponse<ReviewTodayEntity>

    @GET("/api/v1/get_free_vip_url")
    suspend fun getFreeVipUrl(): BaseResponse<FreeUrlBean>

    @GET("/api/v1/invite_url_get")
    suspend fun inviteUrlGet(): BaseResponse<FreeUrlBean>

    @GET("/api/v1/control_diccount_url")
    suspend fun controlDiccountUrl(): BaseResponse<FreeUrlBean>

    @GET("/api/v1/user/info")
    suspend fun getUserInfo(): BaseResponse<UserBean>

    @POST("/api/v1/button_event")
    suspend fun buttonEvent(@Body requestBody: RequestBody): SimpleResponse

    @POST("/api/v1/review_time_add")
    suspend fun reviewTimeAdd(@Body body: RequestBody): SimpleResponse

    @GET("/api/v1/get_feedback_status")
    suspend fun getFeedbackStatus(): BaseResponse<FeedBackStatus>

    @GET("/api/v1/control_subject_apply")
    suspend fun control_subject_apply(): BaseResponse<ShopFeedBackStatus>

    /**
     * taskId becomes the task_id query parameter, e.g. "abc" gives ?task_id=abc.
     */
    @GET("/api/v1/apkg_upload_status")
    suspend fun apkgUploadStatus(@Query("task_id") taskId: String): BaseResponse<UploadStatusEntity>

    @GET("/api/v1/vip_card_info")
    suspend fun vipCardInfo(): SimpleResponse

    /**
     * The payload is a bare Int rather than a bean.
     */
    @GET("/api/v1/review_plan_get")
    suspend fun reviewPlanGet(): BaseResponse<Int>

    /**
     * A POST that sends no body.
     */
    @POST("/api/v1/label_get_all")
    suspend fun getAllLabel(): BaseResponse<List<LableBean>>

    /**
     * labelId becomes the label_id query parameter, e.g. 5 gives ?label_id=5.
     */
    @GET("/api/v1/label_get")
    suspend fun getChildLabel(@Query("label_id") labelId:Int): BaseResponse<List<LableBean>>

}
