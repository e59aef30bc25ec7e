package com.jalnovan.nncard_import_module.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id is null until Room assigns it on insert.
 */
@Entity(tableName = "tb_tags")
data class Tags (
    @PrimaryKey(autoGenerate = true) val id: Long?,
    @ColumnInfo(name = "label_id") var label_id: Int,
    @ColumnInfo(name = "name") var label_name: String,
)
