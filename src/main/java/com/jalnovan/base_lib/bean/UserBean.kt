/*
 * Holds one user's account fields as a data class, so instances compare and copy by their field
 * values.
 */
package com.jalnovan.base_lib.bean

/**
 * Only wechat_name has a default, so every other field must be supplied.
 */
data class UserBean(
    var user_id :Int,
    var username  :String,
    var avatar :String,
    var vip_exp_days :Long,
    var is_new_user :Boolean,
    var is_wechat_login :Boolean,
    var is_mobile_login :Boolean,
    var is_binding_wechat :Boolean,
    var is_binding_mobile :Boolean,
    var access_token :String,
    var refresh_token :String,
    var user_type_slogan :String,
    var wechat_name :String = "",
    var money :Float,
)
