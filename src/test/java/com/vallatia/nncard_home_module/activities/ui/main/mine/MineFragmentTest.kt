/*
 * Robolectric tests of the mine tab and the screens it leads to: SMS login, the daily plan dialog,
 * the personal screen reached from the cards tab, the coins row's touch handling and the update
 * download. Each test opens MainActivity on a tab through AppTest's helpers and drives views by
 * clicks or raw touch events. It then waits on the test server or on view text, since loads and
 * logins finish asynchronously.
 */
package com.vallatia.nncard_home_module.activities.ui.main.mine

import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.jalnovan.base_lib.R as BaseR
import com.jalnovan.base_lib.utils.MMKVUtils
import com.jalnovan.leqinncard.AppTest
import com.jalnovan.nncard_mine_module.ui.LoginActivity
import com.jalnovan.nncard_import_module.utils.Consts
import com.jalnovan.nncard_mine_module.ui.MineActivity
import com.vallatia.nncard_home_module.activities.ui.main.cards.CardsFragment
import com.vallatia.nncard_home_module.activities.ui.main.shop.BuyCoinsActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class MineFragmentTest : AppTest() {

    @Test
    fun smsLoginFromTheMineTabStoresTheUserAndTheTabShowsThem() {
        // No login has run yet, so the name field shows the logged-out text.
        val (_, mine) = mainOnTab<MineFragment>(3)
        assertEquals("未登录", mine.binding.tvUserName.text.toString())
        mine.binding.loginTop.performClick()
        val login = started(LoginActivity::class.java).get()
        login.binding.editPhone.setText("13800000009")
        login.binding.imagAgree.performClick()
        login.binding.btnCode.performClick()
        // The code goes through the server, so the test polls until the server has recorded one
        // for this number and then types that same code.
        waitFor { server.lastSmsCode("13800000009") != null }
        login.binding.editCode.setText(server.lastSmsCode("13800000009"))
        login.binding.btnLogin.performClick()
        waitFor { login.isFinishing }
        // The expected name ends in the phone's last four digits, 0009.
        assertEquals("用户0009", MMKVUtils.getUserInfo()!!.username)
        waitFor { mine.binding.tvUserName.text.toString() == MMKVUtils.getUserInfo()!!.username }
    }

    @Test
    fun theDailyPlanSavedShowsTheNewNumber() {
        login()
        val (_, mine) = mainOnTab<MineFragment>(3)
        mine.binding.dayCount.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Eleven digits exceed Int's range; the toast is expected and the same dialog stays in use
        // for the valid value.
        dialog.findViewById<EditText>(BaseR.id.edit_count).setText("99999999999")
        dialog.findViewById<View>(BaseR.id.commit).performClick()
        assertEquals("请输入0以上的数字~", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<EditText>(BaseR.id.edit_count).setText("37")
        dialog.findViewById<View>(BaseR.id.commit).performClick()
        waitFor { mine.binding.dayCountTv.text.toString() == "37" }
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun mineActivityOpensFromTheCardsTab() {
        val user = login()
        // The personal button on the cards tab starts MineActivity, which shows the logged-in name
        // and a back button that finishes it.
        val (_, cards) = mainOnTab<CardsFragment>(1)
        cards.binding.btnPersonal.performClick()
        val mine = started(MineActivity::class.java).get()
        assertEquals(user.username, mine.binding.tvUserName.text.toString())
        assertTrue(mine.binding.imagBack.isShown)
        mine.binding.imagBack.performClick()
        assertTrue(mine.isFinishing)
    }

    @Test
    fun theCoinsButtonsTapReachesItsRowWhichOpensBuyCoins() {
        login()
        val (main, mine) = mainOnTab<MineFragment>(3)
        waitFor { mine.binding.btnBuyCoins.isShown }
        val button = mine.binding.btnBuyCoins
        // left and top are in the button's parent's coordinates; the centre point is sent to the
        // buyCoins row as a down then an up event, not clicked on the button directly.
        val (x, y) = button.left + button.width / 2f to button.top + button.height / 2f
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            mine.binding.buyCoins.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, y, 0))
        }
        // A View posts its click on ACTION_UP, so the looper is idled before the started activity
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(BuyCoinsActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
    }

    @Test
    fun theUpdateCheckDownloadsTheNewVersionAndOpensItsInstaller() {
        val (main, mine) = mainOnTab<MineFragment>(3)
        // The update dialog appears only after the check answers, hence the wait.
        withText(mine.view!!, "检查更新")!!.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        withText(ShadowDialog.getLatestDialog().window!!.decorView, "更新")!!.performClick()
        var install: Intent? = null
        // Polls until a start is recorded, since the installer intent comes only after the
        // download ends.
        waitFor { install = shadowOf(main).nextStartedActivity; install != null }
        assertEquals(Intent.ACTION_VIEW to "application/vnd.android.package-archive", install!!.action to install!!.type)
        // The saved file must hold exactly the bytes the server stores for the latest apk.
        val apk = File(Consts.getLegacyAnkiDroidDirectoryMedia(), "1.0.1.apk")
        assertEquals(server.store.media["app/latest.apk"]!!.bytes.toList(), apk.readBytes().toList())
    }
}
