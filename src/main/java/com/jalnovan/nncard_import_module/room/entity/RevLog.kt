/*
 * Plain data class for one review-log record; it carries no Room annotations.
 */
package com.jalnovan.nncard_import_module.room.entity

data class RevLog(
    val id: Int?,
    val cid: Int,
    val usn: Int,
    val ease: Int,
    val ivl: Int,
    val lastIvl: Int,
    val factor: Int,
    val time: Int,
    val type: Int
)
