/*
 * Room entity for createCard rows: a card's front and back text, numeric type, color and origin,
 * plus label ids and a source map.
 */
package com.jalnovan.nncard_import_module.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.jalnovan.nncard_import_module.room.converter.LabelIdsConverter
import com.jalnovan.nncard_import_module.room.converter.SourceConverter

/**
 * A null id on insert lets Room autogenerate the key; the two converters turn labelIds and source
 * into column values Room can store.
 */
@Entity(tableName = "createCard")
@TypeConverters(LabelIdsConverter::class, SourceConverter::class)
data class CreateCard(@PrimaryKey(autoGenerate = true) var id: Long?, @ColumnInfo(name = "create_from") val createFrom: Int,
                      @ColumnInfo(name = "card_type") val cardType: Int, @ColumnInfo(name = "card_color") val cardColor: Int, val front: String,
                      val back: String, @ColumnInfo(name = "label_ids") val labelIds: ArrayList<String>, val source: HashMap<String, String>)
