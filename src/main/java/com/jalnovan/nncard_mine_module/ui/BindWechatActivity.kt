/*
 * Binds a WeChat account in two steps. First, the button hands the app's WeChat API object to
 * SettingViewModel.requestWechat. Later, a code arriving on the ElegantBus channel is passed to
 * bindingWechat. bindWechatLiveData reports the outcome, closing the screen on success or toasting
 * the server message otherwise. Both observers are registered with this activity as owner.
 */
package com.jalnovan.nncard_mine_module.ui

import android.text.TextUtils
import androidx.activity.viewModels
import cody.bus.ElegantBus
import cody.bus.ObserverWrapper
import com.jalnovan.base_lib.BaseApplication
import com.jalnovan.base_lib.activity.BaseBindingActivity
import com.jalnovan.base_lib.response.ResultData
import com.jalnovan.base_lib.toastShort
import com.jalnovan.nncard_mine_module.databinding.ActivityBindWechatBinding
import com.jalnovan.nncard_mine_module.viewmodel.SettingViewModel

/**
 * 绑定微信Activity
 */
class BindWechatActivity: BaseBindingActivity<ActivityBindWechatBinding>(ActivityBindWechatBinding::inflate) {

    val viewmodel : SettingViewModel by viewModels()

    override fun onViewCreated() {

    }

    override fun initData() {

        binding.btnBind.setOnClickListener {
            viewmodel.requestWechat(BaseApplication.weChatApi)
        }

        viewmodel.bindWechatLiveData.observe(this) {
            if (it.statue == ResultData.ResultStatue.SUCCESS) {
                toastShort("绑定成功", this)

                finish()
            } else {
                toastShort("${it.msg}", this)
            }
        }

        // 接收微信授权返回的code并绑定
        ElegantBus.getDefault("ele_wechat_bind_code", String::class.java).observe(this,
            object : ObserverWrapper<String>() {
                override fun onChanged(value: String?) {

                    // Null or empty codes are skipped, so the non-null assertion below cannot
                    // throw.
                    if (!TextUtils.isEmpty(value)) {

                        viewmodel.bindingWechat(value!!)
                    }
                }
            })
    }
}
