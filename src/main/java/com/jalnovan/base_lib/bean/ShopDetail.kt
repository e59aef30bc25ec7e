package com.jalnovan.base_lib.bean

/**
 * Every property has a default, so this can be built with no arguments, and any field left unset
 * reads as zero, false, or an empty string or list.
 */
data class ShopDetail(
    /** 玩点id */
    var id: Int = 0,
    /** 作者 */
    var author: String = "",
    /** 内容图 */
    var cover: String = "",
    /** 真实价值 */
    var money: Float = 0f,
    /** 原价 */
    var origin_money: Float = 0f,
    /** 好评率 */
    var rate: Float = 0f,
    /** 一句话介绍 */
    var slogan: String = "",
    /** 标题 */
    var title: String = "",
    /** 销量 */
    var used_num: Int = 0,
    /** 已出售的卡片列表 */
    var cards: MutableList<CardItemBeanEntity> = mutableListOf(),
    /** 目录 */
    var directory: MutableList<DirectoryEntity> = mutableListOf(),
    /** 卡片总数 */
    var card_num: Int = 0,
    /** 标签 */
    var label_name: String = "",
    /** 价格 */
    var discount_money: Float = 0f,
    /** 是否购买 */
    var has_buy: Boolean = false,
    /** 玩点图 */
    var pictures: MutableList<String> = mutableListOf(),
)
