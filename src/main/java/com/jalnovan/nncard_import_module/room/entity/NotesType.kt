package com.jalnovan.nncard_import_module.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The parent of a card's did: every row of cards names one of these rows.
 */
@Entity(tableName = "tb_notes_type")
data class NotesType(
    @PrimaryKey(autoGenerate = true) val id: Long?,
    val name: String,
)
