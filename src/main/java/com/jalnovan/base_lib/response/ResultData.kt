/*
 * Holds the result of a load: optional data, an optional message and a status that stays SUCCESS
 * until a caller changes it.
 */
package com.jalnovan.base_lib.response

/**
 * 数据的加载状态
 */
class ResultData<T> {
    enum class ResultStatue {
        SUCCESS,
        LOADING,
        FAIL,
        NET_ERROR
    }

    var data: T? = null
    var msg: String? = null
    var statue = ResultStatue.SUCCESS

    override fun toString(): String {
        return "ResultData(statue=$statue, msg=$msg, data=$data)"
    }

}
