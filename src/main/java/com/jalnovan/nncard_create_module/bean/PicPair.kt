/*
 * Holds a name string and a content string; both can be reassigned.
 */
package com.jalnovan.nncard_create_module.bean

data class PicPair(
    var name:String,var content:String)
