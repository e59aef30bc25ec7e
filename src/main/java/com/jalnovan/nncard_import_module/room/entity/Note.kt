package com.jalnovan.nncard_import_module.room.entity

/**
 * Only id is nullable; every other field must be supplied when constructing.
 */
data class Note(
    val id: Int?,
    val guid: String,
    val mid: Long,
    val mod: Int,
    val usn: Int,
    val tags: String,
    val flds: String,
    val sfld: Int,
    val csum: Int,
    val flags: Int,
    val data: String
)
