/*
 * Sends every listed import file in one multipart form, each under the repeated field anki_pkg,
 * and returns the server's simple response.
 */
package com.jalnovan.nncard_import_module

import com.jalnovan.base_lib.response.SimpleResponse
import com.jalnovan.nncard_import_module.net.AsyncHttpRequest
import com.jalnovan.nncard_import_module.room.entity.ImpLog
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import timber.log.Timber

suspend fun upLoadAnkiApkg(list:List<ImpLog>): SimpleResponse {
    Timber.d("list: %s",list.toString())
    val builder= MultipartBody.Builder().setType(MultipartBody.FORM)
    for(f in list){
        // A null path throws here, before any request is sent, and an empty list leaves the form
        // with no parts, which build() rejects.
        val file= File(f.path!!)
        builder.addFormDataPart(
            "anki_pkg",
            file.name,
            file.asRequestBody("*/*".toMediaTypeOrNull())
        )
    }
    return AsyncHttpRequest.apiService.dataSyncUpload(builder.build())
}
