/*
 * Settings screen that shows the app version, and shows the logout and account-deletion rows only
 * for a logged-in user. Logout works locally after a confirm dialog by clearing the stored user
 * info and WebView storage. Account deletion asks the view model, and its LiveData result drives a
 * toast and the same local clearing. The policy rows log a button event and then open one shared
 * web-page route with different extras; the cache row clears local files after a warning.
 */
package com.jalnovan.nncard_mine_module.ui

import android.view.Gravity
import android.view.View
import android.webkit.WebStorage
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.jalnovan.base_lib.BaseLibUtils
import com.jalnovan.base_lib.activity.BaseBindingActivity
import com.jalnovan.base_lib.dialog.CommonDialog
import com.jalnovan.base_lib.toastShort
import com.jalnovan.base_lib.utils.EventUtils
import com.jalnovan.base_lib.utils.FileUtils
import com.jalnovan.base_lib.utils.MMKVUtils
import com.jalnovan.nncard_mine_module.databinding.ActivitySettingBinding
import com.jalnovan.nncard_mine_module.viewmodel.SettingViewModel

class SettingActivity : BaseBindingActivity<ActivitySettingBinding>(ActivitySettingBinding::inflate){

    /**
     * Scoped to this activity, so the deletion request and its LiveData survive configuration
     * changes.
     */
    private val viewModel : SettingViewModel by viewModels()

    override fun onViewCreated() {
        // Visibility is decided once, when the view is created, so it is not refreshed if login
        // state changes later.
        if (MMKVUtils.isLogin()) {
            binding.tvLoginlout.visibility = View.VISIBLE
            binding.loginoutLayout.visibility = View.VISIBLE
        }else{
            binding.loginoutLayout.visibility = View.GONE
            binding.tvLoginlout.visibility = View.GONE
        }
        binding.tvVersion.text = BaseLibUtils.getVerName()
    }

    override fun initData() {
        binding.tvLoginlout.setOnClickListener {
            val commonDialog = CommonDialog(this) //退出登录
            commonDialog
                .setTitle("提示")
                .setContent("确定要退出登录吗？")
                .setRightButton("退出", object:CommonDialog.OnRightLisenter{
                    override fun onClick() {
                        //退出登录
                        MMKVUtils.setUserInfo(null)
                        // Also wipes WebView storage such as local storage and databases, so pages
                        // opened later do not keep the logged-out session's web data.
                        WebStorage.getInstance().deleteAllData()
                        binding.tvLoginlout.visibility = View.GONE
                    }
                })
                .show()
        }

        // Observed with the activity as lifecycle owner, so results arrive only while it is
        // started; true clears the user info like logout does, false only shows a retry toast.
        viewModel.loginOutLiveData.observe(this){
            if (it){
                "注销成功".toastShort(this)
                MMKVUtils.setUserInfo(null)
                binding.tvLoginlout.visibility = View.GONE
            }else{
                "注销失败，请稍后再试".toastShort(this)
            }
        }

        binding.loginoutLayout.setOnClickListener {
            // Login is checked again at click time, so a user who is not logged in gets no dialog
            // even if the row is visible.
            if (MMKVUtils.isLogin()) {
                val dialog = CommonDialog(this)
                dialog.setTitle("提示")
                .setContent("注销账号会清空您的所有卡片和使用数据，且无法恢复，确定注销账号吗？？")
                .setRightButton("确定", object :CommonDialog.OnRightLisenter{
                    override fun onClick() {
                        EventUtils.buttonEvent("setting", "del_account")
                        viewModel.loginOut()
                    }
                }).show()
            }
        }

        binding.userPolicyLayout.setOnClickListener {
            EventUtils.buttonEvent("setting", "user_agreement")
            // User agreement and privacy policy both pass withdraw=true, with URLs read from
            // stored settings.
            ARouter.getInstance().build("/baselib/webpage")
                .withString("title","用户协议")
                .withString("url",MMKVUtils.getUserPolicyUrl())
                .withBoolean("withdraw",true)
                .navigation()
        }
        binding.personInfoLayout.setOnClickListener {
            EventUtils.buttonEvent("setting", "person_info_list")
            // No url extra is given here; the target page gets isImport=true in its place.
            ARouter.getInstance().build("/baselib/webpage")
                .withString("title","个人信息清单")
                .withBoolean("isImport",true)
                .navigation()
        }
        binding.thirdSdkInfoLayout.setOnClickListener {
            EventUtils.buttonEvent("setting", "3th_share_list")
            // The only row with a fixed URL, not one read from stored settings.
            ARouter.getInstance().build("/baselib/webpage")
                .withString("title","第三方SDK")
                .withString("url","https://app.example/static/sdk/v1/index.html")
                .navigation()
        }
        binding.privatPolicyLayout.setOnClickListener {
            EventUtils.buttonEvent("setting", "privacy_policy")
            ARouter.getInstance().build("/baselib/webpage")
                .withString("title","隐私政策")
                .withString("url",MMKVUtils.getPrivatePolicyUrl())
                .withBoolean("withdraw",true)
                .navigation()
        }
        binding.clearCacheLayout.setOnClickListener {
            val commonDialog = CommonDialog(this)
            commonDialog
                .setContentGravity(Gravity.CENTER)
                .setTitle("提示")
                .setContent("您尚有数据未存储在云端，清理本地缓存可能会时数据丢失")
                .setRightButton("我已知晓，请清理", object :CommonDialog.OnRightLisenter{
                    override fun onClick() {
                        EventUtils.buttonEvent("setting", "clear_cache")
                        // Runs only after the user confirms the data-loss warning.
                        FileUtils.clearFiles()
                    }
                })
                .show()
        }
    }
}
