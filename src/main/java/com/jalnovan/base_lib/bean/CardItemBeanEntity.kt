/*
 * Holds one card's text sides, labels, review timing values, styling values and optional Anki
 * objects.
 */
package com.jalnovan.base_lib.bean

/**
 * Every field except is_selected, which defaults to false, must be passed at construction; front,
 * back and the Anki fields accept null.
 */
data class CardItemBeanEntity (
    var card_id:Long,
    var front:String?,
    var back:String?,
    var create_time:String,
    var label_ids:ArrayList<Int>, // 标签id
    var next_review_time:Int, // 下次复习时间
    var review_time:Int,
    var card_color:Int,
    var card_type:Int,
    var ankicards:AnkiCards?,
    var ankicol: AnkiCol?,
    var ankinotes: AnkiNotes?,
    var familiar_time:Int,
    var sub_type: Int,
    var is_selected : Boolean = false // 是否选中
)
