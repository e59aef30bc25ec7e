// Stand-in for CalendarView's Calendar (com.haibin.calendarview), written from this app's callers:
// a day (year, month 1-12, day) with its marks (schemes); toString() is the yyyyMMdd key that
// CalendarView.setSchemeDate looks days up by.
package com.haibin.calendarview

class Calendar {
    var year = 0
    var month = 0
    var day = 0
    val schemes = mutableListOf<Scheme>()

    class Scheme {
        var type = 0
    }

    fun addScheme(scheme: Scheme) {
        schemes += scheme
    }

    override fun toString(): String = dayKey(year, month, day)
}

/** The yyyyMMdd key of a day: Calendar.toString() and CalendarView's scheme lookup. */
internal fun dayKey(year: Int, month: Int, day: Int) = "%04d%02d%02d".format(year, month, day)
