/*
 * Pairs a boolean status with an info string; neither field has a default value.
 */
package com.jalnovan.base_lib.bean

data class ShopFeedBackStatus(
    var status: Boolean,
    var info: String,
)
