/*
 * Shows a coin top-up screen: it loads a banner image, registers the WeChat API and a local
 * broadcast receiver, and fills a three-column grid of coin packages. Tapping a package stores its
 * id in the view model's chooseId and rebinds the grid, so only that card looks selected. The pay
 * button opens the payment dialog once an id is chosen, and the dialog's choice starts an Alipay
 * or WeChat payment through the view model. A WeChat result broadcast then sends the stored order
 * id on for checking, while balance and pay results arrive through LiveData observers set up in
 * initData.
 */
package com.vallatia.nncard_home_module.activities.ui.main.shop

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import coil.Coil
import coil.request.ImageRequest

import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.grid
import com.drake.brv.utils.setDifferModels
import com.drake.brv.utils.setup
import com.vallatia.nncard_home_module.R
import com.vallatia.nncard_home_module.activities.ui.main.net.HomeHttpRequest
import com.vallatia.nncard_home_module.databinding.ActivityBuyCoinsBinding
import com.jalnovan.base_lib.activity.BaseBindingActivity
import com.jalnovan.base_lib.bean.CoinsBuyEntity
import com.jalnovan.base_lib.dialog.PayDialog
import com.jalnovan.base_lib.response.ResultData
import com.jalnovan.base_lib.toast.ToastUtils
import com.jalnovan.base_lib.toastShort
import com.jalnovan.base_lib.launchRequest
import com.jalnovan.base_lib.utils.EventUtils
import com.jalnovan.base_lib.utils.MMKVUtils
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class BuyCoinsActivity :
    BaseBindingActivity<ActivityBuyCoinsBinding>(ActivityBuyCoinsBinding::inflate) {

    /**
     * viewModels() scopes the model to this activity, so chooseId is shared by the grid binding
     * and the pay button.
     */
    private val viewModel: BuyCoinsViewModel by viewModels()

    lateinit var api: IWXAPI
    var payDialog: PayDialog? = null

    private var wechatPayReceiver: WechatPayReceiver? = null
    /**
     * The receiver only gets local broadcasts with this exact action; their int "code" extra
     * carries the result.
     */
    val ACTION_WECHAT: String = "wechat_payment_action"

    /**
     * Set by the wechatPay callback once an order exists and read when the success broadcast
     * arrives; it stays empty until then.
     */
    var wechat_order_id = ""

    override fun onViewCreated() {
        // The lambdas are the request, the result handler and an empty error handler, so a failed
        // request leaves the banner unset.
        launchRequest(
            {
                HomeHttpRequest.apiService.control_shop_page()
            },
            {
                // Both checks guard the !! below; a success without data loads nothing.
                if(it.isSucces() && it.data!=null){
                    val img = binding.img
                    Coil.imageLoader(img.context).enqueue(
                        ImageRequest.Builder(img.context).data(it.data!!.url).target(img).build()
                    )
                }
            },
            {

            }
        )

        EventUtils.buttonEvent("store","click_Recharge")
        // Must exist before initData wires the dialog, since wechatPay receives this api instance.
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        initStatusBar(Color.parseColor("#FFF1D5"))
        // Created here so initData can attach its pay listener; each click on the pay button shows
        // this same instance.
        payDialog = PayDialog(this)

        wechatPayReceiver = WechatPayReceiver()
        // Paired with the unregister in onDestroy, so results are only handled while the activity
        // lives.
        LocalBroadcastManager.getInstance(this).registerReceiver(wechatPayReceiver!!, IntentFilter(
            ACTION_WECHAT
        ))

        loadAdapter()

        binding.btnPay.setOnClickListener {
            EventUtils.buttonEvent("store","recharge_buy")
            // 0 means no package picked yet, since tapping a card sets chooseId to that card's id.
            if (viewModel.chooseId==0){
                ToastUtils.showShort("请选择充值的数量！")
            }else {
                XPopup.Builder(this).asCustom(payDialog).show()
            }
        }

        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.titleHistory.setOnClickListener {
            EventUtils.buttonEvent("index_i","buy_record")
            startActivity(Intent(this,ShopHistoryActivity::class.java))
        }
    }

    override fun initData() {

        // A null user or a null money value shows 0.
        MMKVUtils.userBean.observe(this, Observer {
            binding.count.text=(it?.money ?: 0).toString()
        })

        viewModel.isPaySuccess.observe(this, Observer {
            when(it.statue){
                ResultData.ResultStatue.SUCCESS-> {
                    EventUtils.buttonEvent("store","recharge_success")
                    "充值成功！".toastShort(this)

                    // Reloads user info so the balance observer above refreshes the count.
                    MMKVUtils.loadUserInfo()
                }
                ResultData.ResultStatue.FAIL-> "支付失败，请稍后重试！".toastShort(this)
                else-> "支付失败，请稍后重试！".toastShort(this)
            }
        })

        viewModel.coinsBuyList.observe(this, Observer {
            binding.recycler.setDifferModels(it)
        })

        payDialog?.setOnPayClickListener {
            when(it){
                PayDialog.PayType.ALIPAY->{
                    EventUtils.buttonEvent("vip_center","click_pay","alipay")
                    viewModel.aliPay(this)
                }
                PayDialog.PayType.WECHATPAY->{
                    viewModel.wechatPay(api,{
                        wechat_order_id=it
                    })
                }
                else->{}
            }
        }
    }

    private fun loadAdapter() {
        // Three columns with 10 spacing between cells.
        binding.recycler.grid(3).dividerSpace(10).setup {
            addType<CoinsBuyEntity>(R.layout.item_shop_coins)
            onBind {
                val data = getModel<CoinsBuyEntity>()
                findView<TextView>(R.id.count).text=data.money.toString()
                findView<TextView>(R.id.price).text="￥"+data.price

                (findView<View>(R.id.linearLayout2) as LinearLayout).run {
                    // Each card compares its id with chooseId at bind time, which is why a click
                    // must rebind every item.
                    if (viewModel.chooseId==data.id){
                        background=getDrawable(R.drawable.buy_coins_shape_choose)
                        findView<ConstraintLayout>(R.id.is_choose).visibility=View.VISIBLE
                    }else{
                        background=getDrawable(R.drawable.shop_coins_item_shape)
                        findView<ConstraintLayout>(R.id.is_choose).visibility=View.GONE
                    }
                }

                // The badge row hides only when neither bonus applies: send_days 0 and send_money
                // 0 hide it, while send_money 5 with send_days 0 shows the coins-only text.
                if (data.send_days<=0 && !(data.send_money>0)){
                    findView<LinearLayout>(R.id.coins_top).visibility=View.GONE
                }else{
                    findView<LinearLayout>(R.id.coins_top).visibility=View.VISIBLE
                    var text=findView<TextView>(R.id.coins_tip)

                    if (data.send_money>0 && data.send_days>0){
                        text.text="赠"+data.send_money+"币+"+data.send_days+"天会员"
                    }else if (data.send_money>0){
                        text.text="赠"+data.send_money+"币"
                    }else if (data.send_days>0){
                        text.text="送"+data.send_days+"天会员"
                    }
                }
            }

            onClick(R.id.linearLayout2) {
                val data=getModel<CoinsBuyEntity>()
                viewModel.chooseId=data.id
                // Rebinds every cell so the previously chosen card loses its highlight.
                notifyDataSetChanged()
            }
        }
    }

    override fun onDestroy() {
        wechatPayReceiver?.let {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(it)
        }
        // Cleared so a later call finds nothing to unregister.
        wechatPayReceiver = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // Refreshes user info two seconds after each resume, such as after returning from a
        // payment app; the isDestroyed check skips it if the activity is gone.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isDestroyed){
                return@postDelayed
            }
            MMKVUtils.loadUserInfo()
        },2000)
    }

    private inner class WechatPayReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing code defaults to 100, which matches neither branch, so nothing is shown.
            when (intent.getIntExtra("code", 100)) {
                0 -> {
                    Log.e("TAG", "onReceive: 微信支付成功")
                    "支付成功，正在验证订单...".toastShort(this@BuyCoinsActivity)
                    // Sends the order id saved from the wechatPay callback so the view model can
                    // check the order.
                    viewModel.postWechatInfo(wechat_order_id)
                }
                -1 -> "支付异常,请稍后重试！".toastShort(this@BuyCoinsActivity)
            }
        }
    }
}
