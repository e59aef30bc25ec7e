package com.jalnovan.nncard_import_module.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of tb_cards: the learning data of one card of a note (nid) in a deck (did), on the same
 * columns as Card.
 */
@Entity(tableName = "tb_cards")
data class LearningData(
    @PrimaryKey(autoGenerate = true) val id: Long?,
    val nid: Long,
    val did: Long,
    val ord: Int,
    val mod: Long,
    val usn: Long,
    val type: Long,
    val queue: Long,
    val due: Long,
    val ivl: Long,
    val factor: Long,
    val reps: Long,
    val lapses: Long,
    val left: Long,
    val odue: Long,
    val odid: Long,
    val flags: Int,
    val data: String,
)
