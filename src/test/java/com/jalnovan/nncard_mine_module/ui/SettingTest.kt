/*
 * Tests the settings and how-to screens: the policy link, logging out, deleting the account, and
 * the how-to pages. confirm() presses the commit button of the dialog shown last, which each
 * destructive action needs. Whether an account survived is judged by logging in with the same
 * mobile again and comparing user_id.
 */
package com.jalnovan.nncard_mine_module.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import androidx.core.view.children
import com.jalnovan.base_lib.R as BaseR
import com.jalnovan.base_lib.utils.MMKVUtils
import com.jalnovan.base_lib.webpage.WebPageActivity
import com.jalnovan.leqinncard.AppTest
import com.jalnovan.nncard_mine_module.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class SettingTest : AppTest() {

    private fun confirm() = ShadowDialog.getLatestDialog().findViewById<View>(BaseR.id.commit).performClick()

    @Test
    fun logOutForgetsTheUserHereOnly() {
        val user = login()
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // The policy row opens WebPageActivity with the URL kept in MMKVUtils, not a fixed
        // address.
        settings.binding.userPolicyLayout.performClick()
        val page = shadowOf(app).nextStartedActivity
        assertEquals(WebPageActivity::class.java.name, page.component!!.className)
        assertEquals(MMKVUtils.getUserPolicyUrl(), page.getStringExtra("url"))

        settings.binding.tvLoginlout.performClick()
        confirm()
        // This check needs no wait, so the logout is expected to take effect right after
        // confirming.
        assertFalse(MMKVUtils.isLogin())
        // The logout button hides itself once no one is logged in.
        assertEquals(View.GONE, settings.binding.tvLoginlout.visibility)
        assertEquals(user.user_id, login().user_id)  // the account is still there
    }

    @Test
    fun deletingTheAccountRemovesItOnTheServer() {
        val user = login()
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.binding.loginoutLayout.performClick()
        confirm()
        // Deletion waits for the server's answer before the local login is cleared, hence the wait
        // here.
        waitFor { !MMKVUtils.isLogin() }
        assertNotEquals(user.user_id, login().user_id)  // the same mobile makes a new account
    }

    @Test
    fun howToUseOpensFromMineActivityAndGoesBack() {
        val mine = Robolectric.buildActivity(MineActivity::class.java).setup().get()
        mine.binding.useLayout.performClick()
        val howTo = started(HowToUseActivity::class.java).get()
        // The ScrollView is read as the second child of the title bar's parent. Its first child
        // holds one ImageView per page.
        val pages = (howTo.findViewById<View>(R.id.titleView).parent as ViewGroup).getChildAt(1) as ScrollView
        // All seven pages are expected to have an image loaded.
        assertEquals(7, ((pages.getChildAt(0) as ViewGroup).children.count { (it as ImageView).drawable != null }))
        howTo.findViewById<View>(BaseR.id.titleViewBackBtn).performClick()
        assertTrue(howTo.isFinishing)
    }
}
