package com.jalnovan.base_lib.response

/**
 * 使用 Java 开发的返回实体类需要继承这个类
 */
abstract class AbstractResponse<T> {


    //实际的返回数据
    abstract fun getResponseData(): T

    //是否成功返回
    abstract fun isSucces(): Boolean

    //返回码 可能会是 http 状态码
    abstract fun getResponseCode(): Int

    //返回的 message,一般是一些报错信息
    abstract fun getResponseMsg(): String?

    //返回的 state
    abstract fun getResonseState(): Int?

    //返回的 detail
    abstract fun getResonseDetail(): String?
}
