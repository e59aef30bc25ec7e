package com.jalnovan.nncard_import_module.net.bean

/***
 * 上传后的返回结果
 */
data class UploadStatusEntity(
    var result: Int
)
