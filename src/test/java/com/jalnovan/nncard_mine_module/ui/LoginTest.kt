/*
 * Tests the login and account-binding screens against the test server: one-click, SMS and WeChat
 * login, and binding a phone or WeChat to an account. WeChat results reach the app only through
 * its entry activities, so wechatAnswers delivers a successful SendAuth.Resp to WXEntryActivity.
 * The state string tells the app whether the reply is for a login or a bind. wechatUser and
 * bindPhone set up a WeChat-only user and drive the SMS bind flow that several tests share.
 */
package com.jalnovan.nncard_mine_module.ui

import android.view.View
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.jalnovan.base_lib.R as BaseR
import com.jalnovan.base_lib.bean.UserBean
import com.jalnovan.base_lib.utils.MMKVUtils
import com.jalnovan.leqinncard.AppTest
import com.jalnovan.leqinncard.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class LoginTest : AppTest() {

    /**
     * errCode 0 marks the auth as granted. The app gets [code] and passes it on to the server,
     * which issued it.
     */
    private fun wechatAnswers(code: String, state: String) =
        wechatCallsBack(WXEntryActivity::class.java, SendAuth.Resp().apply { errCode = 0; this.code = code; this.state = state })

    /** A user logged in by WeChat with no mobile, stored as the app stores it. */
    private fun wechatUser(): UserBean {
        val answer = post("api/v1/user/wechat-login", "{\"code\":\"${server.issueWechatCode("openid-1", "小微")}\"}")
        // Storing the user through MMKVUtils makes later screens treat this WeChat-only user as
        // logged in.
        return Gson().fromJson(JsonParser.parseString(answer).asJsonObject["data"], UserBean::class.java).also { MMKVUtils.setUserInfo(it) }
    }

    /** The bind-phone screen with [mobile] typed, the SMS code the server sent it entered, then sent. */
    private fun bindPhone(mobile: String): BindPhoneActivity {
        val bind = Robolectric.buildActivity(BindPhoneActivity::class.java).setup().get()
        bind.binding.editPhone.setText(mobile)
        bind.binding.btnCode.performClick()
        // The code is only typed in once the server has recorded one for this mobile, so the code
        // that gets sent is the real one.
        waitFor { server.lastSmsCode(mobile) != null }
        bind.binding.editCode.setText(server.lastSmsCode(mobile))
        bind.binding.btnLogin.performClick()
        return bind
    }

    @Test
    fun theOneClickStandInFallsBackToSms() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        waitFor { true }
        assertFalse(login.isFinishing)
        assertEquals(View.VISIBLE, login.binding.editPhone.visibility)
        assertFalse(MMKVUtils.isLogin())
        // what the screen does with a token the operator's service hands over
        login.viewmodel.loginByOneKey(server.issueOneClickToken("13800000005"))
        waitFor { login.isFinishing }
        assertEquals("用户0005", MMKVUtils.getUserInfo()!!.username)
    }

    @Test
    fun aWrongSmsCodeShowsTheServersMessageAndKeepsTheScreen() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.editPhone.setText("13800000006")
        login.binding.btnLogin.performClick()
        // The first tap is refused with a toast because the agreement box is not yet ticked, so
        // nothing is sent.
        assertEquals("请先同意协议！", ShadowToast.getTextOfLatestToast())
        login.binding.imagAgree.performClick()
        login.binding.editCode.setText("0000")
        login.binding.btnLogin.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        // Both a finished screen and a stored login would mean the wrong code was accepted.
        assertFalse(login.isFinishing || MMKVUtils.isLogin())
    }

    @Test
    fun aWechatCodeDeliveredToWXEntryActivityLogsIn() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.imagAgree.performClick()
        // The agreement must be ticked first, as in the SMS test, or the WeChat button would be
        // refused.
        login.binding.imagWechat.performClick()  // no WeChat here: the request goes nowhere
        wechatAnswers(server.issueWechatCode("openid-9", "小九"), "jalnovan_wechat_login")
        waitFor { login.isFinishing }
        val user = MMKVUtils.getUserInfo()!!
        assertEquals("小九", user.username)
        assertTrue(user.is_wechat_login && !user.is_binding_mobile)
        // A WeChat login with no mobile is sent on to the bind-phone screen.
        assertEquals(BindPhoneActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun bindingAPhoneBySms() {
        wechatUser()
        val bind = bindPhone("13800000007")
        waitFor { bind.isFinishing }
        assertTrue(MMKVUtils.getUserInfo()!!.is_binding_mobile)
    }

    @Test
    fun bindingAMobileWithItsOwnAccountAsksFirstThenJoinsThatAccount() {
        // The mobile already owns an account, so the WeChat user's bind below runs into it.
        val owner = login("13800000008")
        wechatUser()
        val bind = bindPhone("13800000008")
        // The clash is first shown as a confirmation dialog, and the screen stays open until it is
        // confirmed.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertFalse(bind.isFinishing)
        ShadowDialog.getLatestDialog().findViewById<View>(BaseR.id.commit).performClick()
        waitFor { bind.isFinishing }
        val user = MMKVUtils.getUserInfo()!!
        // After confirming, the stored user is the mobile's existing account, now carrying the
        // WeChat binding.
        assertEquals(owner.user_id, user.user_id)
        assertTrue(user.is_binding_wechat)
    }

    @Test
    fun bindingWechat() {
        login()
        val bind = Robolectric.buildActivity(BindWechatActivity::class.java).setup().get()
        bind.binding.btnBind.performClick()
        // The bind state routes this reply to the bind screen rather than to a login.
        wechatAnswers(server.issueWechatCode("openid-3", "小三"), "jalnovan_wechat_bind")
        waitFor { bind.isFinishing }
        assertEquals("小三", MMKVUtils.getUserInfo()!!.wechat_name)
    }
}
