/*
 * Immutable value pairing an order string with its order id.
 */
package com.jalnovan.nncard_mine_module.bean

data class AliPayResponse(val order_string: String, val order_id: String)
