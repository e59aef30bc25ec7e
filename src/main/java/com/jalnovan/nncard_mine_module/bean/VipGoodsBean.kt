/*
 * Immutable goods record whose defaults allow construction with no arguments.
 */
package com.jalnovan.nncard_mine_module.bean

data class VipGoodsBean(
    val id: Int = 0,
    val name: String = "",
    val price: Int = 0,
    val ori_price: Int = 0,
    val activity: String? = "",
    val first_time_price: Int = 0,
    val crossed_text: String = "",
    val duration: Int = 0,
    val goods_body: String = ""
)
