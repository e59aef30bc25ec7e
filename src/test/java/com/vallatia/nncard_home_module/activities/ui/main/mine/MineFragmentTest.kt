package com.vallatia.nncard_home_module.activities.ui.main.mine

import android.view.ViewGroup
import android.widget.EditText
import com.jalnovan.base_lib.R as BaseR
import com.jalnovan.base_lib.utils.MMKVUtils
import com.jalnovan.leqinncard.AppTest
import com.jalnovan.nncard_mine_module.ui.LoginActivity
import com.jalnovan.nncard_mine_module.ui.MineActivity
import com.vallatia.nncard_home_module.activities.ui.main.MainActivity
import com.vallatia.nncard_home_module.activities.ui.main.cards.CardsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class MineFragmentTest : AppTest() {

    /** MainActivity past its policy and guides, on tab [index]; the tab's fragment. */
    private inline fun <reified F> mainOnTab(index: Int): Pair<MainActivity, F> {
        MMKVUtils.setIsAgreePolicy(true)
        listOf("main_tab", "home", "cards_guide", "mine", "red_mine", "shop_tips", "study", "create", "audio")
            .forEach { MMKVUtils.setGuideOn(it) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (main.binding.tab as ViewGroup).getChildAt(index).performClick()
        waitFor { main.supportFragmentManager.fragments.filterIsInstance<F>().isNotEmpty() }
        return main to main.supportFragmentManager.fragments.filterIsInstance<F>().first()
    }

    @Test
    fun smsLoginFromTheMineTabStoresTheUserAndTheTabShowsThem() {
        val (_, mine) = mainOnTab<MineFragment>(3)
        assertEquals("未登录", mine.binding.tvUserName.text.toString())
        mine.binding.loginTop.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)

        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        login.binding.editPhone.setText("13800000009")
        login.binding.imagAgree.performClick()
        login.binding.btnCode.performClick()
        waitFor { server.lastSmsCode("13800000009") != null }
        login.binding.editCode.setText(server.lastSmsCode("13800000009"))
        login.binding.btnLogin.performClick()
        waitFor { login.isFinishing }
        assertEquals("用户0009", MMKVUtils.getUserInfo()!!.username)
        waitFor { mine.binding.tvUserName.text.toString() == MMKVUtils.getUserInfo()!!.username }
    }

    @Test
    fun theDailyPlanSavedShowsTheNewNumber() {
        login()
        val (_, mine) = mainOnTab<MineFragment>(3)
        mine.binding.dayCount.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(BaseR.id.edit_count).setText("37")
        dialog.findViewById<android.view.View>(BaseR.id.commit).performClick()
        waitFor { mine.binding.dayCountTv.text.toString() == "37" }
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun mineActivityOpensFromTheCardsTab() {
        val user = login()
        val (_, cards) = mainOnTab<CardsFragment>(1)
        cards.binding.btnPersonal.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MineActivity::class.java.name, intent.component!!.className)
        val mine = Robolectric.buildActivity(MineActivity::class.java, intent).setup().get()
        assertEquals(user.username, mine.binding.tvUserName.text.toString())
        mine.binding.imagBack.performClick()
        assertTrue(mine.isFinishing)
    }
}
