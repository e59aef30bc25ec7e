/*
 * Runs the profile tab screen. onViewCreated wires click handlers on the bound layout, and
 * initData subscribes to observable holders on MMKVUtils so that login state, review counts,
 * invite and free-offer flags and today's study figures repaint the views when they change. Many
 * actions first check MMKVUtils.isLogin() and send a guest to the login screen instead. Network
 * calls go through launchRequest with success and failure lambdas, and results that touch views
 * are posted to the view. onResume runs a one-time two-step spotlight guide, and the update row
 * chains appUpdates, a version dialog, downLoadApk and an install intent; the is_dowload flag is
 * shared between that row's click handler and the download listener.
 */
package com.vallatia.nncard_home_module.activities.ui.main.mine

import android.app.Dialog
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.google.gson.Gson
import com.jakewharton.rxbinding4.view.clicks
import com.vallatia.nncard_home_module.R
import com.vallatia.nncard_home_module.activities.ui.main.study.StudyActivity
import com.vallatia.nncard_home_module.databinding.FragmentMineBinding
import com.jalnovan.base_lib.BaseApplication
import com.jalnovan.base_lib.BaseLibUtils
import com.jalnovan.base_lib.launchRequest
import com.jalnovan.base_lib.dialog.CommonDialog
import com.jalnovan.base_lib.dialog.EditDialog
import com.jalnovan.base_lib.fragment.BaseBindingFragment
import com.jalnovan.base_lib.toast.ToastUtils
import com.jalnovan.base_lib.utils.EventUtils
import com.jalnovan.base_lib.utils.FileUtils
import com.jalnovan.base_lib.utils.MMKVUtils
import com.jalnovan.base_lib.utils.ShareTools
import com.jalnovan.nncard_import_module.utils.Consts
import com.jalnovan.nncard_mine_module.net.MineHttpRequest
import com.jalnovan.nncard_mine_module.ui.BindWechatActivity
import com.jalnovan.nncard_mine_module.ui.FeedBackActivity
import com.jalnovan.nncard_mine_module.ui.HowToUseActivity
import com.jalnovan.nncard_mine_module.ui.LoginActivity
import com.jalnovan.nncard_mine_module.ui.SettingActivity
import com.jalnovan.base_lib.net.StaticHttpRequest
import com.liulishuo.okdownload.DownloadListener
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.qw.curtain.lib.Curtain
import com.qw.curtain.lib.CurtainFlow
import com.qw.curtain.lib.flow.CurtainFlowInterface
import com.qw.curtain.lib.shape.RoundShape
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The binding used throughout comes from the FragmentMineBinding::inflate reference passed to the
 * base class.
 */
class MineFragment : BaseBindingFragment<FragmentMineBinding>(FragmentMineBinding::inflate) {

    override fun onViewCreated() {
        // Sets the "red_mine" guide flag each time the view is created; the same
        // setGuideOn/getGuideOn pair gates the "mine" guide in onResume.
        MMKVUtils.setGuideOn("red_mine")
        // throttleFirst drops taps within 350 ms of the last accepted one, so a double tap opens
        // one dialog. For taps at 0, 200 and 400 ms, the taps at 0 and 400 are accepted.
        binding.dayCount.clicks().throttleFirst(350, TimeUnit.MILLISECONDS).subscribe {
            if (!MMKVUtils.isLogin()) {
                startActivity(Intent(requireActivity(), LoginActivity::class.java))
                return@subscribe
            }
            // Dialog for the daily review amount; cancelling only dismisses it, and no request is
            // made.
            EditDialog.showDialog(
                requireActivity(),
                com.jalnovan.base_lib.R.layout.base_dialog4,
                object : EditDialog.Iview2 {
                    override fun onCancel(mAlertDialog: Dialog?) {
                        mAlertDialog?.dismiss()
                    }

                    override fun onSubmit(mAlertDialog: Dialog?, text: String) {
                        // The order of checks matters. Empty text gets its own message before any
                        // parsing. toIntOrNull then maps non-numeric or overflowing text to 0, so
                        // "abc", "0", "-3" and "99999999999" all get the second message. After
                        // both checks, text.toInt() below cannot throw.
                        if (text.isEmpty()) {
                            ToastUtils.showShort("请输入学习量~");
                            return
                        }
                        if ((text.toIntOrNull() ?: 0) <= 0) {
                            ToastUtils.showShort("请输入0以上的数字~");
                            return
                        }
                        // The request body is a JSON object with one integer field; typing "30"
                        // sends {"review_plan_num":30}.
                        launchRequest({
                            MineHttpRequest.apiService.reviewPlanSet(
                                Gson().toJson(
                                    hashMapOf("review_plan_num" to text.toInt())
                                ).toRequestBody()
                            )
                        }, {
                            // launchRequest calls back off the main thread: the dialog and toast are reached on it.
                            view?.post {
                                // The dialog closes only after the server accepts the value. On a
                                // rejected response it stays open and shows the server's message,
                                // so the user can edit and resubmit.
                                if (it.isSucces()) {
                                    mAlertDialog?.dismiss()
                                    MMKVUtils.reviewPlanGet()
                                } else ToastUtils.showShort(it.message)
                            }
                        }, {
                            // This failure lambda is not wrapped in view.post and uses the
                            // showShortSafe variant rather than showShort.
                            ToastUtils.showShortSafe("网络请求失败，请重试！")
                        })

                    }

                })
        }
        // This row is visible only while inviteBean reports a true status (see initData).
        binding.recomendLayout.setOnClickListener {
            ShareTools.shareURL(requireActivity(), MMKVUtils.getInviteUrl())
            EventUtils.buttonEvent("user_center", "share_friend")
        }

        // These three header views act only for a guest; a tap from a logged-in user does nothing.
        binding.loginTop.setOnClickListener {
            if (!MMKVUtils.isLogin()) startActivity(Intent(requireActivity(), LoginActivity::class.java))
        }
        binding.imagHead.setOnClickListener {
            if (!MMKVUtils.isLogin()) startActivity(Intent(requireActivity(), LoginActivity::class.java))
        }
        binding.tvUserName.setOnClickListener {
            if (!MMKVUtils.isLogin()) startActivity(Intent(requireActivity(), LoginActivity::class.java))
        }
        // Here a guest is routed through the ARouter path "/mine/login" rather than an explicit
        // LoginActivity intent.
        binding.btnStudy.setOnClickListener {
            if (!MMKVUtils.isLogin()) {
                ARouter.getInstance().build("/mine/login").navigation()
                return@setOnClickListener
            }
            EventUtils.buttonEvent("index_i", "index_i_study")
            // isClock falls back to false when today's review data has not been loaded yet.
            startActivity(
                Intent(
                    context, StudyActivity::class.java
                ).putExtra("isClock", MMKVUtils.reviewTodayData.value?.is_clock_in?: false)
            )
        }
        // The same version name is compared against the server's version_no in appUpdates.
        binding.tvVersion.text = BaseLibUtils.getVerName()
        // buyCoins and llVipBg lead to the same route; only llVipBg logs an event. initData shows
        // buyCoins only for a logged-in user.
        binding.buyCoins.setOnClickListener {
            if (!MMKVUtils.isLogin()) {
                ARouter.getInstance().build("/mine/login").navigation()
                return@setOnClickListener
            }
            ARouter.getInstance().build("/home/buy_coins").navigation()
        }
        binding.feedBackLayout.setOnClickListener {
            if (!MMKVUtils.isLogin()) {
                startActivity(Intent(requireActivity(), LoginActivity::class.java));
                return@setOnClickListener
            }
            EventUtils.buttonEvent("user_center", "click_feedback")
            startActivity(Intent(requireActivity(), FeedBackActivity::class.java))

        }
        // Unlike most rows, the usage guide needs no login.
        binding.useLayout.setOnClickListener {
            EventUtils.buttonEvent("user_center", "how_to_use")
            startActivity(Intent(requireActivity(), HowToUseActivity::class.java))

        }
        binding.llVipBg.setOnClickListener {
            if (!MMKVUtils.isLogin()) {
                ARouter.getInstance().build("/mine/login").navigation()
                return@setOnClickListener
            }
            ARouter.getInstance().build("/home/buy_coins").navigation()
            EventUtils.buttonEvent("user_center", "center_buy")

        }
        // The branch depends on the cached user's is_binding_wechat. If getUserInfo() returns
        // null, the tap does nothing after the event is logged.
        binding.wechatLayout.setOnClickListener {
            if (!MMKVUtils.isLogin()) {
                startActivity(Intent(requireActivity(), LoginActivity::class.java)); return@setOnClickListener
            }
            EventUtils.buttonEvent("user_center", "bind_wechat")
            MMKVUtils.getUserInfo()?.let {
                if (!it.is_binding_wechat) startActivity(Intent(requireActivity(), BindWechatActivity::class.java))
                else CommonDialog(requireActivity())
                    .setTitle("确认解绑")
                    .setContent("解绑微信号后将无法使用该微信号登录示例卡片账号")
                    .setContentGravity(Gravity.CENTER)
                    .setRightButton("确认", object : CommonDialog.OnRightLisenter {
                        override fun onClick() {
                            launchRequest({
                                MineHttpRequest.apiService.unbindWeChat()
                            }, {
                                // This result is checked by code == 200 rather than isSucces(). On
                                // success, loadUserInfo() is called so the bound state read above
                                // is reloaded for the next tap.
                                if (it.code == 200) {
                                    ToastUtils.showShortSafe("解绑成功！")
                                    MMKVUtils.loadUserInfo()
                                } else ToastUtils.showShortSafe("解绑失败")
                            }, {
                                ToastUtils.showShortSafe("解绑失败")
                            })
                        }
                    })
                    .setLeftButton("取消", object : CommonDialog.OnLeftLisenter {
                        // The empty handler leaves closing the dialog to CommonDialog itself.
                        override fun onClick() {

                        }
                    })
                    .show()
            }
        }
        // The event below is logged when the row is tapped, before the user chooses a button in
        // the dialog.
        binding.connectLayout.setOnClickListener {
            CommonDialog(requireActivity())
                .setTitle("提示")
                .setContent("您即将跳转到微信示例卡片客服窗口")
                .setContentGravity(Gravity.CENTER)
                .setRightButton("同意", object : CommonDialog.OnRightLisenter {
                    override fun onClick() {
                        // The request is sent only if the installed WeChat reports a supported API
                        // level at or above the threshold. Otherwise the tap does nothing and
                        // shows no message.
                        val api: IWXAPI =
                            WXAPIFactory.createWXAPI(requireActivity(), "YOUR_WECHAT_APP_ID")
                        // only WeChat versions from this API level support the customer service chat
                        if (api.wxAppSupportAPI >= 671090490) {
                            val req = WXOpenCustomerServiceChat.Req()
                            req.corpId = "YOUR_CORP_ID" // 企业ID
                            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
                            api.sendReq(req)
                        }
                    }
                })
                .setLeftButton("不同意", object : CommonDialog.OnLeftLisenter {
                    override fun onClick() {

                    }
                }).show()
            EventUtils.buttonEvent("user_center", "contact_us")

        }
        binding.imageSetting.setOnClickListener {
            EventUtils.buttonEvent("user_center", "setting")
            startActivity(Intent(requireActivity(), SettingActivity::class.java))
        }

        // is_dowload is true only between the download's taskStart and taskEnd; while it is set, a
        // new update check is refused.
        binding.settingLayout.setOnClickListener {
            if (is_dowload) {
                ToastUtils.showShort("正在下载最新版本中...");
                return@setOnClickListener
            }
            appUpdates()
        }
    }

    /**
     * Each observer repaints one group of views from a holder in MMKVUtils. A null value is
     * treated as the logged-out or no-data state.
     */
    override fun initData() {
        MMKVUtils.userBean.observe(this) {
            // A non-null user bean means logged in. The WeChat row shows the bound name in place
            // of the arrow when wechat_name is present.
            if (null != it) {
                binding.buyCoins.visibility = View.VISIBLE
                binding.vipBg.setImageResource(R.mipmap.mine_login)
                binding.tvCount.text = it.money.toString()
                binding.imagHead.setBackgroundResource(com.jalnovan.nncard_mine_module.R.mipmap.img_avatar_login)
                binding.tvUserName.text = it.username
                binding.llVipUnloginBg.visibility = View.VISIBLE
                binding.btnBuyCoins.visibility = View.VISIBLE
                if (!it.wechat_name.isNullOrEmpty()) {
                    binding.imagRight3.visibility = View.GONE
                    binding.tvWechatName.visibility = View.VISIBLE
                    binding.tvWechatName.text = it.wechat_name
                } else {
                    binding.imagRight3.visibility = View.VISIBLE
                    binding.tvWechatName.visibility = View.GONE
                }
            } else {
                binding.buyCoins.visibility = View.GONE
                binding.vipBg.setImageResource(R.mipmap.mine_no_login)
                binding.tvCount.text = "0"
                binding.imagHead.setBackgroundResource(com.jalnovan.nncard_mine_module.R.mipmap.img_avatar_unlogin)
                binding.tvUserName.text = "未登录"
                binding.imagRight3.visibility = View.VISIBLE
                binding.tvWechatName.visibility = View.GONE
                binding.btnBuyCoins.visibility = View.GONE
            }
        }
        MMKVUtils.reviewCount.observe(this) {
            if (null != it) {
                // Index 0 selects the mode: a null at index 0 counts as 0, and a value below 2
                // shows index 1 as the day count. For example, [0, 15] shows "15", while [2, 15]
                // shows the all-done tip.
                if ((it[0] ?: 0) < 2) {
                    binding.countTip.visibility = View.GONE;
                    binding.dayCountTv.visibility = View.VISIBLE;
                    binding.dayCountTv.text = it[1].toString()
                } else {
                    binding.dayCountTv.visibility = View.GONE;
                    binding.countTip.visibility = View.VISIBLE;
                    binding.countTip.text = "所有卡片已完成学习，快录入更多卡片~"
                }
            } else {
                binding.dayCountTv.text = "0";
                binding.dayCountTv.visibility = View.VISIBLE;
                binding.countTip.visibility = View.GONE;
            }

        }
        MMKVUtils.inviteBean.observe(this) {
            if (null != it && it.status) {
                binding.recomendLayout.visibility = View.VISIBLE
            } else {
                binding.recomendLayout.visibility = View.GONE
            }
        }
        MMKVUtils.freeUrlBean.observe(this) {
            if (null != it && it.status) {
                binding.freeTv.text = it.info
                binding.freeVipLayout.visibility = View.VISIBLE;
                // The click lambda names its parameter _ so that it still refers to the bean,
                // whose info and url become the web page title and address. Each new bean value
                // replaces the listener.
                binding.freeVipLayout.setOnClickListener { _ ->
                    if (!MMKVUtils.isLogin()) {
                        startActivity(Intent(requireActivity(), LoginActivity::class.java)); return@setOnClickListener
                    }
                    EventUtils.buttonEvent("user_center", "click_free_vip")
                    ARouter.getInstance().build("/baselib/webpage")
                        .withString("title", it.info)
                        .withString("url", it.url)
                        .withBoolean("isLogin", true).navigation()
                }
            } else
                binding.freeVipLayout.visibility = View.GONE
        }
        MMKVUtils.reviewTodayData.observe(this) {
            // A null value leaves the previous time and count on screen.
            if (null != it) {
                binding.tvStudyTime.text = it.review_time.toString()
                binding.tvStudyCount.text = it.review_cards_num.toString()
            }

        }
        // Fetched once per initData call. If the fragment is not shown when the response arrives,
        // the result is dropped and not requested again.
        launchRequest({
            MineHttpRequest.apiService.getCustomServiceInfo()
        }, {
            view?.post {
                if (isShow() && it.isSucces() && null != it.data) {
                    it.data?.run {
                        if (this.status)
                            binding.tvContent.apply {
                                visibility = View.VISIBLE
                                // it here is the outer response, so info is read from the same
                                // data object checked above.
                                text = it.data?.info
                            }
                    }
                }
            }
        })
    }

    /**
     * All three conditions must hold. isHidden excludes a fragment that a tab container hides
     * while it stays resumed.
     */
    private fun isShow(): Boolean {
        return isVisible && isResumed && !isHidden
    }

    override fun onResume() {
        super.onResume()
        // The flag is set before the guide is shown, so a quick second resume cannot start it
        // twice. The 50 ms delay gives the views time to be laid out before the curtain measures
        // them.
        if (!MMKVUtils.getGuideOn("mine") && isShow()) {
            MMKVUtils.setGuideOn("mine")
            view?.postDelayed({ showGuide() }, 50)
        }
    }

    private fun showGuide() {
        // Two curtains, with ids 0 and 1, run in order. onProcess fires once per step; the next
        // button and a tap on the root both push to the next step. onFinish does nothing.
        CurtainFlow.Builder().with(0, getStepOneGuide())
            .with(1, getStepTwoGuide())
            .create()
            .start(object : CurtainFlow.CallBack {
                override fun onProcess(currentId: Int, curtainFlow: CurtainFlowInterface) {
                    // img may be absent and is then skipped, but root is cast without a null
                    // check, so each top-view layout must contain that id.
                    val img = curtainFlow.findViewInCurrentCurtain(com.jalnovan.base_lib.R.id.imageView) as ImageView?
                    val root = curtainFlow.findViewInCurrentCurtain(com.jalnovan.base_lib.R.id.root) as ConstraintLayout
                    when (currentId) {
                        // place the guide image just below the highlighted view
                        0 -> binding.dayCount.post {
                            IntArray(2).apply {
                                binding.dayCount.getLocationOnScreen(this)
                                img?.let {
                                    val params =
                                        img.layoutParams as ConstraintLayout.LayoutParams
                                    // Places the image just under the target. With dayCount at
                                    // screen y 600 and height 120, topMargin becomes 720.
                                    params.topMargin = this[1] + binding.dayCount.measuredHeight
                                    img.layoutParams = params
                                }
                            }
                        }
                        // place the guide image above the highlighted view
                        1 -> binding.connectLayout.post {
                            IntArray(2).apply {
                                binding.connectLayout.getLocationOnScreen(this)
                                img?.let {
                                    val params =
                                        img.layoutParams as ConstraintLayout.LayoutParams
                                    // Places the image above the target with a gap of 80% of its
                                    // height. With y 1500, image height 300 and row height 100,
                                    // the margin is 1500 - 300 - 80 = 1120. img.height is 0 until
                                    // the image has been laid out.
                                    params.topMargin =
                                        this[1] - img.height - (binding.connectLayout.height * 0.8).toInt()
                                    img.layoutParams = params
                                }
                            }
                        }
                        else -> {

                        }
                    }
                    (curtainFlow.findViewInCurrentCurtain(com.jalnovan.base_lib.R.id.next_step) as ImageButton).setOnClickListener {
                        curtainFlow.push()
                    }
                    root.setOnClickListener {
                        curtainFlow.push()
                    }
                }

                override fun onFinish() {

                }
            })
    }

    /**
     * The two steps differ only in target view, corner radius (12 dp here, 4 dp in step two) and
     * top-view layout.
     */
    private fun getStepOneGuide(): Curtain {
        return Curtain(requireActivity()).withShape(
            binding.dayCount,
            RoundShape(ConvertUtils.dp2px(12f))
        ).with(binding.dayCount)
            .setTopView(com.jalnovan.base_lib.R.layout.curtain_create_seven)
    }

    private fun getStepTwoGuide(): Curtain {
        return Curtain(requireActivity()).withShape(
            binding.connectLayout,
            RoundShape(ConvertUtils.dp2px(4f))
        ).with(binding.connectLayout)
            .setTopView(com.jalnovan.base_lib.R.layout.curtain_create_eight)
    }

    /**
     * Written from the download listener's taskStart and taskEnd, and read by the settingLayout
     * click handler. It stays false between the "更新" tap and taskStart.
     */
    private var is_dowload = false
    /**
     * Any version_no that differs as a string triggers the dialog, not only a higher one. The
     * is_updated flag is passed to setClickDismiss, and the left button exits the whole app
     * through appExit.
     */
    private fun appUpdates() {
        launchRequest({
            StaticHttpRequest.apiService.appUpdates()
        }, {
            // data is read before posting, and the posted block uses that captured value.
            val data = it.data
            view?.post {
                // If the fragment is not shown, the code is not 200 or data is null, the same
                // network-failure toast appears as on a failed request.
                if (isShow() && it.code == 200 && data != null) {
                    if (data.version_no != BaseLibUtils.getVerName()) {
                        CommonDialog(requireActivity())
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
                    } else ToastUtils.showShortSafe("当前已是最新版本")
                } else ToastUtils.showShortSafe("网络请求失败，请重试！")
            }
        }, {
            ToastUtils.showShortSafe("网络请求失败，请重试！")
        })
    }

    /**
     * Downloads the APK and, on completion, opens the system installer. Progress callbacks fire at
     * most every 30 ms, and setPassIfAlreadyCompleted(false) downloads again even if a completed
     * file exists.
     */
    fun downLoadApk(url: String, ver: String) {
        ToastUtils.showShortSafe(url)
        // Taking .name keeps only the last path segment, so a ver of "a/2.0" gives "2.0.apk"
        // inside the media directory.
        val file = File(Consts.getLegacyAnkiDroidDirectoryMedia(), File("${ver}.apk").name)
        val task = DownloadTask.Builder(url, file)
            .setMinIntervalMillisCallbackProcess(30)
            .setPassIfAlreadyCompleted(false)
            .build()
        // enqueue returns at once and the download runs in the background. Only taskStart and
        // taskEnd act; the other callbacks are empty.
        task.enqueue(object : DownloadListener{
            override fun connectEnd(
                task: DownloadTask,
                blockIndex: Int,
                responseCode: Int,
                responseHeaderFields: MutableMap<String, MutableList<String>>
            ) {

            }

            override fun connectStart(
                task: DownloadTask,
                blockIndex: Int,
                requestHeaderFields: MutableMap<String, MutableList<String>>
            ) {
            }

            override fun connectTrialEnd(
                task: DownloadTask,
                responseCode: Int,
                responseHeaderFields: MutableMap<String, MutableList<String>>
            ) {
            }

            override fun connectTrialStart(
                task: DownloadTask,
                requestHeaderFields: MutableMap<String, MutableList<String>>
            ) {
            }

            override fun downloadFromBeginning(
                task: DownloadTask,
                info: BreakpointInfo,
                cause: ResumeFailedCause)
            {
            }

            override fun downloadFromBreakpoint(
                task: DownloadTask,
                info: BreakpointInfo
            ) {
            }

            override fun fetchEnd(
                task: DownloadTask,
                blockIndex: Int,
                contentLength: Long
            ) {
            }

            override fun fetchProgress(
                task: DownloadTask,
                blockIndex: Int,
                increaseBytes: Long
            ) {

            }

            override fun fetchStart(
                task: DownloadTask,
                blockIndex: Int,
                contentLength: Long
            ) {

            }

            override fun taskEnd(
                task: DownloadTask,
                cause: EndCause,
                realCause: java.lang.Exception?
            ) {
                // The flag is cleared for every end cause, but only when task.file is non-null.
                // Only a COMPLETED download goes on to the installer.
                task.file?.let {
                    is_dowload = false
                    if (cause != EndCause.COMPLETED) return
                    val i = Intent()
                    // ACTION_VIEW with the package-archive MIME type opens the installer. The
                    // grant flags let the receiving app read the URI from FileUtils.getUri.
                    i.setDataAndType(
                        FileUtils.getUri(it),
                        "application/vnd.android.package-archive"
                    )
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    i.action = Intent.ACTION_VIEW
                    i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    // If the fragment is detached by now, context is null and nothing is launched.
                    context?.startActivity(i)
                }
            }

            override fun taskStart(task: DownloadTask) {
                // Marks the download as running, so settingLayout taps show the in-progress toast
                // instead of checking again.
                ToastUtils.showShort( "开始下载新版本！");
                is_dowload = true
            }


        })
    }
}
