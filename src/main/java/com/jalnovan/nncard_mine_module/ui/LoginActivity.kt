/*
 * Runs the login screen, which offers three ways in: one-tap carrier login through
 * PhoneNumberAuthHelper, WeChat authorization, and phone number plus SMS code. onViewCreated
 * creates the auth helper in sdkInit, builds the auth page config from it, and opens that page
 * through oneKeyLogin. It then sets up the agreement text and a main-looper Handler that drives
 * the resend countdown. initData wires the click listeners, text watchers and LiveData observers.
 * Every route ends in LoginViewModel, whose userLiveData result is handled in one place: on
 * success the UserBean is saved to MMKV and the screen finishes, going first to BindPhoneActivity
 * when needed. isAgree gates WeChat login, SMS login and sending a code through btnCode.
 */
package com.jalnovan.nncard_mine_module.ui

import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import cody.bus.ElegantBus
import cody.bus.ObserverWrapper
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.jalnovan.base_lib.activity.BaseBindingActivity
import com.jalnovan.base_lib.bean.UserBean
import com.jalnovan.base_lib.dialog.CommonDialog
import com.jalnovan.base_lib.response.ResultData
import com.jalnovan.base_lib.toast.ToastUtils
import com.jalnovan.base_lib.toastShort
import com.jalnovan.base_lib.utils.EventUtils
import com.jalnovan.base_lib.utils.MMKVUtils
import com.jalnovan.nncard_mine_module.R
import com.jalnovan.nncard_mine_module.databinding.ActivityLoginBinding
import com.jalnovan.nncard_mine_module.popup.BaseUIConfig
import com.jalnovan.nncard_mine_module.viewmodel.LoginViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class LoginActivity : BaseBindingActivity<ActivityLoginBinding>(ActivityLoginBinding::inflate) {
    /**
     * Assigned only in sdkInit and null before that, so the safe calls in oneKeyLogin do nothing
     * if sdkInit has not run.
     */
    private var mPhoneNumberAuthHelper: PhoneNumberAuthHelper? = null
    /**
     * Kept as a field and handed to PhoneNumberAuthHelper.getInstance, which reports token results
     * to it as JSON strings.
     */
    private var mTokenResultListener: TokenResultListener? = null
    /**
     * Built from mPhoneNumberAuthHelper in onViewCreated, so it depends on sdkInit running first.
     */
    private var mUIConfig: BaseUIConfig? = null

    val viewmodel by viewModels<LoginViewModel>()

    /**
     * Toggled by imagAgree, or set to true by the dialog's agree button. It is not checked by the
     * tvReGet send path.
     */
    var  isAgree = false

    /**
     * Created once in initView. It is shown only for WeChat login but dismissed on every
     * userLiveData result.
     */
    var loading: LoadingPopupView? = null

    /**
     * The Message.what value that marks a countdown tick in the handler.
     */
    val signCountDown = 0x1
    /**
     * Seconds left before a new code can be requested. verifyMode resets it to 60, and each tick
     * lowers it by one.
     */
    var countDown = 60
    /**
     * Created in onViewCreated. Before that, the safe calls on it in verifyMode send nothing.
     */
    var handle: Handler? = null

    /**
     * 微信登录
     */
    fun weChatLogin() {
        EventUtils.buttonEvent("login", "login_wechat")
        var api = WXAPIFactory.createWXAPI(this, null)
        api.registerApp("YOUR_WECHAT_APP_ID")
        // The view model uses api to start WeChat authorization. The code that comes back arrives
        // through the ElegantBus channel "ele_wechat_code", which is observed in initData.
        viewmodel.requestWechat(api)
    }

    // 验证码倒计时模式
    private fun verifyMode() {
        countDown = 60
        //开始倒计时
        handle?.removeMessages(signCountDown)
        // Sent with no delay, so the first tick runs at once and shows 59 right after a reset to
        // 60.
        handle?.sendEmptyMessage(signCountDown)
        binding.verify.requestFocus()
        binding.tvCountDown.visibility = View.VISIBLE
        binding.btnCode.visibility = View.GONE
        // The button stays hidden and disabled until the handler's count reaches zero and shows it
        // again.
        binding.btnCode.setEnabled(false)


    }
    private val privacyProtocolClickListener: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            // Opens the shared web page route, passing the privacy policy URL stored in MMKV.
            ARouter.getInstance().build("/baselib/webpage")
                .withString("title", "隐私政策")
                .withString("url", MMKVUtils.getPrivatePolicyUrl())
                .navigation()
        }

        // Draws the span as black underlined text instead of the default link color.
        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.BLACK
            ds.isUnderlineText = true
        }
    }

    private val userProtocolClickListener: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            // Same route as the privacy link, but with the user agreement URL from MMKV.
            ARouter.getInstance().build("/baselib/webpage")
                .withString("title", "用户协议")
                .withString("url", MMKVUtils.getUserPolicyUrl())
                .navigation()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.BLACK
            ds.isUnderlineText = true
        }
    }

    fun initView() {
        // One loading popup is built here and reused each time WeChat login starts.
        loading = XPopup.Builder(this).asLoading()

        // Only the two bracketed titles get click spans, and each opens its own web page.
        SpanUtils.with(binding.tvAgree)
            .append("已阅读并同意")//默认字体颜色
            .append("《用户协议》")
            .setClickSpan(userProtocolClickListener)  //点击监听器
            .append("和")
            .append("《隐私政策》")
            .setClickSpan(privacyProtocolClickListener)  //点击监听器
            .create()
    }

    override fun onViewCreated() {
        // Must run before BaseUIConfig.init and oneKeyLogin, because both use
        // mPhoneNumberAuthHelper.
        sdkInit("YOUR_AUTH_SDK_SECRET")

        mUIConfig = BaseUIConfig.init(0, this, mPhoneNumberAuthHelper)
        oneKeyLogin()
        initView()
        // Bound to the main looper, so tick handling can change views directly.
        handle = object : Handler(this.mainLooper) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == signCountDown) {
                    // While time is left, each tick shows the remaining seconds, keeps btnCode
                    // disabled and schedules the next tick in 1000 ms. From 60 this gives 60
                    // ticks, about one minute. At 0 no new tick is scheduled and btnCode comes
                    // back enabled.
                    if (countDown > 0) {
                        countDown--
                        binding.tvCountDown.setText("${countDown}秒后重新获取")
                        binding.btnCode.setBackground(getDrawable(R.drawable.bg_login_code_unenable))
                        binding.btnCode.setEnabled(false)
                        handle?.sendEmptyMessageDelayed(signCountDown, 1000)
                    } else {
                        binding.tvCountDown.visibility = View.GONE
                        binding.btnCode.visibility = View.VISIBLE
                        binding.btnCode.setEnabled(true)
                        binding.btnCode.setBackground(getDrawable(R.drawable.bg_login_code_enable))
                    }
                }
            }
        }



    }

    override fun initData() {

        binding.imagWechat.setOnClickListener {
            // Without agreement, a dialog appears instead. Agreeing only sets the flag and the
            // icon, so the user must tap WeChat again.
            if (isAgree){
                weChatLogin()
            }else{
                CommonDialog(this@LoginActivity)
                    ?.setTitle("提示")
                    ?.setPolicyMode(true, "请阅读并同意", "后登录")
                    ?.setLeftButton("拒绝", null)
                    ?.setRightButton("同意", object : CommonDialog.OnRightLisenter{
                        override fun onClick() {
                           runOnUiThread {
                               isAgree = true
                               binding.imagAgree.setBackgroundResource(com.jalnovan.base_lib.R.mipmap.icon_select)
                           }
                        }

                    })
                    ?.show()
            }

        }

        // Null codes are ignored. A non-null code starts server login and shows the loading popup
        // until userLiveData answers.
        ElegantBus.getDefault("ele_wechat_code", String::class.java).observe(this, object : ObserverWrapper<String>() {
            override fun onChanged(code: String?) {
                code?.run {
                    viewmodel.loginByWechat(this)
                    loading?.setTitle("微信登录中...")?.show()
                }
            }
        })

        /*******************手机号登录********************/
        binding.btnLogin.setOnClickListener {
            // The code is not checked here. The editCode watcher enables this button only when
            // both fields have text.
            val code = binding.editCode.text.toString()
            if (isAgree) {
                viewmodel.loginBySms(binding.editPhone.text.toString(), code)
            }else{
                ToastUtils.showShort("请先同意协议！")
            }

        }
        binding.imagAgree.setOnClickListener {
            // The selected icon comes from the base_lib resources and the unselected icon from
            // this module.
            isAgree = !isAgree
            if (isAgree) {
                it.setBackgroundResource(com.jalnovan.base_lib.R.mipmap.icon_select)
            }else{
                it.setBackgroundResource(R.mipmap.icon_unselect)
            }

        }
        // The single result handler for one-tap, WeChat and SMS login.
        viewmodel.userLiveData.observe(this) {
            loading?.dismiss()
            if (it.statue == ResultData.ResultStatue.SUCCESS && it.data != null) {
                // The user is saved before either branch, so BindPhoneActivity starts with the
                // stored user.
                MMKVUtils.setUserInfo(it.data as UserBean)
                // A WeChat login whose account has no bound mobile goes on to bind a phone.
                // finish() keeps Back from returning to this screen.
                if((it.data as UserBean).is_wechat_login && (!(it.data as UserBean).is_binding_mobile)){
                    startActivity(
                        Intent(
                            this@LoginActivity,
                            BindPhoneActivity::class.java
                        )
                    )
                    finish()
                }else{
                    "登录成功".toastShort(this)
                    finish()
                }

            }else{
                // On failure, the message is shown when present and the one-tap auth page is
                // closed in case it is still open.
                if (it.msg != null){
                    it.msg!!.toastShort(this)
                }
                mPhoneNumberAuthHelper?.quitLoginPage()

            }
        }




        binding.titleView.setBackBtnClickListener {
            finish()
        }

        /*******************获取验证码*********************/
        binding.tvReGet.setOnClickListener {
            // The code is sent only when a phone number is entered, but verifyMode runs either
            // way. The countdown therefore starts without waiting for smsSuccessLiveData.
            if (!TextUtils.isEmpty(binding.editPhone.text.toString())) {
                viewmodel.sendSms(binding.editPhone.text.toString())
            }
            verifyMode()
        }
        binding.editPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                // This can enable btnCode during a countdown, but the button stays hidden (GONE)
                // until the countdown ends.
                if (binding.editPhone.text.toString().length > 0) {
                    binding.btnCode.setEnabled(true);
                    binding.btnCode.setBackground(getDrawable(R.drawable.bg_login_code_enable))
                }else{
                    binding.btnCode.setEnabled(false);
                    binding.btnCode.setBackground(getDrawable(R.drawable.bg_login_code_unenable))
                }

            }
        })
        binding.editCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                // Only edits to editCode re-evaluate this, so changing the phone alone does not
                // update the login button.
                if (binding.editPhone.text.toString().length > 0 && binding.editCode.text.toString().length> 0 ) {
                    binding.btnLogin.setEnabled(true);
                    binding.btnLogin.setTextColor(Color.parseColor("#d9d3ab"));
                    binding.btnLogin.setBackgroundColor(Color.parseColor("#333333"))
                }else{
                    binding.btnLogin.setEnabled(false);
                    binding.btnLogin.setTextColor(Color.parseColor("#ffffff"));
                    binding.btnLogin.setBackgroundColor(Color.parseColor("#CDCBCC"))
                }

            }
        })



        binding.btnCode.setOnClickListener {
            if (isAgree) {
                // The number is not checked here. The editPhone watcher keeps btnCode disabled
                // while the field is empty.
                viewmodel.sendSms(binding.editPhone.text.toString())
            }else{
                CommonDialog(this@LoginActivity)
                    ?.setTitle("提示")
                    ?.setPolicyMode(true, "请阅读并同意", "后登录")
                    ?.setLeftButton("拒绝", null)
                    ?.setRightButton("同意", object : CommonDialog.OnRightLisenter{
                        override fun onClick() {
                            runOnUiThread {
                                isAgree = true
                                binding.imagAgree.setBackgroundResource(com.jalnovan.base_lib.R.mipmap.icon_select)
                            }
                        }

                    })
                    ?.show()
            }
        }

        viewmodel.smsSuccessLiveData.observe(this) {
            // Only this exact success text starts the countdown. Any other string is shown as the
            // error toast.
            if (it == "成功") {
                verifyMode()
            } else {
                it.toastShort(this)
            }
        }



    }

    /**
     * @param secretInfo 密钥Secret信息
     */
    fun sdkInit(secretInfo: String?) {
        mTokenResultListener = object : TokenResultListener {
            override fun onTokenSuccess(s: String) {
                try {
                    // Parse failures fall into the catch below, which only prints the stack trace.
                    val tokenRet: TokenRet = TokenRet.fromJson(s)
                    if ("600001" == tokenRet.code) { // 唤起授权页成功
                        Log.i("TAG", "唤起授权页成功：$s")
                    }
                    if ("600000" == tokenRet.code) { // 获取token成功
                        Log.i("TAG", "获取token成功")
                        // The carrier token goes to the server through the view model, and the
                        // result arrives through userLiveData.
                        viewmodel.loginByOneKey(tokenRet.token)
                        EventUtils.buttonEvent("login", "login_quick")
                        // 关闭授权页面
                        mPhoneNumberAuthHelper!!.setAuthListener(null)
                        mPhoneNumberAuthHelper?.quitLoginPage()

                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            override fun onTokenFailed(s: String) {
                // On any failure the helper's loading is hidden and the auth page closes, leaving
                // the SMS and WeChat form underneath.
                mPhoneNumberAuthHelper!!.hideLoginLoading()
                try {
                    val tokenRet = TokenRet.fromJson(s)
                    if ("700000" == tokenRet?.code) {
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                // 关闭授权页面
                mPhoneNumberAuthHelper!!.setAuthListener(null)
                mPhoneNumberAuthHelper?.quitLoginPage()
            }
        }
        // Registers the listener with the helper, then turns on its logging and sets the secret
        // passed in by onViewCreated.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenResultListener)
        mPhoneNumberAuthHelper?.reporter?.setLoggerEnable(true)
        mPhoneNumberAuthHelper?.setAuthSDKInfo(secretInfo)
    }

    /**
     * 一键登录
     **/
    private fun oneKeyLogin() {
        // 检测当前环境是否支持号码认证
        mPhoneNumberAuthHelper?.checkEnvAvailable()
        // 初始化UI配置
        mUIConfig?.configAuthPage()
        // 使用白天模式
        mPhoneNumberAuthHelper?.setAuthPageUseDayLight(true)
        // 获取登录Token
        mPhoneNumberAuthHelper?.getLoginToken(this, 5000)
    }

    override fun onDestroy() {
        // Dropping queued ticks keeps the handler from touching binding after the activity is
        // destroyed.
        handle?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }




}
