/*
 * Room entity for table today_log holding a card_id and a times count; passing null as id lets
 * Room generate the key.
 */
package com.jalnovan.nncard_import_module.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "today_log")
data class TodayLog (
    @PrimaryKey(autoGenerate = true) val id: Int?,
    @ColumnInfo(name = "card_id") var card_id: Long?,
    @ColumnInfo(name = "times") var times: Int
) {
}
