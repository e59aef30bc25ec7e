/*
 * Carries an item's id, original and discounted prices, card count and inv_id; every field is
 * required.
 */
package com.jalnovan.base_lib.bean

data class ShopDetailToReview(
    var id: Int,
    var origin_money: Float,
    var inv_id: Int,
    var card_num: Int,
    var discount_money: Float,
)
