/*
 * Describes a review label with its cards, count and check flag, and can nest child labels in
 * subdir.
 */
package com.jalnovan.base_lib.bean

data class ReviewLabelEntity(
    var cards: ArrayList<Int>,
    var id: Int,
    var name: String,
    var num: Int,
    var  isCheck: Boolean = false,
    var  subdir: List<ReviewLabelEntity>? = null
)
