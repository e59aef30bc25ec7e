/*
 * Holds WeChat Pay order parameters as read-only strings, each defaulting to an empty string.
 */
package com.jalnovan.base_lib.bean

data class WechatPayOrder(
    val appid: String = "",
    val partnerid: String = "",
    val prepayid: String = "",
    val noncestr: String = "",
    val package_value: String = "",
    val sign: String = "",
    val timestamp: String = ""
)
