package com.jalnovan.nncard_import_module.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of tb_middle, the link table between a card (cid) or note (nid) and a tag (tid); hex_id
 * is the link's id as the server gives it.
 */
@Entity(tableName = "tb_middle")
data class MediaMiddle(
    @PrimaryKey(autoGenerate = true) val id: Long?,
    val hex_id: Long,
    val cid: Long,
    val nid: Long,
    val tid: Long,
)
