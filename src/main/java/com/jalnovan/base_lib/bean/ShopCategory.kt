/*
 * Pairs a classify_id with a name, and both fields are mutable and required.
 */
package com.jalnovan.base_lib.bean

data class  ShopCategory(
    var classify_id: Int,
    var name: String
)
