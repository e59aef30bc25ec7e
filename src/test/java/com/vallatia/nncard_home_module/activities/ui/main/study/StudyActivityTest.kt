/*
 * Robolectric tests of the study page's clock-in. With one card reviewed today, clocking in marks
 * today in the calendar and a second tap is refused. With nothing studied, it is refused outright.
 * Today's figures come from the review tab's load through MMKVUtils values, so that tab is opened
 * before the page.
 */
package com.vallatia.nncard_home_module.activities.ui.main.study

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jalnovan.base_lib.utils.MMKVUtils
import com.vallatia.nncard_home_module.R
import com.vallatia.nncard_home_module.activities.ui.main.home.ReviewTabTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

class StudyActivityTest : ReviewTabTest() {

    private fun study() = Robolectric.buildActivity(StudyActivity::class.java).setup().get()

    /**
     * Collects every TextView under a view, depth first, to reach calendar cells and a toast's
     * custom view.
     */
    private fun View.cells(): List<TextView> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).cells() } else listOfNotNull(this as? TextView)

    @Test
    fun clockingInMarksTodayInTheCalendar() {
        login()
        val a = card("apple")
        post("api/v1/review_list_update", "{\"card_ids\":[$a]}")
        // Reviewing the listed card makes today's review count 1, which lets the clock-in pass.
        post("api/v1/review_time_calculate", "{\"card_id\":$a,\"review_status\":10}")
        reviewTab(0) // the review tab fetches today's figures the study page shows
        waitFor { MMKVUtils.reviewTodayData.value?.review_cards_num == 1 && MMKVUtils.reviewData.value != null }

        val page = study()
        // The pager's count shows the one reviewed card.
        waitFor { page.binding.viewPage.findViewById<TextView>(R.id.count)?.text?.toString() == "1" }
        page.binding.btnClock.performClick()
        waitFor { page.binding.clockTv.text.toString() == "已打卡" }
        val today = LocalDate.now().dayOfMonth.toString()
        // Today's cell is found by its day number; white text marks it as clocked in.
        waitFor { page.binding.calendarview.cells().single { it.text == today }.currentTextColor == Color.WHITE }
        assertTrue(page.binding.calendarview.cells().single { it.text == today }.isSelected)
        Thread.sleep(400) // the button takes one tap in 350 ms
        page.binding.btnClock.performClick()
        // The toast's text sits in a custom view, so its TextViews are searched.
        waitFor { ShadowToast.getLatestToast()?.view?.cells()?.any { it.text.toString() == "今日已经打卡了！" } == true }
    }

    @Test
    fun clockingInBeforeStudyingIsRefused() {
        login()
        val page = study()
        // Kept to check the label is unchanged after the refusal.
        val before = page.binding.clockTv.text.toString()
        page.binding.btnClock.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "打卡失败，请先完成学习目标！" }
        assertEquals(before, page.binding.clockTv.text.toString())
    }
}
