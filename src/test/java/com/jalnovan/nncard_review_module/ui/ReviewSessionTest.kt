/*
 * Tests review sessions end to end: the web review screen, the native one, a shop package's trial
 * study, and a grade the server refuses. todayCards makes cards and puts them on today's list
 * through the API. Each session is then opened by its route with the extras the calling screens
 * send. In the web screen, grading goes through cardWebViewListener.submitSelect, the way the page
 * reports a choice. The native screen is driven by its own buttons. Results are read back from the
 * server's own endpoints.
 */
package com.jalnovan.nncard_review_module.ui

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonParser
import com.jalnovan.leqinncard.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class ReviewSessionTest : AppTest() {

    /** Logs in, creates cards with these fronts and picks them for today's list; their ids. */
    private fun todayCards(vararg fronts: String): List<String> {
        login()
        // postData returns the card_id field of each create answer, so ids keeps the order of
        // fronts.
        val ids = fronts.map { f ->
            postData("api/v1/card_create", "{\"front\":\"$f\",\"back\":\"$f-back\"}", "card_id").asString
        }
        post("api/v1/review_list_update", "{\"card_ids\":[${ids.joinToString(",")}]}")
        return ids
    }

    /**
     * The ViewModel is looked up from the activity's own store, so this is the same instance the
     * screen uses.
     */
    private fun vm(a: ReviewWebActivity) = ViewModelProvider(a)[ReviewViewModel::class.java]

    private fun data(path: String, json: String = "{}") = JsonParser.parseString(post(path, json)).asJsonObject

    @Test
    fun webSessionGradesTodaysCardsAndEnds() {
        val ids = todayCards("one", "two")
        // as the review tab's start button sends it
        val c = open(ReviewWebActivity::class.java, "/review/list_web") {
            it.withString("cardId", ids[0]).withString("shopId", "").withBoolean("hasCard", true).withBoolean("isArray", false)
        }
        val a = c.get()
        for (id in ids) {
            // Each round waits until the session shows the next id in order, so the cards come out
            // in the order they were listed.
            waitFor { vm(a).cardData.value?.card_id.toString() == id }
            // the page's part: the answer picked, graded 10
            a.binding.cardWebView.cardWebViewListener!!.submitSelect("{\"review_status\":10}")
            // btnTips appearing means the grade was accepted. Only then does nextCard move on.
            waitFor { a.binding.btnTips.visibility == View.VISIBLE }
            a.binding.nextCard.performClick()
        }
        waitFor { a.isFinishing }
        // After the last card, the screen finishes and hands back result code 1003.
        assertEquals(1003, shadowOf(a).resultCode)
        val list = data("api/v1/review_list_get", "{\"page\":1,\"size\":20}")
        // Both graded cards leave today's list, so the list comes back empty. The test also
        // expects state 4.
        assertEquals(0, list["data"].asJsonArray.size())
        assertEquals(4, list["state"].asInt)
    }

    @Test
    fun nativeSessionShowsFrontThenAnswerGradesAndPostsTimeOnLeave() {
        val ids = todayCards("front-text")
        val c = open(ReviewActivity::class.java, "/review/list") { it.withString("cardId", ids[0]) }
        val a = c.get()
        waitFor { a.viewModel.questionHtml.value != null }
        // questionHtml holds a file URI, and the file at that path holds the rendered front.
        val question = java.io.File(java.net.URI(a.viewModel.questionHtml.value!!)).readText()
        assertTrue(question.contains("front-text"))
        // The grade buttons stay hidden until the answer has been shown.
        assertEquals(View.GONE, a.binding.reviewGroup.visibility)
        a.binding.answerLayout.performClick()
        assertEquals(View.VISIBLE, a.binding.reviewGroup.visibility)
        assertTrue(java.io.File(java.net.URI(a.viewModel.answerHtml.value!!)).readText().contains("front-text-back"))
        a.binding.btnSkilled.performClick()
        waitFor { a.isFinishing }
        // The session's time is posted when the activity is torn down, so it is driven through
        // pause, stop and destroy.
        c.pause().stop().destroy()
        // One card was graded, so both the review time and the card count come out as 1.
        waitFor { postData("api/v1/review_all_data", "{}", "review_time").asInt == 1 }
        assertEquals(1, postData("api/v1/review_all_data", "{}", "review_cards_num").asInt)
    }

    @Test
    fun shopStudyShowsTrialCardsThenOffersTheBuy() {
        login()
        // as the package page's study button sends it: package 1, two trial cards of five, not bought
        val c = open(ReviewWebActivity::class.java, "/review/list_web") {
            // With no cardId, the session is built from shopId and shopInfo. card_num 5 is the
            // count the buy text reports below.
            it.withString("cardId", "").withString("shopId", "1").withBoolean("hasCard", false).withBoolean("isArray", false)
                .withString("shopInfo", "{\"id\":1,\"origin_money\":50,\"inv_id\":-1,\"card_num\":5,\"discount_money\":20}")
        }
        val a = c.get()
        for (front in listOf("abandon", "ability")) {
            // The two trial cards come in this order, each checked by its front.
            waitFor { vm(a).cardData.value?.front == front }
            a.binding.cardWebView.cardWebViewListener!!.submitSelect("{\"review_status\":5}")
            // Robolectric's WebView takes no frame (0x0): give it the size a device lays it out at (the buy panel draws it)
            a.binding.cardWebView.apply { right = 320; bottom = 400 }
            a.binding.nextCard.performClick()
        }
        // After the last trial card, the buy panel is shown in place of the next card, and the
        // screen stays open.
        waitFor { a.binding.cardBuy.visibility == View.VISIBLE }
        assertEquals("您可以通过购买获取该卡组全部5张卡片", a.binding.buyInfo.text.toString())
        assertTrue(!a.isFinishing)
    }

    @Test
    fun gradeTheServerRefusesKeepsTheCardOnShow() {
        val ids = todayCards("mine")
        val c = open(ReviewActivity::class.java, "/review/list") { it.withString("cardId", ids[0]) }
        val a = c.get()
        waitFor { a.viewModel.cardData.value != null }
        // The card is deleted on the server after the screen has loaded it, so the grade below is
        // refused.
        post("api/v1/card_delete", "{\"card_ids\":[${ids[0]}]}")
        a.binding.answerLayout.performClick()
        a.binding.btnSkilled.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "卡片不存在" }
        // A refused grade leaves the same card on show and the screen open.
        assertEquals(ids[0], a.viewModel.cardData.value?.card_id.toString())
        assertTrue(!a.isFinishing)
    }
}
