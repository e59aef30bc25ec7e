/*
 * Robolectric tests of the coin purchase screen against the test server: an Alipay order, WeChat
 * success and failure, and paying with nothing chosen. The pay helper picks goods and a payment
 * method through the screen's dialog. WeChat's answer is simulated by calling back into
 * WXPayEntryActivity with a PayResp, and the tests read orders and coins from the server's store.
 */
package com.vallatia.nncard_home_module.activities.ui.main.shop

import android.view.View
import com.drake.brv.utils.bindingAdapter
import com.jalnovan.base_lib.R as BaseR
import com.jalnovan.leqinncard.AppTest
import com.jalnovan.leqinncard.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import com.vallatia.nncard_home_module.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

class BuyCoinsTest : AppTest() {

    /** The coins screen through its route, goods loaded, the [goods]-th picked and paid with the method row [method]. */
    private fun pay(goods: Int, method: Int): BuyCoinsActivity {
        val screen = open(BuyCoinsActivity::class.java, "/home/buy_coins").get()
        // Rows exist only once the goods load; goods is counted from 1, hence goods - 1.
        waitFor { screen.binding.recycler.bindingAdapter.modelCount == 3 }
        screen.binding.recycler.getChildAt(goods - 1).findViewById<View>(R.id.linearLayout2).performClick()
        screen.binding.btnPay.performClick()
        // method is the id of a row in the pay dialog; payBtn then confirms it.
        screen.payDialog!!.findViewById<View>(method).performClick()
        screen.payDialog!!.findViewById<View>(BaseR.id.payBtn).performClick()
        return screen
    }

    @Test
    fun alipayCreatesAnOrderThatEndsUnpaid() {
        login()
        pay(2, BaseR.id.alipayLayout)
        // Nothing completes the Alipay payment, so the failure toast shows and the order stays
        // unpaid.
        waitFor { ShadowToast.getTextOfLatestToast() == "支付失败，请稍后重试！" }
        val order = server.store.orders.values.single()
        // The second goods costs 30, and no coins are added.
        assertEquals(30f, order.amount)
        assertFalse(order.paid)
        assertEquals(0f, server.store.users.values.single().coins)
    }

    @Test
    fun wechatPaySuccessMadeByTheTestRefreshesTheCoins() {
        login()
        val screen = pay(2, BaseR.id.wechatPayLayout)
        waitFor { screen.wechat_order_id.isNotEmpty() }
        assertEquals(server.lastOrderId(), screen.wechat_order_id)

        // The order is marked paid on the server before errCode 0, WeChat's success code, arrives,
        // so the screen refreshes to 33.0 coins.
        server.markOrderPaid(screen.wechat_order_id)
        wechatCallsBack(WXPayEntryActivity::class.java, PayResp().apply { errCode = 0 })
        waitFor { screen.binding.count.text.toString() == "33.0" }
        assertEquals("充值成功！", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aWechatPayErrorIsShownAndPaysNothing() {
        login()
        val screen = pay(1, BaseR.id.wechatPayLayout)
        waitFor { screen.wechat_order_id.isNotEmpty() }
        // errCode -1 is a failure: the toast shows at once and the order stays unpaid.
        wechatCallsBack(WXPayEntryActivity::class.java, PayResp().apply { errCode = -1 })
        assertEquals("支付异常,请稍后重试！", ShadowToast.getTextOfLatestToast())
        assertFalse(server.store.orders.values.single().paid)
    }

    @Test
    fun payingWithNoGoodsChosenAsksForThemAndCreatesNoOrder() {
        login()
        // Built directly, not through the route, and clicked before any goods are chosen.
        val screen = Robolectric.buildActivity(BuyCoinsActivity::class.java).setup().get()
        screen.binding.btnPay.performClick()
        assertEquals("请选择充值的数量！", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.payDialog!!.isShow)
        assertTrue(server.store.orders.isEmpty())
    }
}
