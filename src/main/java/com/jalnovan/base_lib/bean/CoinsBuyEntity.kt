/*
 * Mutable data holder for one purchase option's id, money and price amounts, send values and
 * slogan.
 */
package com.jalnovan.base_lib.bean

data class CoinsBuyEntity(
    var id:Int,
    var money:Float,
    var price:Float,
    var send_days:Int,
    var send_money:Float,
    var slogan : String
)
