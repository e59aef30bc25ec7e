/*
 * Reports the current time in milliseconds from the system clock.
 */
package com.jalnovan.nncard_import_module.utils

/**
 * 系统时间
 */
class SystemTime : Time() {
    override fun intTimeMS(): Long {
        return System.currentTimeMillis()
    }
}
