/*
 * Pairs a WeChat Pay order's parameters with its order id, and both must be supplied.
 */
package com.jalnovan.base_lib.bean

data class WechatPayResponse(
    val order_string: WechatPayOrder,
    val order_id: String
)
