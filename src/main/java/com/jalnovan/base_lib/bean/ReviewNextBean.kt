/*
 * Carries one required has_next flag, which has no default value.
 */
package com.jalnovan.base_lib.bean

data class  ReviewNextBean(
    var has_next: Boolean
)
