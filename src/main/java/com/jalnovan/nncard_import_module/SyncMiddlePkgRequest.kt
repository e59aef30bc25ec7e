/*
 * Builds the given multipart form and posts it through the shared API service, returning the
 * server's MiddleTag list; an empty builder makes build() throw.
 */
package com.jalnovan.nncard_import_module

import com.jalnovan.base_lib.response.BaseResponse
import com.jalnovan.nncard_import_module.net.AsyncHttpRequest
import com.jalnovan.nncard_import_module.room.entity.MiddleTag
import okhttp3.MultipartBody

suspend fun syncMiddlePkgRequest(requestFile:MultipartBody.Builder): BaseResponse<MutableList<MiddleTag>>{
    return AsyncHttpRequest.apiService.cardSyncFilePost(requestFile.build())
}
