// Stand-in for CalendarView (com.haibin.calendarview), written from this app's callers: a month
// grid (weekday header and 6 weeks of day cells, Sunday first) that pages back and forth between
// months, marks the days given by setSchemeDate (type 1 filled, other types outlined) and tells
// the month listener the shown year and month (1-12).
package com.haibin.calendarview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import java.util.Calendar as JCalendar

class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    fun interface OnMonthChangeListener {
        fun onMonthChange(year: Int, month: Int)
    }

    private val today = JCalendar.getInstance()
    private var shownYear = today.get(JCalendar.YEAR)
    private var shownMonth = today.get(JCalendar.MONTH) + 1
    private val itemHeight = (48 * resources.displayMetrics.density).toInt()
    private var schemes: Map<String, Calendar> = emptyMap()
    private var monthListener: OnMonthChangeListener? = null
    private val weeks = mutableListOf<LinearLayout>()

    val curYear: Int get() = today.get(JCalendar.YEAR)
    val curMonth: Int get() = today.get(JCalendar.MONTH) + 1

    init {
        orientation = VERTICAL
        addView(LinearLayout(context).apply {
            // Weeks always start on Sunday here, whereas the library can also start them on Monday
            // or Saturday.
            listOf("日", "一", "二", "三", "四", "五", "六").forEach { addView(cell(it), cellParams()) }
        })
        repeat(6) {
            val week = LinearLayout(context)
            repeat(7) { week.addView(cell(""), cellParams()) }
            weeks += week
            addView(week, LayoutParams(LayoutParams.MATCH_PARENT, itemHeight))
        }
        render()
    }

    fun setOnMonthChangeListener(listener: OnMonthChangeListener?) {
        monthListener = listener
    }

    fun setCalendarItemHeight(height: Int) {
        weeks.forEach { it.layoutParams = it.layoutParams.apply { this.height = height } }
    }

    fun setSchemeDate(schemes: Map<String, Calendar>?) {
        this.schemes = schemes?.toMap() ?: emptyMap()
        render()
    }

    /**
     * smoothScroll is ignored, and the month switches at once. When it is true, the library pages
     * the month view with an animation.
     */
    fun scrollToPre(smoothScroll: Boolean) = moveMonths(-1)

    fun scrollToNext(smoothScroll: Boolean) = moveMonths(1)

    fun scrollToCurrent() {
        showMonth(curYear, curMonth)
    }

    private fun moveMonths(delta: Int) {
        val total = shownYear * 12 + (shownMonth - 1) + delta
        showMonth(total / 12, total % 12 + 1)
    }

    private fun showMonth(year: Int, month: Int) {
        val changed = year != shownYear || month != shownMonth
        shownYear = year
        shownMonth = month
        render()
        if (changed) monthListener?.onMonthChange(year, month)
    }

    private fun render() {
        val first = JCalendar.getInstance().apply { clear(); set(shownYear, shownMonth - 1, 1) }
        val lead = first.get(JCalendar.DAY_OF_WEEK) - JCalendar.SUNDAY
        val days = first.getActualMaximum(JCalendar.DAY_OF_MONTH)
        for (i in 0 until 42) {
            val view = weeks[i / 7].getChildAt(i % 7) as TextView
            val day = i - lead + 1
            if (day in 1..days) {
                val key = dayKey(shownYear, shownMonth, day)
                val mark = schemes[key]?.schemes?.firstOrNull()
                view.text = day.toString()
                view.isSelected = mark != null
                // Marked days get one fixed colour, filled or outlined by type. In the library,
                // the month view class set for the calendar draws scheme days.
                view.background = mark?.let { markDrawable(it.type == 1) }
                view.setTextColor(if (mark?.type == 1) Color.WHITE else Color.DKGRAY)
            } else {
                view.text = ""
                view.isSelected = false
                view.background = null
            }
        }
    }

    private fun markDrawable(filled: Boolean) = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        val color = Color.parseColor("#FFB300")
        if (filled) setColor(color) else setStroke((resources.displayMetrics.density * 1.5f).toInt(), color)
    }

    private fun cell(label: String) = TextView(context).apply {
        text = label
        gravity = Gravity.CENTER
    }

    private fun cellParams() = LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
}
