/*
 * Room entity for the middle_tags table, one row per card, holding its front and back text, review
 * times and counts, colour, labels, deletion flag and review history.
 */
package com.jalnovan.nncard_import_module.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.jalnovan.nncard_import_module.room.converter.IntIdsConverter
import com.jalnovan.nncard_import_module.room.converter.TagIdsConverter

@Entity(tableName = "middle_tags")
@TypeConverters(TagIdsConverter::class, IntIdsConverter::class)
data class MiddleTag(
    @PrimaryKey(autoGenerate = true) val card_id: Long?,
    val card_type: Int?,
    var front: String?,
    var back: String?,
    var next_review_time: Long?,
    val last_review_time: Long?,
    var review_time: Int?,
    val create_time: Long?,
    var card_color: Int?,
    val card_label: ArrayList<String>,
    var is_delete: Int,
    var usn: Int,
    var recite_seconds: ArrayList<Int>,
    var last_suggestion: Int,
    var today_times: Int
) {
}
