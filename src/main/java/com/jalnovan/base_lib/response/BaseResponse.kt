/*
 * Typed response whose fields are exposed through the AbstractResponse getters; success is judged
 * only from code, while message, state and detail pass through unchanged.
 */
package com.jalnovan.base_lib.response

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Unknown JSON fields are skipped when Jackson reads this class, so extra server fields do not
 * fail parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class BaseResponse<T>(
    val code: Int,
    //实际的返回数据
    var data: T,
    val message: String? = "",
    val state: Int? = 0,
    val detail: String? = ""
) : AbstractResponse<T>() {
    /**
     * Only exactly 200 counts as success: 201 or 204 return false.
     */
    override fun isSucces(): Boolean {
        return code == 200
    }

    override fun getResponseData(): T {
        return data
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
