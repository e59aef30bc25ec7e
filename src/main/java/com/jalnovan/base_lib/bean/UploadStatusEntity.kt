package com.jalnovan.base_lib.bean

/**
 * Description: 上传状态
 */
data class UploadStatusEntity(
    var result: Int
)
