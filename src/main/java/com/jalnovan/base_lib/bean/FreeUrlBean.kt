/*
 * Data class holding a status flag alongside url and info strings.
 */
package com.jalnovan.base_lib.bean

data class FreeUrlBean(
    var status : Boolean,
    var url :String,
    var info:String
)
