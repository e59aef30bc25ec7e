/*
 * Opens WebPageActivity by its ARouter route and checks that the title bar shows the title extra
 * and that the WebView last loaded the url extra.
 */
package com.jalnovan.base_lib

import android.widget.TextView
import com.jalnovan.base_lib.webpage.WebPageActivity
import com.jalnovan.leqinncard.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class WebPageTest : AppTest() {

    @Test
    fun routeOpensTheWebPageWithItsTitleAndUrl() {
        val page = open(WebPageActivity::class.java, "/baselib/webpage") {
            it.withString("title", "用户协议")
                .withString("url", AppConfig.USER_POLICY)
        }.get()
        assertEquals("用户协议", page.findViewById<TextView>(R.id.titleViewTitleTv).text.toString())
        // shadowOf gives the URL that Robolectric's WebView last loaded.
        assertEquals(AppConfig.USER_POLICY, shadowOf(page.binding.webView).lastLoadedUrl)
    }
}
