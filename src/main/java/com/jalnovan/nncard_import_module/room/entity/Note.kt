/*
 * Room entity for the notes table; the id is nullable, so inserting a row with a null id lets
 * autoGenerate assign one.
 */
package com.jalnovan.nncard_import_module.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "notes")
data class Note(
    @PrimaryKey(autoGenerate = true) val id: Int?,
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
