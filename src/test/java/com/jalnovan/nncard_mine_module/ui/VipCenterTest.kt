/*
 * Tests the VIP centre: goods loaded from the server, a WeChat Pay order, and how the app handles
 * each payment result. payByWechat opens the screen by its route, checks the three goods and picks
 * WeChat Pay for the first. It returns the activity once the server has made the order. Each test
 * then sends a PayResp to WXPayEntryActivity, as WeChat would, and reads the user's VIP days
 * stored in MMKVUtils.
 */
package com.jalnovan.nncard_mine_module.ui

import android.view.View
import android.widget.TextView
import com.drake.brv.utils.models
import com.jalnovan.base_lib.R as BaseR
import com.jalnovan.base_lib.utils.MMKVUtils
import com.jalnovan.leqinncard.AppTest
import com.jalnovan.leqinncard.wxapi.WXPayEntryActivity
import com.jalnovan.nncard_mine_module.R
import com.jalnovan.nncard_mine_module.bean.VipGoodsBean
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class VipCenterTest : AppTest() {

    /** The VIP centre from its route, its goods shown, WeChat pay chosen for the first goods: the order's id. */
    private fun payByWechat(): VipCenterActivity {
        val vip = open(VipCenterActivity::class.java, "/mine/vip_center").get()
        waitFor { vip.binding.recyclerVipBuy.models?.size == 3 }
        assertEquals("月卡", (vip.binding.recyclerVipBuy.models!![0] as VipGoodsBean).name)
        // The RecyclerView only makes its rows once it is measured and laid out, so the price view
        // below exists only after this step.
        vip.binding.recyclerVipBuy.apply { measure(0, 0); layout(0, 0, 1080, 2000) }
        // The shown price and the order amount below differ: the list shows 12.0, while the order
        // carries 6.
        assertEquals("12.0", vip.binding.recyclerVipBuy.getChildAt(0).findViewById<TextView>(R.id.vipGoodsPrice).text.toString())
        vip.binding.btnPay.performClick()
        vip.payDialog!!.findViewById<View>(BaseR.id.wechatPayLayout).performClick()
        vip.payDialog!!.findViewById<View>(BaseR.id.payBtn).performClick()
        // The order id is filled in from the server's answer, so it must match the last order the
        // server made.
        waitFor { vip.wechat_order_id.isNotEmpty() }
        assertEquals(server.lastOrderId(), vip.wechat_order_id)
        assertEquals(6f, server.store.orders[vip.wechat_order_id]!!.amount)  // the first month's price, in yuan
        return vip
    }

    @Test
    fun vipGoodsShowAndPayEndsUnpaid() {
        login()
        payByWechat()
        // A -2 code comes back here as an unpaid result: a toast, and no VIP days added.
        wechatCallsBack(WXPayEntryActivity::class.java, PayResp().apply { errCode = -2 })
        waitFor { ShadowToast.getTextOfLatestToast() == "您未付款" }
        assertEquals(0L, MMKVUtils.getUserInfo()!!.vip_exp_days)
    }

    @Test
    fun aPaidOrderReportedByWechatShowsTheVipTime() {
        login()
        val vip = payByWechat()
        // The order is marked paid on the server first, because the app shows VIP time from the
        // server's data, not from the WeChat code alone.
        assertTrue(server.markOrderPaid(vip.wechat_order_id))
        wechatCallsBack(WXPayEntryActivity::class.java, PayResp().apply { errCode = 0 })
        waitFor { vip.binding.vipInfoLayout.visibility == View.VISIBLE }
        // The first goods is a month card, and it shows as 30 days.
        assertEquals(30L, MMKVUtils.getUserInfo()!!.vip_exp_days)
    }
}
