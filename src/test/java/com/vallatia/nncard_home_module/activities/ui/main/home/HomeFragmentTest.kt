/*
 * Tests the review tab, in both today's-card list and label mode, against the server. It also
 * covers the audio and pick-cards entries and the login gate. ReviewTabTest supplies card, label,
 * reviewTab and the list helpers texts and click. Tests first make cards and labels, then open the
 * tab and read the rows' texts.
 */
package com.vallatia.nncard_home_module.activities.ui.main.home

import android.view.View
import com.vallatia.nncard_home_module.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class HomeFragmentTest : ReviewTabTest() {

    @Test
    fun todaysListShowsTheServersCardsAndARowOpensThePreview() {
        login()
        // Only a and b are put on today's list, so the third card must not show.
        val a = card("apple"); val b = card("pear"); card("not today")
        post("api/v1/review_list_update", "{\"card_ids\":[$a,$b]}")

        val home = reviewTab(2)
        val list = home.binding.cardsRecycler
        waitFor { list.texts(R.id.item_title) == listOf("apple", "pear") }
        // The title count shows the number of today's cards.
        assertEquals("2", home.binding.titleCount.text.toString())

        // Row 1 is pear, so the preview is opened with b's id.
        list.click(1, R.id.root_layout)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("com.vallatia.nncard_home_module.activities.ui.main.card_pre.CardPreviewWebActivity", intent.component!!.className)
        assertEquals(b.toString(), intent.getStringExtra("cardId"))
    }

    @Test
    fun labelModeListsTheLabelsWithTheirCardCounts() {
        login()
        // 古诗 is a child of 语文, and only top-level labels are listed.
        val lang = label("语文"); val poems = label("古诗", lang); val maths = label("数学")
        card("静夜思", poems); card("春晓", poems); card("1+1", maths)

        val home = reviewTab(0)
        home.binding.btnCheck.performClick()
        waitFor { home.binding.cardsRecycler.texts(R.id.text) == listOf("语文", "数学") }
        // Counts include child labels' cards: 语文 gets 2 through 古诗, and 数学 gets 1.
        assertEquals(listOf("2", "1"), home.binding.cardsRecycler.texts(R.id.count))
    }

    @Test
    fun checkedLabelsStartTheReviewWithTheirIds() {
        login()
        val maths = label("数学"); val lang = label("语文")
        card("1+1", maths); card("静夜思", lang)
        val home = reviewTab(0)
        home.binding.btnCheck.performClick()
        waitFor { home.binding.cardsRecycler.texts(R.id.text) == listOf("数学", "语文") }

        // the first label is checked by default; the check box of the second adds it
        home.binding.cardsRecycler.click(1, R.id.check_box)
        home.binding.btnReview.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("com.jalnovan.nncard_review_module.ui.ReviewWebActivity", intent.component!!.className)
        // The ids follow row order: 数学, checked by default, then 语文.
        assertEquals(listOf(maths.toInt(), lang.toInt()), intent.getIntegerArrayListExtra("ids"))
    }

    @Test
    fun theAudioEntryOpensTheServersPage() {
        login()
        val home = reviewTab(0)
        waitFor { home.binding.btnAudio.isShown }
        home.binding.btnAudio.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertTrue(intent.component!!.className.endsWith("WebPageActivity"))
        // The audio entry opens this server page in WebPageActivity.
        assertEquals("https://cards.example/web_cards/#/CardAudio", intent.getStringExtra("url"))
    }

    @Test
    fun anEmptyListOffersPickingCards() {
        login()
        card("apple")
        // A card exists, but none is on today's list, so the tab offers picking cards.
        val home = reviewTab(0)
        val pick = home.requireView().findViewById<View>(R.id.btn_review_card)
        waitFor { pick?.isShown == true }

        pick.performClick()
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertTrue(shadowOf(app).nextStartedActivity.component!!.className.endsWith("ReviewListActivity"))
    }

    @Test
    fun loggedOutTheEditButtonAsksForALogin() {
        // No login() here, so the edit button sends the user to LoginActivity.
        val home = reviewTab(0)
        home.binding.btnEdit.performClick()
        assertTrue(shadowOf(app).nextStartedActivity.component!!.className.endsWith("LoginActivity"))
    }
}
