/*
 * Checkable tree node with an id, a checked flag that defaults to false, and a nullable child
 * list.
 */
package com.jalnovan.base_lib.bean

data class ReviewLabelCheckEntity(
    var id:Int,
    var isCheck:Boolean = false,
    var subdir:MutableList<ReviewLabelCheckEntity>? = null

)
