/*
 * Data class holding an info string, a url and a status flag.
 */
package com.jalnovan.base_lib.bean

data class CoinsBuyInfoEntity(
    var info: String,
    var url: String,
    var status: Boolean
)
