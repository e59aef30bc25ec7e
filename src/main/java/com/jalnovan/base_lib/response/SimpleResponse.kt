/*
 * Untyped response whose data may be any value or null, exposed through the AbstractResponse
 * getters; message and detail default to empty strings and state to 0.
 */
package com.jalnovan.base_lib.response

/**
 * 简单的返回数据
 */
class SimpleResponse(
    //状态 code
    val code: Int,
    //实际返回的数据
    var data: Any? = null,
    //返回的消息
    val message: String? = "",
    //返回的 state
    val state: Int? = 0,
    //返回的 detail
    val detail: String? = ""
) : AbstractResponse<Any?>() {

    override fun getResponseData(): Any? {
        return data
    }

    /**
     * The double negation is the same as code == 200, so 200 gives true and 500 gives false.
     */
    override fun isSucces(): Boolean {
        return !(code != 200)
    }

    override fun getResponseCode(): Int {
        return code
    }

    override fun getResponseMsg(): String? {
        return message
    }

    override fun getResonseState(): Int? {
        return state
    }

    override fun getResonseDetail(): String? {
        return detail
    }
}
