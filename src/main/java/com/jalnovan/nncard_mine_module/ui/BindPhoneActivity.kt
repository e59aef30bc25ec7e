/*
 * Binds a phone number to the account in one of two ways: through the PhoneNumberAuthHelper
 * one-tap auth SDK, or by typing a number and an SMS code. On start the SDK is set up with a token
 * listener, its auth page is configured and a token is requested; a token that arrives is passed
 * to the view model's bindingByOneKey. The manual path sends an SMS through the view model and,
 * once the send succeeds, runs a 60-second countdown by reposting a Handler message every second.
 * Both bind calls pass a callback that opens a dialog, and its confirm button repeats the call
 * with true as the extra argument.
 */
package com.jalnovan.nncard_mine_module.ui

import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.jalnovan.base_lib.activity.BaseBindingActivity
import com.jalnovan.base_lib.dialog.CommonDialog
import com.jalnovan.base_lib.response.ResultData
import com.jalnovan.base_lib.toastShort
import com.jalnovan.base_lib.utils.EventUtils
import com.jalnovan.base_lib.utils.MMKVUtils
import com.jalnovan.nncard_mine_module.databinding.ActivityBindPhoneBinding
import com.jalnovan.nncard_mine_module.popup.BaseUIConfig
import com.jalnovan.nncard_mine_module.viewmodel.LoginViewModel
import com.lxj.xpopup.XPopup
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet

class BindPhoneActivity : BaseBindingActivity<ActivityBindPhoneBinding>(ActivityBindPhoneBinding::inflate) {
    /**
     * Assigned in onViewCreated; verifyMode and onDestroy use it, so they must not run before
     * onViewCreated.
     */
    lateinit var handle: Handler
    /**
     * Message `what` code that marks a countdown tick.
     */
    val signCountDown = 1
    var countDown = 60//验证码倒计时初始值
    val viewmodel by viewModels<LoginViewModel>()
    /**
     * sdkInit must come first because BaseUIConfig.init and oneKeyLogin read
     * mPhoneNumberAuthHelper, which stays null until sdkInit assigns it.
     */
    override fun onViewCreated() {
        sdkInit("YOUR_AUTH_SDK_SECRET")
        mUIConfig = BaseUIConfig.init(1, this, mPhoneNumberAuthHelper)
        oneKeyLogin()
        // Each tick decrements and reposts itself after 1000 ms. From 60, the first message shows
        // 59, and after 59 more ticks the label shows 0. The next tick hits the else branch, which
        // hides the label and restores the button.
        handle = object : Handler(mainLooper) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == signCountDown) {
                    if (countDown > 0) {
                        countDown--
                        binding.tvCountDown.text = countDown.toString() + "秒后重新发送"
                        // The button is also hidden by verifyMode, so the user cannot request a
                        // second SMS during the countdown.
                        binding.btnCode.isEnabled = false
                        handle.sendEmptyMessageDelayed(signCountDown, 1000)
                    } else {
                        binding.tvCountDown.visibility = View.GONE
                        binding.btnCode.isEnabled = true
                        binding.btnCode.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun initData() {
        // Only the exact string "成功" counts as a sent SMS; any other emitted text is shown to the
        // user as an error toast.
        viewmodel.smsSuccessLiveData.observe(this) {
            if (it == "成功") {
                //发送短信成功
                verifyMode()
            } else {
                it.toastShort(this@BindPhoneActivity)
            }
        }
        binding.btnCode.setOnClickListener {
            // The number must pass RegexUtils.isMobileExact before any SMS request is made.
            if (RegexUtils.isMobileExact(binding.editPhone.text.toString())) {
                viewmodel.sendSms(binding.editPhone.text.toString())
            } else {
                "手机号格式不正确".toastShort(this)
            }
        }
        // A successful bind closes the page; on failure the page stays open and the result message
        // is shown.
        viewmodel.bindPhoneLiveData.observe(this) {
            if (it.statue == ResultData.ResultStatue.SUCCESS) {
                ToastUtils.showShort("绑定成功！")
                finish()
            } else {
                it.msg.toString().toastShort(this@BindPhoneActivity)
            }
        }
        binding.editPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {}

            // Only the phone field decides whether the login button is enabled. An empty code
            // field is therefore caught in the click handler instead.
            override fun afterTextChanged(text: Editable) {
                if (binding.editPhone.text.toString().isNotEmpty()) {
                    binding.btnLogin.isEnabled = true
                    binding.btnLogin.setBackgroundColor(Color.parseColor("#333333"))
                    binding.btnLogin.setTextColor(Color.parseColor("#FFEC62"))
                } else {
                    binding.btnLogin.isEnabled = false
                    binding.btnLogin.setBackgroundColor(Color.parseColor("#D7D7D7"))

                    binding.btnLogin.setTextColor(Color.parseColor("#FFFCE0"))
                }
            }
        })
        binding.btnLogin.setOnClickListener {
            val code = binding.editCode.text.toString()
            if (code.isEmpty()) {
                ToastUtils.showShort("请输入验证码")
                return@setOnClickListener
            }
            if (binding.editPhone.text.toString().isEmpty()) {
                ToastUtils.showShort("请输入手机号")
                return@setOnClickListener
            }
            // The trailing lambda is the callback the view model may call; its dialog text says
            // the number is already registered.
            viewmodel.bindingPhone(binding.editPhone.text.toString(), code) {
                CommonDialog(this).setContentGravity(Gravity.CENTER)
                    .setTitle("温馨提示")
                    .setContent("当前手机号已注册，是否快速绑定？")
                    .setRightButton("确认", object : CommonDialog.OnRightLisenter {
                        override fun onClick() {
                            // Repeats the same bind with true as the third argument after the user
                            // confirms.
                            viewmodel.bindingPhone(binding.editPhone.text.toString(), code, true)
                        }
                    }).setLeftButton("取消", object : CommonDialog.OnLeftLisenter {
                        // Cancel only closes the dialog and leaves the form as it is.
                        override fun onClick() {
                        }
                    }).show()
            }

        }
    }

    /**
     * super is not called, so back never closes the page directly. Only confirming clears the
     * stored user info and finishes.
     */
    override fun onBackPressed() {
        XPopup.Builder(this).asConfirm("提示", "确定取消绑定吗？") {
            MMKVUtils.setUserInfo(null)
            finish()
        }.show()
    }

    /**
     * Resetting to 60 gives every successful send a full countdown, even if an earlier one had run
     * down.
     */
    private fun verifyMode() {
        countDown = 60
        handle.sendEmptyMessage(signCountDown)
        binding.tvCountDown.visibility = View.VISIBLE
        binding.btnCode.visibility = View.GONE
    }

    override fun onDestroy() {
        // Drops pending tick messages so the handler does not update binding after the activity is
        // destroyed.
        handle.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * All three stay null until sdkInit and BaseUIConfig.init run in onViewCreated.
     */
    private var mPhoneNumberAuthHelper: PhoneNumberAuthHelper? = null
    private var mTokenResultListener: TokenResultListener? = null
    private var mUIConfig: BaseUIConfig? = null

    /**
     * 初始化SDK
     */
    fun sdkInit(secretInfo: String) {
        // Called by the SDK with a JSON result that TokenRet.fromJson parses. Only the code the
        // log marks as token success leads to a bind.
        mTokenResultListener = object : TokenResultListener {
            override fun onTokenSuccess(s: String) {
                try {
                    val ret = TokenRet.fromJson(s)
                    if ("600001" == ret.code) {
                        Log.i("TAG", "唤起授权页成功：$s")
                    }
                    if ("600000" == ret.code) {
                        Log.i("TAG", "获取token成功：$s")
                        val token = ret.token
                        // The one-tap bind mirrors the manual one: it uses the same dialog and
                        // repeats the call with true on confirm.
                        viewmodel.bindingByOneKey(token) {
                            CommonDialog(this@BindPhoneActivity).setContentGravity(Gravity.CENTER)
                                .setTitle("温馨提示")
                                .setContent("当前手机号已注册，是否快速绑定？")
                                .setRightButton("确认", object : CommonDialog.OnRightLisenter {
                                    override fun onClick() {
                                        viewmodel.bindingByOneKey(token, true)
                                    }
                                }).setLeftButton("取消", object : CommonDialog.OnLeftLisenter {
                                    override fun onClick() {
                                    }
                                }).show()
                        }
                        // After the token is used, the listener is detached and the auth page
                        // closed, so the user returns to this activity.
                        EventUtils.buttonEvent("login", "login_wechat_bind_mobile")
                        mPhoneNumberAuthHelper!!.setAuthListener(null)
                        if (mPhoneNumberAuthHelper != null) {
                            mPhoneNumberAuthHelper?.quitLoginPage()
                        }
                    }
                } catch (e: Exception) {
                    // Parse errors are only printed, and the auth page then stays as it is.
                    e.printStackTrace()
                }
            }

            // On failure the loading indicator is hidden and the auth page closed, leaving the
            // manual SMS form as the way to bind.
            override fun onTokenFailed(s: String) {
                mPhoneNumberAuthHelper!!.hideLoginLoading()
                try {
                    val ret = TokenRet.fromJson(s)
                    if (null != ret) {
                        if ("700000" == ret.code) {
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                mPhoneNumberAuthHelper!!.setAuthListener(null)
                if (mPhoneNumberAuthHelper != null) {
                    mPhoneNumberAuthHelper?.quitLoginPage()
                }
            }
        }
        // The helper is built with the listener above, so every token result reaches
        // onTokenSuccess or onTokenFailed.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenResultListener)
        mPhoneNumberAuthHelper?.reporter?.setLoggerEnable(true)
        mPhoneNumberAuthHelper?.setAuthSDKInfo(secretInfo)
    }

    /***
     * 一键登录：拉起授权页面
     */
    private fun oneKeyLogin() {
        // The environment check runs first, then the auth page is styled through mUIConfig before
        // the token request opens it.
        mPhoneNumberAuthHelper?.checkEnvAvailable()
        mUIConfig?.configAuthPage()
        // 授权页使用白天模式
        mPhoneNumberAuthHelper?.setAuthPageUseDayLight(true)

        // 请求超时5000毫秒
        mPhoneNumberAuthHelper?.getLoginToken(this, 5000)
    }
}
