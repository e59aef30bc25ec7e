/*
 * Runs the profile screen. onViewCreated wires the click handlers, and initData subscribes to
 * MMKVUtils LiveData (user, review count, invite, free VIP link), so each row is redrawn whenever
 * that data changes; it then asks the server once for customer service text. Most actions go
 * through loginNeeded first, which sends a logged-out user to LoginActivity and stops the action.
 * The review plan dialog and the WeChat unbind send a request, and on success they ask MMKVUtils
 * to reload the plan or the user info. isDownloading is shared between the update row and the APK
 * download listener, so the update check is refused while a download runs.
 */
package com.jalnovan.nncard_mine_module.ui

import android.app.Dialog
import android.content.Intent
import android.view.Gravity
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.jalnovan.base_lib.AppConfig
import com.jalnovan.base_lib.BaseApplication
import com.jalnovan.base_lib.BaseLibUtils
import com.jalnovan.base_lib.activity.BaseBindingActivity
import com.jalnovan.base_lib.dialog.CommonDialog
import com.jalnovan.base_lib.dialog.EditDialog
import com.jalnovan.base_lib.launchRequest
import com.jalnovan.base_lib.net.StaticHttpRequest
import com.jalnovan.base_lib.toast.ToastUtils
import com.jalnovan.base_lib.utils.EventUtils
import com.jalnovan.base_lib.utils.FileUtils
import com.jalnovan.base_lib.utils.MMKVUtils
import com.jalnovan.base_lib.utils.ShareTools
import com.jalnovan.base_lib.utils.TimeUtils
import com.jalnovan.nncard_import_module.utils.Consts
import com.jalnovan.nncard_mine_module.R
import com.jalnovan.nncard_mine_module.databinding.ActivityMineBinding
import com.jalnovan.nncard_mine_module.net.MineHttpRequest
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener2
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/**
 * The mine page as a screen of its own (route /mine/activity, opened from the cards tab): the
 * mine tab's rows that its layout holds, plus the back button and the VIP rows.
 * Requests run in lifecycleScope, so their callbacks reach the views on the main thread.
 */
class MineActivity : BaseBindingActivity<ActivityMineBinding>(ActivityMineBinding::inflate) {

    /**
     * downLoadApk sets this, and taskEnd clears it whatever the end cause, so after a failed or
     * cancelled download the update row works again.
     */
    private var isDownloading = false

    override fun onViewCreated() {
        binding.imagBack.setOnClickListener { finish() }
        binding.tvVersion.text = BaseLibUtils.getVerName()
        // The header taps only lead to login. When the user is already logged in, loginNeeded
        // returns false and these taps do nothing else.
        binding.loginTop.setOnClickListener { loginNeeded() }
        binding.imagHead.setOnClickListener { loginNeeded() }
        binding.tvUserName.setOnClickListener { loginNeeded() }
        binding.llVipBg.setOnClickListener {
            // return@setOnClickListener leaves only this lambda, so the event and the navigation
            // are skipped for logged-out users.
            if (loginNeeded()) return@setOnClickListener
            EventUtils.buttonEvent("user_center", "center_buy")
            ARouter.getInstance().build("/mine/vip_center").navigation()
        }
        binding.dayCount.setOnClickListener {
            if (loginNeeded()) return@setOnClickListener
            EditDialog.showDialog(this, com.jalnovan.base_lib.R.layout.base_dialog4, object : EditDialog.Iview2 {
                override fun onCancel(mAlertDialog: Dialog?) {
                    mAlertDialog?.dismiss()
                }

                override fun onSubmit(mAlertDialog: Dialog?, text: String) {
                    // toIntOrNull gives null for text that is not a number or does not fit in an
                    // Int, such as "abc" or "99999999999". "0" and "-3" do parse but are rejected
                    // by num <= 0. Empty text is checked first so that it gets its own message.
                    val num = text.toIntOrNull()
                    if (text.isEmpty()) {
                        ToastUtils.showShort("请输入学习量~")
                        return
                    }
                    if (num == null || num <= 0) {
                        ToastUtils.showShort("请输入0以上的数字~")
                        return
                    }
                    // The body is the JSON {"review_plan_num": num}. On a server error or a
                    // network failure the dialog stays open, so the user can correct the value and
                    // submit again.
                    launchRequest({
                        MineHttpRequest.apiService.reviewPlanSet(
                            Gson().toJson(hashMapOf("review_plan_num" to num)).toRequestBody()
                        )
                    }, {
                        // Only a successful response closes the dialog and calls
                        // MMKVUtils.reviewPlanGet; any other response shows the server's message.
                        if (it.isSucces()) {
                            mAlertDialog?.dismiss()
                            MMKVUtils.reviewPlanGet()
                        } else ToastUtils.showShort(it.message)
                    }, {
                        ToastUtils.showShort("网络请求失败，请重试！")
                    })
                }
            })
        }
        binding.recomendLayout.setOnClickListener {
            // Sharing the invite link needs no login.
            ShareTools.shareURL(this, MMKVUtils.getInviteUrl())
            EventUtils.buttonEvent("user_center", "share_friend")
        }
        binding.feedBackLayout.setOnClickListener {
            if (loginNeeded()) return@setOnClickListener
            EventUtils.buttonEvent("user_center", "click_feedback")
            startActivity(Intent(this, FeedBackActivity::class.java))
        }
        binding.useLayout.setOnClickListener {
            EventUtils.buttonEvent("user_center", "how_to_use")
            startActivity(Intent(this, HowToUseActivity::class.java))
        }
        binding.imageSetting.setOnClickListener {
            EventUtils.buttonEvent("user_center", "setting")
            startActivity(Intent(this, SettingActivity::class.java))
        }
        binding.wechatLayout.setOnClickListener { bindOrUnbindWechat() }
        binding.connectLayout.setOnClickListener {
            showCustomerService()
            EventUtils.buttonEvent("user_center", "contact_us")
        }
        binding.settingLayout.setOnClickListener {
            // This check stops a second update check from starting while an APK download is
            // running.
            if (isDownloading) {
                ToastUtils.showShort("正在下载最新版本中...")
                return@setOnClickListener
            }
            appUpdates()
        }
    }

    override fun initData() {
        // The observers are tied to this activity's lifecycle. Both branches set every view they
        // change, so nothing from the previous state stays on screen after a login or a logout.
        MMKVUtils.userBean.observe(this) {
            if (null != it) {
                binding.imagHead.setBackgroundResource(R.mipmap.img_avatar_login)
                binding.tvUserName.text = it.username
                binding.imagVipLoginBg.setImageResource(R.mipmap.icon_mine_vip_login)
                binding.llVipUnloginBg.visibility = View.VISIBLE
                // vip_exp_days above 0 counts as an active membership. The value goes to
                // TimeUtils.getVipTimeStr as an Int to build the expiry text.
                if (it.vip_exp_days > 0) {
                    binding.imagVipIcon.visibility = View.VISIBLE
                    binding.tvVipInfo.text = "会员有效期至：${TimeUtils.getVipTimeStr(it.vip_exp_days.toInt())}"
                    binding.tvVipText.text = "续费会员"
                } else {
                    binding.imagVipIcon.visibility = View.GONE
                    binding.tvVipInfo.text = "开通会员，解锁全部功能"
                    binding.tvVipText.text = "开通会员"
                }
                // A bound WeChat name replaces the arrow imagRight3 in the WeChat row.
                if (!it.wechat_name.isNullOrEmpty()) {
                    binding.imagRight3.visibility = View.GONE
                    binding.tvWechatName.visibility = View.VISIBLE
                    binding.tvWechatName.text = it.wechat_name
                } else {
                    binding.imagRight3.visibility = View.VISIBLE
                    binding.tvWechatName.visibility = View.GONE
                }
            } else {
                binding.imagHead.setBackgroundResource(R.mipmap.img_avatar_unlogin)
                binding.tvUserName.text = "未登录"
                binding.imagVipLoginBg.setImageResource(R.mipmap.icon_mine_vip_unlogin)
                binding.llVipUnloginBg.visibility = View.GONE
                binding.imagVipIcon.visibility = View.GONE
                binding.tvVipInfo.text = "开通会员，解锁全部功能"
                binding.imagRight3.visibility = View.VISIBLE
                binding.tvWechatName.visibility = View.GONE
            }
        }
        MMKVUtils.reviewCount.observe(this) {
            if (null != it) {
                // Entry 0 decides the mode and entry 1 gives the count. When entry 0 is null or
                // below 2, entry 1 is shown; otherwise the all-done tip is shown. For example [1,
                // 15] shows "15" and [2, 0] shows the tip.
                if ((it[0] ?: 0) < 2) {
                    binding.countTip.visibility = View.GONE
                    binding.dayCountTv.visibility = View.VISIBLE
                    binding.dayCountTv.text = it[1].toString()
                } else {
                    binding.dayCountTv.visibility = View.GONE
                    binding.countTip.visibility = View.VISIBLE
                    binding.countTip.text = "所有卡片已完成学习，快录入更多卡片~"
                }
            } else {
                binding.dayCountTv.text = "0"
                binding.dayCountTv.visibility = View.VISIBLE
                binding.countTip.visibility = View.GONE
            }
        }
        MMKVUtils.inviteBean.observe(this) {
            // The invite row is shown only when invite data exists and its status is true.
            binding.recomendLayout.visibility = if (null != it && it.status) View.VISIBLE else View.GONE
        }
        MMKVUtils.freeUrlBean.observe(this) {
            if (null != it && it.status) {
                binding.freeVipLayout.visibility = View.VISIBLE
                // The listener is replaced on each emission, so a tap always uses the title and
                // url of the latest data.
                binding.freeVipLayout.setOnClickListener { _ ->
                    if (loginNeeded()) return@setOnClickListener
                    EventUtils.buttonEvent("user_center", "click_free_vip")
                    ARouter.getInstance().build("/baselib/webpage")
                        .withString("title", it.info)
                        .withString("url", it.url)
                        .withBoolean("isLogin", true).navigation()
                }
            } else binding.freeVipLayout.visibility = View.GONE
        }
        // No failure lambda is passed. On failure, or when status is false, tvContent keeps the
        // visibility it had in the layout.
        launchRequest({
            MineHttpRequest.apiService.getCustomServiceInfo()
        }, {
            val info = it.data
            if (it.isSucces() && info != null && info.status) {
                binding.tvContent.visibility = View.VISIBLE
                binding.tvContent.text = info.info
            }
        })
    }

    /** Opens the login page when logged out; true when it did. */
    private fun loginNeeded(): Boolean {
        // This returns false as soon as a login exists, so callers go on with their action.
        if (MMKVUtils.isLogin()) return false
        startActivity(Intent(this, LoginActivity::class.java))
        return true
    }

    private fun bindOrUnbindWechat() {
        if (loginNeeded()) return
        EventUtils.buttonEvent("user_center", "bind_wechat")
        // Without stored user info the method returns silently, after the click event has already
        // been logged.
        val user = MMKVUtils.getUserInfo() ?: return
        // An unbound user goes to the bind screen; a bound user gets a confirmation dialog before
        // the unbind request.
        if (!user.is_binding_wechat) {
            startActivity(Intent(this, BindWechatActivity::class.java))
            return
        }
        CommonDialog(this)
            .setTitle("确认解绑")
            .setContent("解绑微信号后将无法使用该微信号登录示例卡片账号")
            .setContentGravity(Gravity.CENTER)
            .setRightButton("确认", object : CommonDialog.OnRightLisenter {
                override fun onClick() {
                    launchRequest({
                        MineHttpRequest.apiService.unbindWeChat()
                    }, {
                        // Success is judged by code 200, not by isSucces. The user info is then
                        // reloaded through MMKVUtils.
                        if (it.code == 200) {
                            ToastUtils.showShort("解绑成功！")
                            MMKVUtils.loadUserInfo()
                        } else ToastUtils.showShort("解绑失败")
                    }, {
                        ToastUtils.showShort("解绑失败")
                    })
                }
            })
            .setLeftButton("取消", object : CommonDialog.OnLeftLisenter {
                override fun onClick() {}
            })
            .show()
    }

    private fun showCustomerService() {
        CommonDialog(this)
            .setTitle("提示")
            .setContent("您即将跳转到微信示例卡片客服窗口")
            .setContentGravity(Gravity.CENTER)
            .setRightButton("同意", object : CommonDialog.OnRightLisenter {
                override fun onClick() {
                    // A WeChat API object is created on every tap. When the installed WeChat is
                    // below the required level, the tap does nothing and shows no message.
                    val api = WXAPIFactory.createWXAPI(this@MineActivity, AppConfig.APP_ID)
                    // only WeChat versions from this API level support the customer service chat
                    if (api.wxAppSupportAPI >= 671090490) {
                        val req = WXOpenCustomerServiceChat.Req()
                        req.corpId = "YOUR_CORP_ID"
                        req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
                        api.sendReq(req)
                    }
                }
            })
            .setLeftButton("不同意", object : CommonDialog.OnLeftLisenter {
                override fun onClick() {}
            }).show()
    }

    private fun appUpdates() {
        launchRequest({
            StaticHttpRequest.apiService.appUpdates()
        }, {
            val data = it.data
            // Any version_no that differs from the installed version name counts as an update,
            // since the strings are only checked for equality, not ordered. A non-200 code or
            // missing data falls to the same "already latest" toast.
            if (it.code == 200 && data != null && data.version_no != BaseLibUtils.getVerName()) {
                // is_updated goes to setClickDismiss. The left button exits the whole app through
                // appExit instead of only closing the dialog.
                CommonDialog(this)
                    .setTitle("版本更新")
                    .setClickDismiss(data.is_updated)
                    .setContent(data.description)
                    .setRightButton("更新", object : CommonDialog.OnRightLisenter {
                        override fun onClick() {
                            downLoadApk(data.download_uri, data.version_no)
                        }
                    })
                    .setLeftButton("退出", object : CommonDialog.OnLeftLisenter {
                        override fun onClick() {
                            BaseApplication.instance.appExit()
                        }
                    }).show()
            } else ToastUtils.showShort("当前已是最新版本")
        })
    }

    private fun downLoadApk(url: String, ver: String) {
        isDownloading = true
        // The file is named by version in the Consts media directory; version 2.1.0 becomes
        // "2.1.0.apk".
        val file = File(Consts.getLegacyAnkiDroidDirectoryMedia(), "${ver}.apk")
        // setPassIfAlreadyCompleted(false) makes OkDownload fetch the file again even if a
        // finished copy exists. Progress callbacks come at most every 30 ms.
        DownloadTask.Builder(url, file)
            .setMinIntervalMillisCallbackProcess(30)
            .setPassIfAlreadyCompleted(false)
            .build()
            .enqueue(object : DownloadListener2() {
                override fun taskStart(task: DownloadTask) {}

                override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?) {
                    // The flag is cleared before the cause is checked, so every end, including an
                    // error or a cancel, unlocks the update row.
                    isDownloading = false
                    val apk = task.file
                    // The installer opens only for a COMPLETED task that has a file.
                    if (cause != EndCause.COMPLETED || apk == null) return
                    val i = Intent(Intent.ACTION_VIEW)
                    // FileUtils.getUri supplies the Uri handed to the package installer, and
                    // FLAG_GRANT_READ_URI_PERMISSION lets the installer read the file through it.
                    i.setDataAndType(FileUtils.getUri(apk), "application/vnd.android.package-archive")
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(i)
                }
            })
    }
}
