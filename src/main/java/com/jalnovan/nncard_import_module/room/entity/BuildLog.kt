/*
 * Holds one build record; a null id lets SQLite assign the key on insert.
 */
package com.jalnovan.nncard_import_module.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tb_build_log")
data class BuildLog(
    @PrimaryKey(autoGenerate = true)
    val id: Int?,
    var build_date: String?,
)
