/*
 * Holds two required, read-only strings: order_string and order_id.
 */
package com.jalnovan.base_lib.bean

data class AliPayResponse(
    val order_string: String,
    val order_id: String
)
