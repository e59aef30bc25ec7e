package com.jalnovan.nncard_import_module.room.entity

/**
 * Only name and date are required; id, md5 and path may be null.
 */
data class ImpLog(
        val id: Int?,
        val name: String,
        val date: String,
        val md5: String?,
        val path: String?
)
