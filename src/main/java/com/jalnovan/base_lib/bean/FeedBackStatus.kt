/*
 * Data class wrapping one feedback_status boolean flag.
 */
package com.jalnovan.base_lib.bean

data class FeedBackStatus(
    var feedback_status: Boolean
)
