package com.jalnovan.base_lib.bean

/**
 * Description:目录 知识点数递归对应
 */
data class SubDir (
    var num: Int,
    var  isShow: Boolean  = false,
    var   cards: Array<Long>,
    var   name: String,
    var   subdir: List<SubDir>? = null
)
