package com.vallatia.nncard_home_module.activities.ui.main.study

import com.haibin.calendarview.Calendar

/** Reads a date given as yyyy-MM-dd (a time part after the date is ignored) into this day. */
fun Calendar.stringToCalendar(date: String) {
    val parts = date.trim().take(10).split('-', '/', '.')
    require(parts.size == 3) { "not a yyyy-MM-dd date: $date" }
    year = parts[0].toInt()
    month = parts[1].toInt()
    day = parts[2].toInt()
}
