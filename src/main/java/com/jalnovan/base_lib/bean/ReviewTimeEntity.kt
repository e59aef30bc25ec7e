/*
 * Pairs a date string with a boolean state, and both must be supplied.
 */
package com.jalnovan.base_lib.bean

data class  ReviewTimeEntity(
    var date: String,
    var state: Boolean
)
