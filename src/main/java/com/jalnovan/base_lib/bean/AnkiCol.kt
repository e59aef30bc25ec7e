/*
 * Data holder in which col_id, id, models and ver can be reassigned, while every other field is
 * read-only.
 */
package com.jalnovan.base_lib.bean

data class AnkiCol(
    var col_id: Long,
    var id: Long,
    val crt: Long,
    val mod: Long,
    var models: String,
    val scm: Long,
    val dty: Long,
    val usn: Long,
    val ls: Long,
    val conf: String,
    val dconf: String,
    val tags: String,
    var ver: Long
)
