/*
 * Immutable set of order strings, each defaulting to empty, with timestamp held as text.
 */
package com.jalnovan.nncard_mine_module.bean

data class WechatPayOrder(
    val appid: String = "",
    val partnerid: String = "",
    val prepayid: String = "",
    val noncestr: String = "",
    val package_value: String = "",
    val sign: String = "",
    val timestamp: String = ""
)
