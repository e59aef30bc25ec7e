/*
 * Server reply for a WeChat order, carrying payment parameters and the order id.
 */
package com.jalnovan.nncard_mine_module.bean

data class WechatPayResponse(
    val order_string: WechatPayOrder,
    val order_id: String
)
