/*
 * Tests the all-cards tab, which sits at index 1 of MainActivity. It covers paging, search, colour
 * filter and sort, edit-mode delete and share, the web preview, and label mode. cardsTab logs in
 * and creates n cards through the API. It then opens the tab and waits for the first page, at most
 * 20 rows. The list shows the newest card first. The edit-mode buttons belong to the activity, not
 * the fragment, so `main` keeps the activity for them.
 */
package com.vallatia.nncard_home_module.activities.ui.main.cards

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.jalnovan.base_lib.bean.ReviewLabelEntity
import com.jalnovan.base_lib.utils.MMKVUtils
import com.jalnovan.base_lib.R as BaseR
import com.jalnovan.leqinncard.AppTest
import com.vallatia.nncard_home_module.R
import com.vallatia.nncard_home_module.activities.ui.main.MainActivity
import com.vallatia.nncard_home_module.activities.ui.main.card_pre.CardPreviewWebActivity
import com.vallatia.nncard_home_module.activities.ui.main.review_list.ReviewLabelListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** On a phone-sized screen, so that the list keeps room for its rows beside the selection strip. */
@Config(qualifiers = "w360dp-h800dp")
class CardsFragmentTest : AppTest() {

    /**
     * Set by cardsTab, so every test that uses `main` must call cardsTab first.
     */
    private lateinit var main: MainActivity

    /** Logs in, makes [n] cards ("card 1".."card n", colour 2 for the odd ones) and opens the cards tab. */
    private fun cardsTab(n: Int, before: () -> Unit = {}): CardsFragment {
        login()
        before()
        // Odd cards get colour 2 and even ones colour 1. With 4 cards, cards 1 and 3 have colour
        // 2, and those are what the colour filter test expects.
        for (i in 1..n) post("api/v1/card_create", "{\"front\":\"card $i\",\"back\":\"back $i\",\"card_color\":${if (i % 2 == 1) 2 else 1}}")
        val (activity, cards) = mainOnTab<CardsFragment>(1)
        main = activity
        // The first page holds at most 20 rows. For n = 25 this waits for 20, and the rest come
        // from the next page.
        waitFor { cards.viewModel.cardsAllData.value?.size == minOf(n, 20) }
        return cards
    }

    private fun CardsFragment.shown() = viewModel.cardsAllData.value!!.map { it.front }

    private fun CardsFragment.tapRow(position: Int) {
        // Without this, findViewHolderForAdapterPosition can return null for rows not laid out
        // yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // lets the list lay out its rows
        // Rows are in list order, newest first. With two cards, row 0 is card 2 and row 1 is card
        // 1.
        binding.cardsRecycler.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.constraint).performClick()
    }

    /**
     * The popups and confirm dialogs are read from the window of the dialog shown last.
     */
    private fun dialogView(): View = ShadowDialog.getLatestDialog().window!!.decorView

    @Test
    fun listsTheServersCardsAndLoadsTheNextPage() {
        val cards = cardsTab(25)
        // Newest first: card 25 leads the first page.
        assertEquals("card 25", cards.shown().first())
        // Scrolling far past the end reaches the bottom and asks for the next page, bringing the
        // count to 25 with card 1 last.
        cards.binding.cardsRecycler.scrollBy(0, 100_000)
        waitFor { cards.viewModel.cardsAllData.value!!.size == 25 }
        assertEquals("card 1", cards.shown().last())
    }

    @Test
    fun aSearchNarrowsTheList() {
        val cards = cardsTab(3)
        cards.binding.searchView.setQuery("card 2", true)
        waitFor { cards.shown() == listOf("card 2") }
    }

    @Test
    fun aColourFilterNarrowsTheList() {
        val cards = cardsTab(4)
        cards.binding.cardTitle.performClick()
        val popup = dialogView()
        popup.findViewById<View>(R.id.cbYellow).performClick()
        popup.findViewById<View>(R.id.btnConfirm).performClick()
        // once the popup is dismissed, the tag page answers giveCheck() with the tags picked there: none
        val tagPage = shadowOf(popup.findViewById<WebView>(R.id.tagWebView))
        waitFor { tagPage.lastEvaluatedJavascriptCallback != null }
        tagPage.lastEvaluatedJavascriptCallback.onReceiveValue("[]")
        // Only the odd cards remain, newest first: card 3, then card 1.
        waitFor { cards.shown() == listOf("card 3", "card 1") }
    }

    @Test
    fun theSortPopupsSecondOptionSortsByStudyTimeAndNamesIt() {
        val cards = cardsTab(3)
        // The first card in the store is card 1, so it alone has study time.
        post("api/v1/review_time_calculate", "{\"card_id\":${server.store.cards.values.first().id},\"review_status\":10}")
        cards.binding.btnDate.performClick()
        val rows = dialogView().findViewById<RecyclerView>(R.id.recyclerTime)
        // The popup's list must be measured and laid out before its rows exist. The width check
        // then makes sure the option's label gets room.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0); rows.layout(0, 0, 1080, 1000)
        assertTrue(rows.getChildAt(1).findViewById<View>(R.id.tvName).measuredWidth > 0)
        rows.getChildAt(1).performClick()
        assertEquals("学习时间排序", cards.binding.tvDate.text.toString())
        // Sorted by study time, the studied card 1 comes first, then the others newest first: card
        // 3, card 2.
        waitFor { cards.shown() == listOf("card 1", "card 3", "card 2") }
    }

    @Test
    fun deletingTwoSelectedCardsRemovesThemOnTheServerAndFromTheList() {
        val cards = cardsTab(3)
        cards.binding.btnEdit.performClick()
        assertEquals(View.VISIBLE, main.binding.bottomStartEditLayout.visibility)
        // Rows 0 and 1 are card 3 and card 2, so only card 1 is left.
        cards.tapRow(0)
        cards.tapRow(1)
        main.binding.btnDelete.performClick()
        dialogView().findViewById<View>(BaseR.id.commit).performClick()
        waitFor { cards.shown() == listOf("card 1") }
        assertEquals(listOf("card 1"), server.store.cards.values.map { it.front })
        // A finished delete leaves edit mode.
        assertEquals(false, cards.viewModel.isEditMode.value)
    }

    @Test
    fun deleteWithNothingSelectedOnlyAsksForASelection() {
        val cards = cardsTab(1)
        cards.binding.btnEdit.performClick()
        main.binding.btnDelete.performClick()
        assertEquals("请选择一项后删除！", ShadowToast.getTextOfLatestToast())
        // No confirm dialog appears, and no card is deleted.
        assertEquals(null, ShadowDialog.getLatestDialog())
        assertEquals(1, server.store.cards.size)
    }

    @Test
    fun sharingSelectedCardsYieldsAShareCodeUrl() {
        val cards = cardsTab(2)
        cards.binding.btnEdit.performClick()
        // Of two cards, row 1 is card 1, the first in the store, which is what share.cardIds is
        // checked against.
        cards.tapRow(1)
        main.binding.btnShare.performClick()
        dialogView().findViewById<EditText>(BaseR.id.ed_tv).setText("我的卡组")
        dialogView().findViewById<View>(BaseR.id.commit).performClick()
        var started: Intent? = null
        // The share goes out as a chooser intent wrapping the text intent, once the server has
        // made the share code.
        waitFor { started = shadowOf(main).nextStartedActivity; started != null }
        val text = started!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        val share = server.store.shares.values.single()
        // The text is the name typed into the dialog, a newline, then the share URL carrying the
        // server's code.
        assertEquals("我的卡组\nhttps://share.example/h5/#/ShareCard/CardList?card_code=${share.code}", text)
        assertEquals(listOf(server.store.cards.values.first().id), share.cardIds)
    }

    @Test
    fun aTapOpensTheWebPreviewWhichDeletesTheCard() {
        val cards = cardsTab(2)
        cards.tapRow(0)
        val intent = shadowOf(main).nextStartedActivity
        // Row 0 is the newest card, which is the last one in the store.
        val card = server.store.cards.values.last()
        assertEquals(CardPreviewWebActivity::class.java.name, intent.component!!.className)
        val preview = Robolectric.buildActivity(CardPreviewWebActivity::class.java, intent).setup().get()
        val web = preview.binding.webView
        // onPageFinished is called by hand because the test WebView never finishes loading. Once
        // it runs, the card id and token are passed to the page.
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        assertEquals("javascript:setData('${card.id}','${MMKVUtils.getAccessToken()}',false)", shadowOf(web).lastEvaluatedJavascript)
        preview.binding.btnDelete.performClick()
        dialogView().findViewById<View>(BaseR.id.commit).performClick()
        waitFor { preview.isFinishing }
        // A deleted card finishes the preview with result code 1000.
        assertEquals(1000, shadowOf(preview).resultCode)
        assertEquals(listOf("card 1"), server.store.cards.values.map { it.front })
    }

    @Test
    fun labelModeListsLabelsOpensALabelWithChildrenAndChecksALeaf() {
        var leaf = 0
        // label(name, parent) makes 英语 first and 单词 under it, so 英语 has a child, while 数学 has none
        // and is kept as the leaf.
        val cards = cardsTab(1) {
            label("单词", label("英语"))
            leaf = label("数学").toInt()
        }
        // Only the two top-level labels, 英语 and 数学, are expected.
        waitFor { MMKVUtils.reviewLabelData.value?.size == 2 }
        cards.binding.btnLabel.performClick()
        val rows = cards.binding.cardsRecycler.adapter as BindingAdapter
        assertEquals(listOf("英语", "数学"), (0 until rows.itemCount).map { (rows.getModel(it) as ReviewLabelEntity).name })
        assertFalse(MMKVUtils.reviewLabelCheckData.containsKey(leaf))
        // Row 1 is 数学. Tapping a label with no children checks it instead of opening it.
        cards.tapRow(1)
        assertTrue(MMKVUtils.reviewLabelCheckData.containsKey(leaf))
        // Row 0 is 英语, which has a child, so tapping it opens the label list screen at index 0.
        cards.tapRow(0)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ReviewLabelListActivity::class.java.name, intent.component!!.className)
        assertEquals(0, intent.getIntExtra("index", -1))
    }
}
