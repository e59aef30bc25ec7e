/*
 * Room entity for tb_nncard_media that pairs a media path with an md5 value and an update flag.
 */
package com.jalnovan.nncard_import_module.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tb_nncard_media")
data class NNMedia(
    @PrimaryKey(autoGenerate = true) val id: Int?,
    val md5: String?,
    val path: String?,
    var is_update: Boolean?
) {
}
