/*
 * Declares the Retrofit suspend endpoints for package upload and card data sync, so calls must
 * come from a coroutine. POST methods take a ready-built RequestBody, which leaves the body
 * encoding to callers, and most responses come wrapped in BaseResponse.
 */
package com.jalnovan.nncard_import_module.net

import com.jalnovan.base_lib.bean.UploadStatusEntity
import com.jalnovan.base_lib.response.BaseResponse
import com.jalnovan.base_lib.response.SimpleResponse
import com.jalnovan.nncard_import_module.net.bean.CardPkgSyncBean
import com.jalnovan.nncard_import_module.net.bean.CardSyncNumBean
import com.jalnovan.nncard_import_module.net.bean.HistoryEntity
import com.jalnovan.nncard_import_module.net.bean.UploadCallBackEntity
import com.jalnovan.nncard_import_module.net.bean.UploadCheckEntity
import com.jalnovan.nncard_import_module.net.bean.UploadSignEntity
import com.jalnovan.nncard_import_module.room.entity.MiddleTag
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Each path starts with a slash, so Retrofit resolves it against the host root and drops any path
 * segment carried by the base URL.
 */
interface AsyncNetApi {

    /**
     * 上传校验接口
     */
    @POST("/api/v1/apkg_upload_check")
    suspend fun apkgUploadCheck(@Body request: RequestBody): BaseResponse<UploadCheckEntity>

    /**
     * 获取上传的临时链接
     */
    @POST("/api/v1/apkg_upload_signurl")
    suspend fun uploadSignurl(@Body request: RequestBody): BaseResponse<UploadSignEntity>

    /**
     * 上传解析回调接口
     */
    @POST("/api/v1/apkg_upload_callback")
    suspend fun apkgUploadCallback(@Body request: RequestBody): BaseResponse<UploadCallBackEntity>

    /**
     * 获取解析状态接口 参数:get:"task_id"=”任务id”
     */
    @GET("/api/v1/apkg_upload_status")
    suspend fun apkgUploadStatus(@Query("task_id") taskId: String): BaseResponse<UploadStatusEntity>

    /**
     * 获取上传文件历史记录接口 无参数
     */
    @GET("/api/v1/pkg_upload_history")
    suspend fun pkgUploadHistory(): BaseResponse<HistoryEntity>

    /**
     * Share saving reuses the upload callback payload type for its result.
     */
    @POST("/api/v1/share_save")
    suspend fun shareSave(@Body request: RequestBody): BaseResponse<UploadCallBackEntity>

    @GET("/api/v1/card_pkg_sync")
    suspend fun cardPkgSync(): BaseResponse<CardPkgSyncBean>

    @GET("/api/v1/card_sync_nums")
    suspend fun cardSyncNum(): BaseResponse<CardSyncNumBean>

    /**
     * Returns SimpleResponse instead of BaseResponse, so no typed data comes back from this
     * upload.
     */
    @POST("/api/v1/data_sync_upload")
    suspend fun dataSyncUpload(@Body request: RequestBody): SimpleResponse

    /**
     * The response decodes straight into MiddleTag, the Room entity type, as a mutable list.
     */
    @POST("/api/v1/card_sync_file_post")
    suspend fun cardSyncFilePost(@Body request: RequestBody): BaseResponse<MutableList<MiddleTag>>
}
