/*
 * Posts one file as a multipart form under the field nncard_file, using the same upload endpoint
 * as the package upload.
 */
package com.jalnovan.nncard_import_module

import com.jalnovan.base_lib.response.SimpleResponse
import com.jalnovan.nncard_import_module.net.AsyncHttpRequest
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

suspend fun uploadMedia(file: File):SimpleResponse{
    val builder= MultipartBody.Builder().setType(MultipartBody.FORM)
    // The file is read only when the body is written, so a missing file fails during the call and
    // not here.
    builder.addFormDataPart(
        "nncard_file",
        file.name,
        file.asRequestBody("*/*".toMediaTypeOrNull())
    )
    return AsyncHttpRequest.apiService.dataSyncUpload(builder.build())
}
