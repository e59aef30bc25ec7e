package com.vallatia.nncard_home_module.activities.ui.main.card_pre

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.children
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonParser
import com.jalnovan.leqinncard.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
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
        val answer = post("api/v1/card_create", "{\"front\":\"<b>问题</b>\",\"back\":\"答案\",\"card_color\":3}")
        val id = JsonParser.parseString(answer).asJsonObject["data"].asJsonObject["card_id"].asString
        ARouter.getInstance().build("/home/card_preview").withString("cardId", id).navigation()
        val preview = Robolectric.buildActivity(CardPreviewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val b = preview.binding
        waitFor { b.layoutQuestion.children.any { it is WebView } && shadowOf(b.answerLayout.webView()).lastLoadedUrl != null }
        assertEquals("<b>问题</b><br>", b.layoutQuestion.webView().page())
        assertEquals(View.GONE, b.answerLayout.webView().visibility)
        b.answerLayout.performClick()
        assertEquals(View.VISIBLE, b.answerLayout.webView().visibility)
        assertEquals("答案", b.answerLayout.webView().page())
        assertTrue(b.cardView.strokeColor == android.graphics.Color.parseColor("#B3DEC6"))
    }

    @Test
    fun theWebPreviewStaysOpenWhenTheServerRefusesTheDelete() {
        login()
        val id = JsonParser.parseString(post("api/v1/card_create", "{\"front\":\"a\"}")).asJsonObject["data"].asJsonObject["card_id"].asString
        ARouter.getInstance().build("/home/card_preview_web").withString("cardId", id).navigation()
        val preview = Robolectric.buildActivity(CardPreviewWebActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        post("api/v1/card_delete", "{\"card_ids\":[$id]}") // gone meanwhile, e.g. from another device
        preview.binding.btnDelete.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.jalnovan.base_lib.R.id.commit).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "卡片删除失败！" }
        assertFalse(preview.isFinishing)
    }
}
