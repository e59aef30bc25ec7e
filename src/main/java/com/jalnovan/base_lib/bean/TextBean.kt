package com.jalnovan.base_lib.bean

/**
 * Description: 状态
 */
data class TextBean(
    var status:Boolean,
    var info:String
)
