/*
 * Mutable feedback record in which only reply may be null.
 */
package com.jalnovan.nncard_mine_module.bean

data class FeedBackBean(
    var content: String,
    var create_time: String,
    var reply: String?,
    var pictures: Array<String>,
    var id: Int
)
