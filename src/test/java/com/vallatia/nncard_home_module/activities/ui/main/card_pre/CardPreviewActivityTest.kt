/*
 * Tests the two card-preview screens: the native one, which shows front and back in WebViews, and
 * the web one, which must stay open when a delete fails. webView() finds the single WebView placed
 * in a container. page() reads the file at the path of the URL last loaded into that WebView,
 * since the screen writes each side to a local file and loads it from there.
 */
package com.vallatia.nncard_home_module.activities.ui.main.card_pre

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.children
import com.jalnovan.leqinncard.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

class CardPreviewActivityTest : AppTest() {

    private fun ViewGroup.webView() = children.filterIsInstance<WebView>().single()
    private fun WebView.page() = File(Uri.parse(shadowOf(this).lastLoadedUrl).path!!).readText()

    @Test
    fun showsTheCardsFrontAndOnATapItsBack() {
        login()
        val id = postData("api/v1/card_create", "{\"front\":\"<b>问题</b>\",\"back\":\"答案\",\"card_color\":3}", "card_id").asString
        val preview = open(CardPreviewActivity::class.java, "/home/card_preview") { it.withString("cardId", id) }.get()
        val b = preview.binding
        // Both sides load on their own schedule, so the test waits for the question's WebView to
        // exist and the answer's to have loaded.
        waitFor { b.layoutQuestion.children.any { it is WebView } && shadowOf(b.answerLayout.webView()).lastLoadedUrl != null }
        // A line break is appended after the front's HTML.
        assertEquals("<b>问题</b><br>", b.layoutQuestion.webView().page())
        // The back is hidden until the answer area is tapped.
        assertEquals(View.GONE, b.answerLayout.webView().visibility)
        b.answerLayout.performClick()
        assertEquals(View.VISIBLE, b.answerLayout.webView().visibility)
        assertEquals("答案", b.answerLayout.webView().page())
        // A card made with card_color 3 is expected to get this stroke colour.
        assertTrue(b.cardView.strokeColor == android.graphics.Color.parseColor("#B3DEC6"))
    }

    @Test
    fun theWebPreviewStaysOpenWhenTheServerRefusesTheDelete() {
        login()
        val id = postData("api/v1/card_create", "{\"front\":\"a\"}", "card_id").asString
        val preview = open(CardPreviewWebActivity::class.java, "/home/card_preview_web") { it.withString("cardId", id) }.get()
        // The card is deleted on the server behind the screen's back, so the delete below is
        // refused.
        post("api/v1/card_delete", "{\"card_ids\":[$id]}") // gone meanwhile, e.g. from another device
        preview.binding.btnDelete.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.jalnovan.base_lib.R.id.commit).performClick()
        // On a refused delete, the screen shows a toast and stays open.
        waitFor { ShadowToast.getTextOfLatestToast() == "卡片删除失败！" }
        assertFalse(preview.isFinishing)
    }
}
