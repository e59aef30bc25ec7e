/*
 * String keys that name events for WeChat login, WeChat binding, login failure and login, so that
 * senders and receivers share one spelling.
 */
package com.jalnovan.base_lib.constants

object EleBusApi {

    /**
     * 微信登录验证码
     */
    const val WECHAT_CODE = "ele_wechat_code"


    /**
     * 绑定微信验证码
     */
    const val WECHAT_BIND_CODE = "ele_wechat_bind_code"

    /**
     * 微信登录fail
     */
    const val WECHAT_LOGIN_FAIL = "ele_wechat_login_fail"

    /**
     * 登录
     */
    const val ELE_LOGIN = "ele_login"


}
