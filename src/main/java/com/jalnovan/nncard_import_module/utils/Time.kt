package com.jalnovan.nncard_import_module.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A clock. Subclasses give the epoch milliseconds; the rest is derived from them.
 */
abstract class Time {

    abstract fun intTimeMS(): Long

    /** Epoch seconds. */
    fun intTime(): Long = intTimeMS() / 1000

    /** The current day as yyyy-MM-dd, in the device's time zone. */
    fun dayString(): String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(intTimeMS()))
}
