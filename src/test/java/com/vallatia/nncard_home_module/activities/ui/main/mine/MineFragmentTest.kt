package com.vallatia.nncard_home_module.activities.ui.main.mine

import android.widget.EditText
import com.jalnovan.base_lib.R as BaseR
import com.jalnovan.base_lib.utils.MMKVUtils
import com.jalnovan.leqinncard.AppTest
import com.jalnovan.nncard_mine_module.ui.LoginActivity
import com.jalnovan.nncard_mine_module.ui.MineActivity
import com.vallatia.nncard_home_module.activities.ui.main.cards.CardsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class MineFragmentTest : AppTest() {

    @Test
    fun smsLoginFromTheMineTabStoresTheUserAndTheTabShowsThem() {
        val (_, mine) = mainOnTab<MineFragment>(3)
        assertEquals("未登录", mine.binding.tvUserName.text.toString())
        mine.binding.loginTop.performClick()
        val login = started(LoginActivity::class.java).get()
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
        val mine = started(MineActivity::class.java).get()
        assertEquals(user.username, mine.binding.tvUserName.text.toString())
        mine.binding.imagBack.performClick()
        assertTrue(mine.isFinishing)
    }
}
