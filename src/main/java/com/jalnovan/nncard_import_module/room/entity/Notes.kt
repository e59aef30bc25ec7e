package com.jalnovan.nncard_import_module.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of tb_notes, the note table that the DAO queries join with tb_cards and tb_tags (msg_id is
 * the server's id of the note).
 */
@Entity(tableName = "tb_notes")
data class Notes(
    @PrimaryKey(autoGenerate = true) val id: Long?,
    val guid: String,
    val msg_id: Long,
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
