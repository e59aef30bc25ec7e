package com.jalnovan.base_lib.bean

// 卡片分享返回类型
data class CardShareEntity(
    var card_code: String,
    var expire_time: String,
    )
