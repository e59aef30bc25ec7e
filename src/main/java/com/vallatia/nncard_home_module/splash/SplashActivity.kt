/*
 * Runs the splash and first-run guide screen. On creation it skips straight to MainActivity if one
 * is already open. Otherwise it fetches guide images and plays a Lottie logo animation, and when
 * that ends the stored policy flag and first-entry flag choose between opening MainActivity,
 * showing the guide pager, or showing the policy dialog. initData wires the pager's page callback
 * and the start button, and on first entry stores policy URLs in MMKVUtils. Logged-in users also
 * prefetch review cards and review labels, which are posted to holders on MMKVUtils.
 */
package com.vallatia.nncard_home_module.splash

import android.animation.Animator
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.vallatia.nncard_home_module.R
import com.vallatia.nncard_home_module.activities.ui.main.MainActivity
import com.vallatia.nncard_home_module.activities.ui.main.net.HomeHttpRequest
import com.vallatia.nncard_home_module.databinding.ActivitySplashBinding
import com.jalnovan.base_lib.BaseApplication
import com.jalnovan.base_lib.activity.BaseBindingActivity
import com.jalnovan.base_lib.dialog.CommonDialog
import com.jalnovan.base_lib.launchRequest
import com.jalnovan.base_lib.utils.EventUtils
import com.jalnovan.base_lib.utils.MMKVUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber

class SplashActivity :
    BaseBindingActivity<ActivitySplashBinding>(ActivitySplashBinding::inflate) {

    private var adapter: SpAdapter? = null
    /**
     * Starts with three bundled guide images. A successful guideUpdates response replaces them
     * with access_uri values, so the element type is Any to hold both resource ids and URIs.
     */
    private val picList = mutableListOf<Any>(
        R.mipmap.img_guide1,
        R.mipmap.img_guide2,
        R.mipmap.img_guide3,
    )
    private val TAG = "SplashActivity"

    fun getPicList(): MutableList<Any> {
        return picList
    }

    fun getAdapter(): SpAdapter? {
        return adapter
    }

    fun setAdapter(adapter: SpAdapter?) {
        this.adapter = adapter
    }

    override fun onViewCreated() {
        // Prefetching happens before the MainActivity check, so it runs even when the splash
        // closes at once.
        if (MMKVUtils.isLogin()) {
            cacheLoad()
        }
        EventUtils.buttonEvent("setting", "enter_animation")
        // When a MainActivity is already tracked by BaseApplication, the splash finishes
        // immediately. The return also skips the user-info cleanup and the animation below.
        val activityNames = BaseApplication.instance.hasActivity(MainActivity::class.java.name)
        if (activityNames) {
            //启动的话就直接启动
            startActivity(Intent(this,MainActivity::class.java))
            finish()
            return
        }else{
            launchRequest({
                HomeHttpRequest.apiService.guideUpdates()
            },{
                // Images are replaced only on code 200 with non-null data. Until the guide branch
                // attaches an adapter, notifyDataSetChanged hits a null adapter and does nothing,
                // but setList(getPicList()) later still picks up the replaced list.
                if (it.code == 200){
                    if (it.data != null) {
                        picList.clear()
                        picList.addAll(it.data!!.map { it.access_uri })
                        binding.splashViewPager.adapter?.notifyDataSetChanged()
                    }
                }
            }, {
            })
        }
        val userInfo = MMKVUtils.getUserInfo()
        if (userInfo!= null) {
            // Stored user info is cleared for a WeChat login that has no bound mobile number.
            if(userInfo.is_wechat_login && !userInfo.is_binding_mobile){
                MMKVUtils.setUserInfo(null)
            }
        }
        //修改状态栏
        initStatusBar(Color.parseColor("#FFEC62"))

        binding.lottieLogo.setAnimation("boast.json")
        binding.lottieLogo.playAnimation()
        binding.lottieLogo.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator?) {
            }

            override fun onAnimationCancel(p0: Animator?) {
            }

            override fun onAnimationRepeat(p0: Animator?) {
            }

            override fun onAnimationEnd(p0: Animator?) {
                // runCatching swallows any exception from navigation or view setup, so a failure
                // here leaves the splash on screen instead of crashing.
                runCatching {
                    // Trace of the branches: agreed goes to MainActivity; not agreed and first
                    // entry shows the guide pager; not agreed and not first entry shows the policy
                    // dialog.
                    when (MMKVUtils.getIsAgreePolicy()) {
                        true -> {
                            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                            finish()
                        }
                        else -> {
                            binding.boastLayout.visibility = View.GONE
                            binding.guildLayout.visibility = View.VISIBLE
                            Log.e(TAG, "handleMessage: policy ${MMKVUtils.getIsAgreePolicy()}")
                            Log.e(TAG, "handleMessage: isFirstEnter ${MMKVUtils.isFirstEnter()}")
                            when (MMKVUtils.isFirstEnter()) {
                                true -> {  //引导页
                                    initStatusBar(Color.parseColor("#F9F9F9"))
                                    binding.boastLayout.visibility
                                    // The adapter is created only in this branch, so on later
                                    // launches the pager never gets one.
                                    setAdapter(SpAdapter(this@SplashActivity))
                                    getAdapter()?.setList(getPicList())
                                    binding.splashViewPager.adapter = getAdapter()
                                    binding.splashIndicator.attachToViewPager2(binding.splashViewPager)
                                    Unit
                                }
                                else -> {
                                    when (MMKVUtils.getIsAgreePolicy()) {
                                        false -> {
                                            showDialog()
                                        }
                                        else -> Unit
                                    }
                                }
                            }
                        }
                    }
                }
            }
        })

    }

    /**
     * Each agreement whose agreement_type is "privacy" stores the privacy URL and version. Every
     * other type writes the same user-policy keys, so with several non-privacy entries the last
     * one wins.
     */
    fun getFirstPrivacy(){
        launchRequest({
            HomeHttpRequest.apiService.getPolicy()
        },{
            if (it.isSucces()){
                it.data?.forEach {bean ->
                    if(bean.agreement_type == "privacy"){
                        MMKVUtils.setPrivatePolicyUrl( bean.access_uri)
                        MMKVUtils.setPolicyVersionCode( bean.version_code)
                    }else{
                        Timber.e("=========access_uri===========")
                        Timber.e( bean.access_uri)
                        MMKVUtils.setUserPolicyUrl( bean.access_uri)
                        MMKVUtils.setUserPolicyCode( bean.version_code)
                    }
                }
            }
        },{
        },{
        })
    }

    override fun initData() {
        EventUtils.buttonEvent("guide_page", "enter_app")
        // Policy URLs are fetched only on first entry; later launches use whatever was stored
        // then.
        if (MMKVUtils.isFirstEnter()) {//第一次进来
            getFirstPrivacy()
        }

        binding.splashViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                showLayout(position)
                EventUtils.buttonEvent("guide_page", "page${position + 1}")
            }
        })
        // The first-entry flag is cleared before the policy check, so even if the dialog is then
        // cancelled, the next launch skips the guide and goes to the dialog.
        binding.splashStart.setOnClickListener {
            MMKVUtils.setIsFirstEnter(false)
            when (MMKVUtils.getIsAgreePolicy()) {
                true -> {
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }
                false -> {
                    showDialog()
                }
            }
        }
    }

    /**
     * Agreeing stores the flag and opens MainActivity; cancelling exits the whole app through
     * BaseApplication.appExit.
     */
    fun showDialog(){
         CommonDialog(this@SplashActivity)
            .setTitle("温馨提示")
             .setPolicyMode(true,
             "亲爱的用户您好！我们非常重视您的个人信息和隐私保护，为了方便您了解相关内容，我们将通过",
             "向您说明。请您在使用产品前务必认真阅读详细信息。如您同意，请点击“同意并继续”以接受我们的服务。您可以通过‘个人中心-设置-隐私协议’再次查看。")
             .setRightButton("同意并继续", object : CommonDialog.OnRightLisenter {
                override fun onClick() {
                    MMKVUtils.setIsAgreePolicy(true)
                    startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                    finish()
                }
            })
            .setLeftButton("取消", object : CommonDialog.OnLeftLisenter {
                override fun onClick() {
                    BaseApplication.instance.appExit()
                }

            })
            .show()
    }
    /**
     * With the three default images, positions 0 and 1 hide the start button and position 2 shows
     * it. The threshold stays 2 even if the server returns a different number of images. INVISIBLE
     * keeps the button's layout space so the page does not shift.
     */
    fun showLayout(pos: Int) {
        when (pos < 2) {
            true -> {
                binding.splashStart.visibility = View.INVISIBLE
            }
            false -> {
                binding.splashStart.visibility = View.VISIBLE
            }
        }
    }

    private var webview: WebView?=null

    fun getWebview(): WebView? {
        return webview
    }

    fun setWebview(webview: WebView?) {
        this.webview = webview
    }

    /**
     * 通过网络获取复习卡片列表
     */
    private fun selectFromLimit(activity: SplashActivity) = activity.lifecycleScope.launch(
        Dispatchers.IO){
        // Runs inside a lifecycleScope coroutine on the IO dispatcher and sends the JSON body
        // {"page":1}, so only the first page is fetched. A non-200 code posts null, which clears
        // any earlier value, while a 200 with null data posts nothing.
        activity.launchRequest({
            HomeHttpRequest.apiService.reviewListGet(Gson().toJson(HashMap<String,Any>().apply {
                put("page", 1)
            }).toRequestBody())
        }, {
            if (it.code == 200) {
                it.data?.let { it1 -> MMKVUtils.cardReviewTemp .postValue(it1) }
            }else{
                MMKVUtils.cardReviewTemp .postValue(null)
            }
        }, {
        })
    }


    private fun getReviewLabelData(activity: SplashActivity){
        activity.launchRequest({
            HomeHttpRequest.apiService.reviewLabelData()
        }, {
            // Failure or null data posts null to reviewLabelData.
            if (it.isSucces() && it.data!=null){
                // A default is chosen only when no label is checked yet. For example, data [A, B]
                // with an empty reviewLabelCheckData sets A as the check mode, and later launches
                // keep the user's existing choice.
                if( MMKVUtils.reviewLabelCheckData.size == 0 && it.data!!.isNotEmpty()){
                    MMKVUtils.setCheckMode( it.data!![0])
                }
                MMKVUtils.reviewLabelData.postValue(it.data)
            }else{
                MMKVUtils.reviewLabelData.postValue(null)
            }
        }, {
        })
    }

    /**
     * Starts both prefetches without waiting, so they complete independently and in any order.
     */
    fun cacheLoad() {
        //获取审查列表
        selectFromLimit(this)
        //获取审查类别标签数据
        getReviewLabelData(this)
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
