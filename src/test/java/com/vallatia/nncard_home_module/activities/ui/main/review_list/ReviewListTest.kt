/*
 * Robolectric tests of the review list picker, its sort popup and the label tree, all reached from
 * the review tab that ReviewTabTest sets up. Cards and labels are first made on the server. The
 * tests then click rows and check the result code and extras each screen finishes with. Those
 * results are then followed back to the review tab.
 */
package com.vallatia.nncard_home_module.activities.ui.main.review_list

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.vallatia.nncard_home_module.R
import com.vallatia.nncard_home_module.activities.ui.main.home.ReviewTabTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

class ReviewListTest : ReviewTabTest() {

    @Test
    fun pickingTwoCardsAndSavingChangesTheReviewTabsList() {
        login()
        // Only apple goes on the review list, so the tab starts with one row while the picker
        // lists all three cards.
        val a = card("apple"); card("pear"); card("plum")
        post("api/v1/review_list_update", "{\"card_ids\":[$a]}")
        val home = reviewTab(1)

        home.binding.btnEdit.performClick()
        val pick = started(ReviewListActivity::class.java).get()
        val rows = pick.binding.cardsRecycler
        waitForRows(rows, 3)
        waitFor { rows.fronts()?.firstOrNull() == "apple" } // the picked card comes first
        rows.click(1, R.id.root_layout)
        rows.click(2, R.id.root_layout)
        // 3 is apple, already picked, plus the two rows clicked.
        assertEquals("3", pick.binding.count.text.toString())
        pick.binding.btnReviewAdd.performClick()
        waitFor { pick.isFinishing }
        // 1003 with need_reload set is what the picker finishes with after saving.
        assertEquals(1003, shadowOf(pick).resultCode)
        assertTrue(shadowOf(pick).resultIntent.getBooleanExtra("need_reload", false))

        // Pausing and resuming MainActivity makes the review tab load again, now with three rows.
        main.pause().resume()
        waitForRows(home.binding.cardsRecycler, 3)
        waitFor { home.binding.cardsRecycler.fronts()?.toSet() == setOf("apple", "pear", "plum") }
    }

    @Test
    fun theSortPopupsSecondOptionSortsThePickerByStudyTime() {
        login()
        val a = card("apple"); card("pear"); card("plum")
        // Only apple gets a review recorded; pear and plum have none.
        post("api/v1/review_time_calculate", "{\"card_id\":$a,\"review_status\":10}")
        // Here the picker is opened through its route instead of from the tab.
        val pick = open(ReviewListActivity::class.java, "/add/list_add").get()
        waitForRows(pick.binding.cardsRecycler, 3)
        pick.binding.btnDate.performClick()
        // Row 1 of the popup's list is the second option, the study-time sort.
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerTime).click(1, R.id.relativeLayout)
        assertEquals("学习时间排序", pick.binding.tvDate.text.toString())
        // oldest first: the cards not studied yet, then apple
        waitFor { pick.binding.cardsRecycler.fronts() == listOf("pear", "plum", "apple") }
    }

    @Test
    fun theLabelTreeOpensAChildLevelAndStartsTheReview() {
        login()
        // Three nested labels, each under the one before; the card carries only the deepest.
        val lang = label("语文"); val poems = label("古诗", lang); val tang = label("唐诗", poems)
        card("静夜思", tang)
        // Zero rows, since nothing is on the review list.
        val home = reviewTab(0)
        home.binding.btnCheck.performClick()
        // In label mode the tab lists only the top-level label.
        waitFor { home.binding.cardsRecycler.texts(R.id.text) == listOf("语文") }

        home.binding.cardsRecycler.click(0, R.id.constraint)
        // The intent is peeked, not taken, so the same intent can be handed to receiveResult
        // later.
        val opened = shadowOf(app).peekNextStartedActivity()
        val tree = started(ReviewLabelListActivity::class.java).get()
        assertEquals("语文", tree.binding.title.text.toString())
        waitFor { tree.binding.cardsRecycler.texts(R.id.text) == listOf("古诗") }

        tree.binding.btnReviewAdd.performClick()
        waitFor { tree.isFinishing }
        // 1000 with to_review set is the tree's result for starting a review.
        assertEquals(1000, shadowOf(tree).resultCode)
        assertTrue(shadowOf(tree).resultIntent.getBooleanExtra("to_review", false))

        // back on the review tab the checked labels (the first one by default) go to review
        shadowOf(main.get()).receiveResult(opened, 1000, shadowOf(tree).resultIntent)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        // The review starts with lang's id as an Int, not the ids of the nested labels.
        assertEquals(arrayListOf(lang.toInt()), shadowOf(app).nextStartedActivity.getIntegerArrayListExtra("ids"))
    }
}
