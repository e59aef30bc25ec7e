package com.jalnovan.base_lib.utils

import com.jalnovan.nncard_import_module.utils.SystemTime
import com.jalnovan.nncard_import_module.utils.Time
import java.util.Calendar

/**
 * The app's clock; tests may replace it.
 */
object TimeManager {
    var time: Time = SystemTime()
}

/** The last second of the clock's day, in epoch seconds. */
fun Time.endDay(): Long {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = intTimeMS()
    calendar.set(Calendar.HOUR_OF_DAY, 23)
    calendar.set(Calendar.MINUTE, 59)
    calendar.set(Calendar.SECOND, 59)
    return calendar.timeInMillis / 1000
}
