/*
 * Robolectric tests of the splash screen's routes: a first launch through the guide pages and
 * policy dialog into the tabs, and a later launch straight to the tabs. They also cover a declined
 * policy and a WeChat login without a phone. Each launch shows the window, then the main looper is
 * advanced two seconds so the logo animation ends. The MMKVUtils flags for first entry and
 * agreement choose the route.
 */
package com.vallatia.nncard_home_module.splash

import android.os.Looper
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.jalnovan.base_lib.dialog.CommonDialog
import com.jalnovan.base_lib.utils.MMKVUtils
import com.jalnovan.leqinncard.AppTest
import com.vallatia.nncard_home_module.R
import com.vallatia.nncard_home_module.activities.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

class SplashActivityTest : AppTest() {

    private fun launch(): SplashActivity =
        Robolectric.buildActivity(SplashActivity::class.java).setup().get().also { showWindow(it) }

    /** Plays the logo animation out: Robolectric's clock moves only when told. */
    private fun playLogo() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    @Test
    fun firstLaunchGoesThroughGuideAndPolicyToTheTabs() {
        login()
        // Two cards with only a front, put on the review list so the review tab later shows two
        // rows.
        val ids = listOf("apple", "pear").map { front ->
            postData("api/v1/card_create", "{\"front\":\"$front\"}", "card_id").asLong
        }
        post("api/v1/review_list_update", "{\"card_ids\":$ids}")

        val splash = launch()
        playLogo()
        // The guide pictures are ready once every entry is a String.
        waitFor { splash.getPicList().all { it is String } }
        val pager = splash.binding.splashViewPager
        assertTrue(splash.binding.guildLayout.isVisible)
        assertEquals(3, pager.adapter!!.itemCount)
        assertFalse(splash.binding.splashStart.isVisible)
        // The start button shows only on the last of the three pages.
        pager.currentItem = 2
        assertTrue(splash.binding.splashStart.isVisible)

        splash.binding.splashStart.performClick()
        val dialog = ShadowDialog.getLatestDialog() as CommonDialog
        assertEquals("温馨提示", dialog.title.text.toString())
        // Agreeing stores the policy flag, finishes the splash and starts MainActivity.
        dialog.commit.performClick()
        assertTrue(MMKVUtils.getIsAgreePolicy())
        assertTrue(splash.isFinishing)

        val main = started(MainActivity::class.java).get()
        assertEquals(listOf("复习", "卡片", "商城", "我的"), texts(main.binding.tab))
        // f0 is the tag a FragmentStateAdapter gives its first page, here the review tab.
        val review = main.supportFragmentManager.findFragmentByTag("f0")!!.requireView()
        val list = review.findViewById<RecyclerView>(R.id.cards_recycler)
        waitFor { list.adapter?.itemCount == 2 }
        // title_count shows how many cards are listed.
        assertEquals("2", review.findViewById<TextView>(R.id.title_count).text.toString())
        assertTrue("apple" in texts(list))
    }

    @Test
    fun laterLaunchGoesStraightToTheTabs() {
        // Both flags set means no guide and no dialog.
        MMKVUtils.setIsFirstEnter(false)
        MMKVUtils.setIsAgreePolicy(true)
        val splash = launch()
        playLogo()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun decliningThePolicyClosesTheAppAndTheNextLaunchAsksAgain() {
        val first = launch()
        playLogo()
        first.binding.splashViewPager.currentItem = 2
        first.binding.splashStart.performClick()
        (ShadowDialog.getLatestDialog() as CommonDialog).cancer.performClick()
        // Declining finishes the splash and leaves the flag false.
        assertTrue(first.isFinishing)
        assertFalse(MMKVUtils.getIsAgreePolicy())

        val second = launch()
        playLogo()
        // The second launch makes no guide adapter; the policy dialog shows again and nothing
        // starts.
        assertNull(second.getAdapter())
        assertTrue((ShadowDialog.getLatestDialog() as CommonDialog).isShowing)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun weChatLoginWithoutPhoneIsDroppedAtStart() {
        val user = login()
        // A WeChat user with no bound phone is stored; the launch logs them out before the clock
        // moves.
        user.is_wechat_login = true
        user.is_binding_mobile = false
        MMKVUtils.setUserInfo(user)
        launch()
        assertFalse(MMKVUtils.isLogin())
    }
}
