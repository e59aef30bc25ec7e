package com.jalnovan.nncard_import_module.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only name and date are required; id, md5 and path may be null.
 */
@Entity(tableName = "tb_import_log")
data class ImpLog(
        @PrimaryKey(autoGenerate = true) val id: Int?,
        val name: String,
        val date: String,
        val md5: String?,
        val path: String?
)
