/*
 * Data class bundling create_time, detail, title, money kept as a string, the is_update flag and
 * shop_id.
 */
package com.jalnovan.base_lib.bean

data class HistoryCoins(
    var create_time: String,
    var detail: String,
    var is_update: Boolean,
    var money: String,
    var shop_id: Int,
    var title: String
)
