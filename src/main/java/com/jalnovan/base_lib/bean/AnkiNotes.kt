/*
 * Read-only data holder where id alone is nullable, so a note can be built without one.
 */
package com.jalnovan.base_lib.bean

data class AnkiNotes(
    val id: Long?,
    val guid: String,
    val mid: Long,
    val mod: Long,
    val usn: Long,
    val tags: String,
    val flds: String,
    val sfld: String,
    val csum: Long,
    val flags: Long,
    val data: String
)
