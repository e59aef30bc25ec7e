/*
 * Lists the user's coin purchase history and opens a WeChat customer-service chat. onViewCreated
 * binds each HistoryCoins row and its tap handler, and wires the title's right text to a
 * confirmation dialog. initData then fetches the history through HomeHttpRequest and hands it to
 * the same recycler. The empty view stays until a non-empty list arrives.
 */
package com.vallatia.nncard_home_module.activities.ui.main.shop

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setDifferModels
import com.drake.brv.utils.setup
import com.vallatia.nncard_home_module.R
import com.vallatia.nncard_home_module.activities.ui.main.net.HomeHttpRequest
import com.vallatia.nncard_home_module.databinding.ActivityShopHistoryBinding
import com.jalnovan.base_lib.launchRequest
import com.jalnovan.base_lib.activity.BaseBindingActivity
import com.jalnovan.base_lib.bean.HistoryCoins
import com.jalnovan.base_lib.dialog.CommonDialog
import com.jalnovan.base_lib.utils.EventUtils
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class ShopHistoryActivity :
    BaseBindingActivity<ActivityShopHistoryBinding>(ActivityShopHistoryBinding::inflate) {
    override fun onViewCreated() {
        // Each HistoryCoins row fills five views from its model; the update label is shown only
        // when is_update is true and is removed from layout otherwise.
        binding.recycler.linear().setup {
            addType<HistoryCoins>(R.layout.item_shop_buy_history)
            onBind {
                val model = getModel<HistoryCoins>()
                findView<TextView>(R.id.text).text = model.detail
                findView<TextView>(R.id.name).text = model.title
                findView<TextView>(R.id.update).visibility =
                    if (model.is_update) View.VISIBLE else View.GONE
                findView<TextView>(R.id.date).text = model.create_time
                findView<TextView>(R.id.count).text = model.money
            }
            // Only rows with a positive shop_id open ShopInfoActivity, with isFromHistory marking
            // the entry point; taps on rows whose shop_id is 0 or negative do nothing.
            onClick(R.id.lin) {
                val model = getModel<HistoryCoins>()
                if (model.shop_id > 0) {
                    startActivity(
                        Intent(this@ShopHistoryActivity, ShopInfoActivity::class.java)
                            .putExtra("isFromHistory", true)
                            .putExtra("shopId", model.shop_id)
                    )
                }
            }
        }
        // The first analytics event is logged on every tap, before the user chooses anything in
        // the dialog.
        binding.title.titleViewRightText.setOnClickListener {
            EventUtils.buttonEvent("index_i", "recordk_contact")
            CommonDialog(this).setTitle("提示")
                .setContent("您即将跳转到微信念念卡客服窗口")
                .setContentGravity(Gravity.CENTER)
                .setRightButton("同意", object : CommonDialog.OnRightLisenter {
                    override fun onClick() {
                        val iwxapi: IWXAPI =
                            WXAPIFactory.createWXAPI(this@ShopHistoryActivity, "YOUR_WECHAT_APP_ID")
                        // The chat request is sent only when the installed WeChat reports an API
                        // level at or above this constant; otherwise agreeing does nothing.
                        if (iwxapi.wxAppSupportAPI >= 0x2800073A) {
                            val req: WXOpenCustomerServiceChat.Req =
                                WXOpenCustomerServiceChat.Req()
                            req.corpId = "YOUR_CORP_ID"
                            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
                            iwxapi.sendReq(req)
                        }
                    }
                }).setLeftButton("不同意", object : CommonDialog.OnLeftLisenter {
                    // The left button adds no action of its own.
                    override fun onClick() {

                    }
                }).show()
            // This second event is also logged on every tap, right after the dialog is shown and
            // regardless of the user's choice.
            EventUtils.buttonEvent("user_center", "contact_us")
        }
    }

    override fun initData() {
        // The first lambda makes the request, the second handles the response, and the empty third
        // lambda is the failure handler.
        launchRequest({
            HomeHttpRequest.apiService.shopBuyHistory()
        }, {
            if (it.isSucces()) {
                // A successful response with null data or an empty list leaves the empty
                // view showing and keeps any rows already bound. Failures are ignored.
                if (it.data?.isNotEmpty() == true) {
                    // setDifferModels diffs the new list against the rows already bound, so a
                    // repeat fetch updates only the rows that changed.
                    binding.recycler.setDifferModels(it.data)
                    binding.empty.visibility = View.GONE
                }
            }
        }, { })
    }
}
