/*
 * Data class wrapping a single integer result.
 */
package com.jalnovan.base_lib.bean

data class InvSuccessEntity(
    var result: Int)
