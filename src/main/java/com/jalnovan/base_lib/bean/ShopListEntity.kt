package com.jalnovan.base_lib.bean

/**
 * Unlike ShopDetail, these fields have no defaults and must all be passed.
 */
data class ShopListEntity(
    /** 玩点id */
    var id: Int,
    /** 作者 */
    var author: String,
    /** 内容图 */
    var cover: String,
    /** 标题 */
    var title: String,
    /** 好评率 */
    var rate: Float,
)
