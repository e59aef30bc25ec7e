/*
 * Data class holding invite_code, picture and url strings plus get_vip_month and invite_users
 * integers.
 */
package com.jalnovan.base_lib.bean

data class InviteCodeBean(
    var get_vip_month: Int,
    var invite_code: String,
    var invite_users: Int,
    var picture: String,
    var url :String
)
