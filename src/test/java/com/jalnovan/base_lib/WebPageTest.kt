package com.jalnovan.base_lib

import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.jalnovan.base_lib.webpage.WebPageActivity
import com.jalnovan.leqinncard.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class WebPageTest : AppTest() {

    @Test
    fun routeOpensTheWebPageWithItsTitleAndUrl() {
        ARouter.getInstance().build("/baselib/webpage")
            .withString("title", "用户协议")
            .withString("url", AppConfig.USER_POLICY)
            .navigation()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WebPageActivity::class.java.name, intent.component!!.className)

        val page = Robolectric.buildActivity(WebPageActivity::class.java, intent).setup().get()
        assertEquals("用户协议", page.findViewById<TextView>(R.id.titleViewTitleTv).text.toString())
        assertEquals(AppConfig.USER_POLICY, shadowOf(page.binding.webView).lastLoadedUrl)
    }
}
