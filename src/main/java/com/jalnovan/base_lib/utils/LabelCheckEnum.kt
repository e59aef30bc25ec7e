package com.jalnovan.base_lib.utils

/**
 * Check state of a label in the label tree: none, some or all of its descendants checked.
 */
enum class LabelCheckEnum {
    UNCHECK, CHECK_HALF, CHECK_ALL
}
