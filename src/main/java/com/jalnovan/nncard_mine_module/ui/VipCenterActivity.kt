/*
 * Shows the VIP purchase screen: the user's name and membership expiry, a horizontal list of VIP
 * goods, a clickable service-agreement line, and payment through WeChat or Alipay via the view
 * model. onViewCreated registers the WeChat API and a local broadcast receiver, creates the pay
 * dialog, builds the list and starts loading goods and the background image. initData then
 * attaches the observers and click listeners; the pay listener is attached only if payDialog
 * already exists. chooseIndex carries the list selection to the pay handler, and wechat_order_id
 * carries the order id from the WeChat pay callback to the broadcast receiver.
 */
package com.jalnovan.nncard_mine_module.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jalnovan.base_lib.activity.BaseBindingActivity
import com.jalnovan.base_lib.dialog.PayDialog
import com.jalnovan.base_lib.dialog.PayDialog.PayType
import com.jalnovan.base_lib.response.ResultData.ResultStatue.FAIL
import com.jalnovan.base_lib.response.ResultData.ResultStatue.SUCCESS
import com.jalnovan.base_lib.toastShort
import com.jalnovan.base_lib.utils.EventUtils
import com.jalnovan.base_lib.utils.MMKVUtils
import com.jalnovan.base_lib.utils.TimeUtils
import com.jalnovan.nncard_mine_module.R
import com.jalnovan.nncard_mine_module.bean.VipGoodsBean
import com.jalnovan.nncard_mine_module.databinding.ActivityVipCenterBinding
import com.jalnovan.nncard_mine_module.viewmodel.VipCenterViewModel
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class VipCenterActivity : BaseBindingActivity<ActivityVipCenterBinding>(ActivityVipCenterBinding::inflate) {
    companion object{
        /**
         * Action string that the receiver registered in onViewCreated listens for; a sender must
         * use this exact value for the result to arrive.
         */
        const val ACTION_WECHAT = "wechat_payment_action" // 微信支付
    }
    lateinit var api: IWXAPI
    val viewmodel: VipCenterViewModel by viewModels()
    private var wechatPayReceiver: WechatPayReceiver? = null
    /**
     * Position of the selected goods item. The pay handler uses it to read the model, so it must
     * stay within the bounds of the list's models.
     */
    var chooseIndex = 0
    var userInfo = MMKVUtils.getUserInfo()
    /**
     * Empty until the wechatPay callback runs. The receiver sends whatever value it holds at that
     * moment.
     */
    var wechat_order_id = ""
    var payDialog:PayDialog? = null
    override fun onViewCreated() {
        EventUtils.buttonEvent("user_center","buy_vip")
        //设置状态栏占位view的高度
        adjustTitleView()
        //注册微信支付
        api = WXAPIFactory.createWXAPI(this,null)
        // The API is registered before any wechatPay call receives it.
        api.registerApp("YOUR_WECHAT_APP_ID")
        // 微信支付回调接收
        wechatPayReceiver = WechatPayReceiver()
        // The receiver is local to this process and stays registered until onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(wechatPayReceiver!!, IntentFilter(ACTION_WECHAT))
        // 创建支付弹窗
        payDialog = PayDialog(this)
        initView()
        viewmodel.getVipGoodsList()
        viewmodel.getVipBackground {
            binding.imagAdv.load(it)
        }
    }

    /**
     * 状态栏占位view的高度
     */
    private fun adjustTitleView(){
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        val statusHeight = BarUtils.getStatusBarHeight()
        val layoutParams = binding.titleView.layoutParams as ConstraintLayout.LayoutParams
        // The title view sits below the transparent status bar: its top margin is the status bar
        // height plus 18dp.
        layoutParams.topMargin = statusHeight + ConvertUtils.dp2px(18f)
        binding.titleView.layoutParams = layoutParams
    }

    private fun initView(){
        // Fills the header once from the cached user info. The userBean observer in initData
        // repeats the same logic whenever that value changes.
        if(userInfo != null){
            binding.tvName.text = userInfo!!.username
            if(userInfo!!.vip_exp_days > 0){
                binding.vipInfoLayout.visibility = View.VISIBLE
                binding.tvExpireTime.text = "会员有效期至：${TimeUtils.getVipTimeStr(userInfo!!.vip_exp_days.toInt())}"
            }else{
                binding.vipInfoLayout.visibility = View.GONE
            }
        }


        binding.recyclerVipBuy.linear(RecyclerView.HORIZONTAL).setup {
            // The highlight position lives inside the adapter setup and starts on the first item.
            // chooseIndex is updated separately in the click listener below.
            var currentIndex = 0
            addType<VipGoodsBean>(R.layout.item_vip_goods)
            onBind {
                val data = getModel<VipGoodsBean>()
                if(!TextUtils.isEmpty(data.activity)){
                    findView<TextView>(R.id.vipGoodsLable).visibility = View.VISIBLE
                    findView<TextView>(R.id.vipGoodsLable).text = data.activity
                }else{
                    findView<TextView>(R.id.vipGoodsLable).visibility = View.GONE
                }

                findView<TextView>(R.id.vipGoodsName).text = data.name
                // The price is divided by 100 for display, so 1990 shows as "19.9".
                findView<TextView>(R.id.vipGoodsPrice).text = (data.price / 100.00).toString() + ""
                SpanUtils.with(findView<TextView>(R.id.vipGoodsDiscountPrice)).append("￥" + data.ori_price/100)
                    .setStrikethrough()
                    .create()
                // The selected card gets the select background and every other card the unselect
                // one. notifyDataSetChanged rebinds all items so the old highlight clears.
                if(modelPosition == currentIndex){
                    findView<RelativeLayout>(R.id.vipLayout).setBackgroundResource(R.drawable.vip_goods_select_bg)
                }else{
                    findView<RelativeLayout>(R.id.vipLayout).setBackgroundResource(R.drawable.vip_goods_unselect_bg)
                }

                // This listener updates both the highlight and chooseIndex, so the pay handler
                // uses the item that is shown as selected.
                findView<RelativeLayout>(R.id.vipLayout).setOnClickListener {
                    currentIndex = modelPosition
                    chooseIndex = currentIndex
                    notifyDataSetChanged()
                }

            }
            // This handler moves only the highlight; it does not change chooseIndex.
            onClick(R.id.vipLayout) {
                currentIndex = modelPosition
                notifyDataSetChanged()
            }
        }

        SpanUtils.with(binding.tvVipPolicy)
            .append("购买前请查看")
            .setForegroundColor(Color.parseColor("#999999"))
            .append("会员服务协议")
            .setClickSpan(clickSpan)
            .create()
    }


    /**
     * Clicking the agreement text opens the web page route with a title and URL. updateDrawState
     * sets the link to grey with no underline.
     */
    var clickSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            ARouter.getInstance()
                .build("/baselib/webpage")
                .withString("title","会员服务协议")
                .withString("url","https://app.example/static/vip/v1/index.html")
                .navigation()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.parseColor("#333333")
            ds.isUnderlineText = false //将连接文字取消下划线
        }
    }

    override fun initData() {
        viewmodel.getVipCards {
            if(it.access_uri.isNotEmpty()){
                binding.bg.load(it.access_uri)
            }
        }

        viewmodel.getVipText {
            binding.tvPriceDiscount.text = it
        }

        // Watches the stored user bean so the name and expiry section update whenever it changes,
        // for example after user info is fetched again.
        val userInfo = MMKVUtils.userBean
        userInfo.observe(this){
            if(it != null){
                binding.tvName.text = it.username
                if(it.vip_exp_days > 0){
                    binding.vipInfoLayout.visibility = View.VISIBLE
                    binding.tvExpireTime.text = "会员有效期至：${TimeUtils.getVipTimeStr(it.vip_exp_days.toInt())}"
                }else{
                    binding.vipInfoLayout.visibility = View.GONE
                }
            }
        }

        binding.centerBack.setOnClickListener {
            finish()
        }

        payDialog?.setOnPayClickListener { i->
            val model = (binding.recyclerVipBuy.models?.get(chooseIndex) as? VipGoodsBean) ?: return@setOnPayClickListener
            when(i){
                PayType.WECHATPAY -> {
                    EventUtils.buttonEvent("vip_center","click_pay","wechat")
                    // The callback stores the order id that the broadcast receiver later sends to
                    // the server after a successful payment.
                    viewmodel.wechatPay(api,model.id){
                        wechat_order_id = it
                    }
                }
                PayType.ALIPAY -> {
                    EventUtils.buttonEvent("vip_center","click_pay","alipay")
                    // Alipay's result is not handled by the receiver; it is handled by the
                    // isPaySuccess observer below.
                    viewmodel.aliPay(this,model.id)
                }
                else -> {}
            }

        }

        viewmodel.isPaySuccess.observe(this){
            when(it.statue){
                SUCCESS ->{
                    "支付成功".toastShort(this)
                    // On success the user info is requested again, so the expiry shown on screen
                    // can refresh.
                    viewmodel.getUserInfo()
                }
                FAIL ->{
                    "支付失败，请稍后重试！".toastShort(this)
                }else -> {
                    "支付失败，请稍后重试！".toastShort(this)
                }
            }
        }

        viewmodel.vipGoodsLiveData.observe(this){
            if(it.statue === SUCCESS){
                // The list is filled only on success. The failure branch shows a toast and leaves
                // the list as it was.
                binding.recyclerVipBuy.models = it.data
            }else{
                "获取VIP信息失败，即将退出".toastShort(this)
            }
        }

        binding.btnPay.setOnClickListener {
            // The same dialog instance is shown on every tap, so the pay listener set above stays
            // attached.
            XPopup.Builder(this).asCustom(payDialog).show()
        }

    }

    /**
     * 微信支付广播接收
     */
    private inner class WechatPayReceiver:BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without a "code" extra reads as 100, which matches no branch, so nothing
            // happens.
            val code = intent.getIntExtra("code",100)
            when(code){
                0 -> {
                    Log.e("TAG", "onReceive: 微信支付成功")
                    "微信支付成功".toastShort(this@VipCenterActivity)
                    // Code 0 reports the wechat_order_id that was stored earlier by the wechatPay
                    // callback.
                    viewmodel.postWechatInfo(wechat_order_id)
                }
                -1->{
                    "支付异常,请稍后重试！".toastShort(this@VipCenterActivity)
                }
                -2->{
                    "您未付款".toastShort(this@VipCenterActivity)
                }
            }
        }

    }

    override fun onDestroy() {
        // The receiver is unregistered before super.onDestroy and the field is set to null, so a
        // second call does not unregister it again.
        wechatPayReceiver?.let {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(it)
            wechatPayReceiver = null
        }
        super.onDestroy()
    }
}
