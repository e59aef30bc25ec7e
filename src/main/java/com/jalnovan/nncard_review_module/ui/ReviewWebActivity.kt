/*
 * Hosts a card-review screen in which a web view renders the current card and native buttons grade
 * it and move on. The ReviewViewModel supplies cards through cardData. Each new card reloads the
 * web view, and the pageFinished callback then pushes the card id, access token and an ownership
 * flag into the page through setData. Grading goes through showTips, which stores the grade in
 * currType and slides the tip bar up. Pressing nextCard slides the bar down and hands that grade
 * to the view model's calculate. When the screen is opened from a shop listing, a purchase panel
 * appears on buyEvent, and a successful buy reloads the cards from the shop.
 */
package com.jalnovan.nncard_review_module.ui

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioManager
import android.media.SoundPool
import android.os.SystemClock
import android.os.Vibrator
import android.view.Gravity
import android.view.View
import android.view.animation.AnticipateInterpolator
import android.view.animation.BaseInterpolator
import android.view.animation.OvershootInterpolator
import android.webkit.WebResourceResponse
import androidx.activity.viewModels
import androidx.core.view.drawToBitmap
import androidx.webkit.WebViewAssetLoader
import androidx.webkit.internal.AssetHelper
import coil.load
import coil.transform.RoundedCornersTransformation
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.jakewharton.rxbinding4.view.clicks
import com.vallatia.nncard_home_module.activities.ui.main.net.HomeHttpRequest
import com.jalnovan.base_lib.BaseLibUtils
import com.jalnovan.base_lib.ShopBuyImport
import com.jalnovan.base_lib.launchRequest
import com.jalnovan.base_lib.activity.BaseBindingActivity
import com.jalnovan.base_lib.bean.CardItemBeanEntity
import com.jalnovan.base_lib.bean.ShopDetailToReview
import com.jalnovan.base_lib.dialog.CommonDialog
import com.jalnovan.base_lib.dialog.GlobalDialog
import com.jalnovan.base_lib.toast.ToastUtils
import com.jalnovan.base_lib.utils.BlurTransformation
import com.jalnovan.base_lib.utils.EventUtils
import com.jalnovan.base_lib.utils.MMKVUtils
import com.jalnovan.base_lib.utils.ShareTools
import com.jalnovan.base_lib.view.CardWebView
import com.jalnovan.nncard_import_module.utils.CollectionHelper
import com.jalnovan.nncard_import_module.utils.JSONObject
import com.jalnovan.nncard_review_module.R
import com.jalnovan.nncard_review_module.databinding.ActivityReviewWebBinding
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.TimeUnit

class ReviewWebActivity :
    BaseBindingActivity<ActivityReviewWebBinding>(ActivityReviewWebBinding::inflate) {

    private var cardEntity: CardItemBeanEntity? = null
    private var mAssetLoader: WebViewAssetLoader? = null
    /**
     * Holds the last grade picked in showTips (0, 5 or 10) until the nextCard button passes it to
     * the view model.
     */
    private var currType = 0 // 当前操作的按钮
    /**
     * SoundPool sample ids set from load in onViewCreated; they stay 0 if the pool is null.
     */
    var streamIDWaring = 0
    var streamIDError = 0
    var streamIDSuccess = 0
    /**
     * With one stream, at most one feedback sound plays at a time. The pool is released and nulled
     * in onDestroy, which is why every use goes through ?.
     */
    var mSoundPool: SoundPool? = SoundPool(1, AudioManager.STREAM_MUSIC, 0)
    private val viewModel by viewModels<ReviewViewModel>()

    /**
     * These router fields are filled from intent extras of the same name by the generated
     * injector; which of them are set decides whether the screen reviews owned cards, a batch, or
     * a shop preview.
     */
    @JvmField
    var cardId: String? = null

    @JvmField
    var shopId: String? = null

    @JvmField
    var shopInfo: String? = null

    @JvmField
    var hasCard: Boolean = false

    @JvmField
    var isArray: Boolean = false

    /**
     * Copied into the view model only in batch mode; the injector replaces this default with the
     * "ids" extra.
     */
    @JvmField
    var ids: ArrayList<Int>? = arrayListOf()

    /**
     * Taken when the activity is constructed; onDestroy turns the elapsed time into whole minutes
     * of review time.
     */
    private var joinTime = System.currentTimeMillis()


    override fun onViewCreated() {
        // use closes each asset descriptor once SoundPool.load has returned its sample id.
        streamIDSuccess = applicationContext.assets.openFd("click.mp3").use { mSoundPool?.load(it, 1) } ?: 0
        streamIDWaring = applicationContext.assets.openFd("waring.mp3").use { mSoundPool?.load(it, 1) } ?: 0
        streamIDError = applicationContext.assets.openFd("error.mp3").use { mSoundPool?.load(it, 1) } ?: 0
        // isFromShop is true for any non-empty shopId, and the view model switches between review
        // and shop-preview behaviour on these two flags.
        viewModel.hasCard = hasCard
        viewModel.isFromShop = shopId.isNullOrEmpty().not()
        binding.reviewGroup.visibility = View.GONE
        // The page loads before any card exists; the card is injected later, when a cardData value
        // triggers a reload and this page finishes again.
        binding.cardWebView.loadUrl("https://cards.example/h5/#/ShareCard/BlankSelect")
        binding.cardWebView.cardWebViewListener = (object : CardWebView.CardWebViewListener {
            override fun pageFinished() {
                // Runs after every page load, but only sends data once a card is present. The
                // third argument is the negation of hasCard, for example false once the card is
                // owned.
                viewModel.cardData.value?.run {
                    binding.cardWebView.exec(
                        "javascript:setData('" +
                                this.card_id + "','" + MMKVUtils.getAccessToken() + "'," + !viewModel.hasCard + ")"
                    )
                }
            }

            override fun submitSelect(json: String) {
                EventUtils.buttonEvent("review", "review_next_question")
                // The page reports its grade as review_status; showTips touches views, so the call
                // is posted to the main thread.
                val reviewStatus = JSONObject(json).getInt("review_status")
                runOnUiThread {
                    showTips(reviewStatus)
                }
            }

            override fun isCardShow(isShow: Boolean) {
                runOnUiThread {
                    if (isShow) {
                        // The grading buttons appear only for sub_type 0 or 2, or card_type 1.
                        // They also appear only while the tip bar is hidden, so a card that has
                        // already been graded keeps its tip bar.
                        if (viewModel.cardData.value?.sub_type == 0
                            || viewModel.cardData.value?.sub_type == 2
                            || viewModel.cardData.value?.card_type == 1
                        ) {
                            if (binding.btnTips.visibility == View.GONE) {
                                binding.reviewGroup.visibility = View.VISIBLE
                            }
                        }
                    } else {
                        binding.reviewGroup.visibility = View.GONE
                    }
                }
            }

            override fun bottomClick(flag: Int) {
            }

            override fun submitCard() {

            }
        })

        viewModel.isArray = isArray
        // In batch mode, cards from every saved label entry are merged into one queue. An empty
        // queue closes the screen with a toast instead of starting a review.
        if (isArray) {
            MMKVUtils.reviewLabelCheckData.forEach { (_, u) ->
                viewModel.cardsArray.addAll(u.orEmpty())
            }
            viewModel.ids.addAll(ids!!)
            if (viewModel.cardsArray.size == 0) {
                ToastUtils.showShort("当前标签下没有可学习的卡片！")
                finish()
            }
        }
        binding.toolBar.setNavigationOnClickListener {
            onBackPressed()
        }
        // Serves files from the collection's media directory to the web view. Paths are resolved
        // to canonical form first, so one containing ".." that ends up outside that directory is
        // refused.
        mAssetLoader = WebViewAssetLoader.Builder()
            .addPathHandler("/") { path: String ->
                try {
                    val media = CollectionHelper.getMedia()
                    val baseDir = File(media!!.dir().toString()).canonicalFile
                    val file = File(media.dir(), path).canonicalFile
                    // Example: with base /media, the path "a.png" resolves to /media/a.png and is
                    // served, while "../x" resolves to /x and returns null. The trailing separator
                    // also stops a sibling such as /media2 from matching.
                    if (!file.path.startsWith(baseDir.path + File.separator)) {
                        return@addPathHandler null
                    }
                    val inputStream = FileInputStream(file)
                    val mimeType = AssetHelper.guessMimeType(path)
                    val headers: HashMap<String, String> = HashMap()
                    // The wildcard CORS header lets page scripts from any origin read these files.
                    headers["Access-Control-Allow-Origin"] = "*"
                    val response = WebResourceResponse(mimeType, null, inputStream)
                    response.responseHeaders = headers
                    response
                } catch (e: Exception) {
                    Timber.w(e, "Error trying to open path in asset loader")
                    null
                }
            }.build()

        binding.cardReload.setOnClickListener {
            binding.cardWebView.reload()
        }
        // Skipping a card counts as the middle grade, 5.
        binding.btnNextCard.setOnClickListener {
            showTips(5)
        }

        // throttleFirst drops repeat taps within 500 ms, so one press grades once. The grades are
        // 10, 5 and 0, matching the Familiar, fuzzy and unfamiliar labels sent in nextCard.
        binding.btnSkilled.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            showTips(10)
        }
        binding.btnVague.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            showTips(5)
        }
        binding.btnStrange.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            showTips(0)
        }
        binding.nextCard.setOnClickListener {
            // A positive offset slides the tip bar back down and hides it when done, then the
            // stored grade is submitted.
            btnAnim(80f, AnticipateInterpolator())
            nextCard(currType)
        }
        // shopInfo is JSON for a ShopDetailToReview, and its inv_id chooses which of the two
        // purchase layouts is set up.
        if (null != shopInfo) {
            val reviewInfo: ShopDetailToReview =
                Gson().fromJson<ShopDetailToReview>(
                    shopInfo,
                    ShopDetailToReview::class.java
                )
            binding.buyInfo.text = "您可以通过购买获取该卡组全部" + reviewInfo.card_num + "张卡片"
            // Any inv_id other than -1 is passed as discount_id, so btnInv buys at the discounted
            // price and btnBuyOrg at the original price.
            if (reviewInfo.inv_id != -1) {
                binding.btnInv.text = "${reviewInfo.discount_money}念念币购买，立即学习"
                binding.isInv.visibility = View.VISIBLE
                binding.btnBuyOrg.text = "${reviewInfo.origin_money}念念币原价购买"
                binding.btnBuyOrg.setOnClickListener {
                    shopBuy(reviewInfo, null)
                }
                binding.btnInv.setOnClickListener {
                    try {
                        shopBuy(reviewInfo, reviewInfo.inv_id)
                    } catch (e: Exception) {
                        ToastUtils.showShort("优惠信息查询失败！")
                    }
                }
            } else {
                // With inv_id -1, btnBuyOrg shares an invite link instead of buying, and btnInv
                // buys at the original price.
                binding.btnBuyOrg.text = "邀请1名新用户，${reviewInfo.discount_money.toFloat()}念念币购买"
                binding.btnInv.text = "${reviewInfo.origin_money.toFloat()}念念币购买，立即学习"
                binding.btnInv.setOnClickListener {
                    shopBuy(reviewInfo, null)
                }
                binding.btnBuyOrg.setOnClickListener {
                    ShareTools.shareURL(this, MMKVUtils.getDiccountUrl_2())
                }
            }
        }
    }

    /**
     * Called from both the page's submitSelect and the three grade buttons. An unknown type plays
     * no sound or animation, but it still hides the buttons and raises the tip bar.
     */
    private fun showTips(type: Int) {

        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(50)
        this.currType = type
        when (type) {
            0 -> {
                binding.lottie.setAnimation(R.raw.select_3)
                binding.lottie.playAnimation()
                binding.bottomLinBg.background = getDrawable(R.drawable.bottom_btn_bg_3)
                binding.textTips.text = "下次努力吧！你一定能掌握这个知识点！"
                mSoundPool?.play(streamIDError, 10f, 10f, 1, 0, 1f)
            }
            10 -> {
                binding.lottie.setAnimation(R.raw.select_1)
                binding.lottie.playAnimation()
                binding.bottomLinBg.background = getDrawable(R.drawable.bottom_btn_bg_1)
                binding.textTips.text = "太棒了！你已经成功掌握了该知识点！"
                mSoundPool?.play(streamIDSuccess, 10f, 10f, 1, 0, 1f)
            }
            5 -> {
                binding.lottie.setAnimation(R.raw.select_2)
                binding.lottie.playAnimation()
                binding.bottomLinBg.background = getDrawable(R.drawable.bottom_btn_bg_2)
                binding.textTips.text = "继续加油！再来一次就记住啦！"
                mSoundPool?.play(streamIDWaring, 10f, 10f, 1, 0, 1f)
            }
        }
        // isCardShow will not re-show reviewGroup while btnTips is visible, so the buttons stay
        // hidden until nextCard lowers the bar.
        binding.reviewGroup.visibility = View.GONE
        binding.reviewGroup2.visibility = View.GONE
        btnAnim(-80f, OvershootInterpolator())
    }

    /**
     * A negative value moves the tip bar up by that many pixels and a positive one moves it back.
     * The bar is made visible at the start of either run and is hidden only when a positive run
     * ends. Each call sets a new listener on the view's shared animator.
     */
    private fun btnAnim(value: Float, interpolator: BaseInterpolator) {
        binding.btnTips.animate()
            .setInterpolator(interpolator)
            .setDuration(300)
            .translationY(value)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator?) {
                    binding.btnTips.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(p0: Animator?) {
                    if (value > 0f) {
                        binding.btnTips.visibility = View.GONE
                    }
                }

                override fun onAnimationCancel(p0: Animator?) {
                }

                override fun onAnimationRepeat(p0: Animator?) {

                }

            })
            .start()
    }

    /**
     * Resets the chronometer base so timing for the following card starts from zero. calculate
     * receives the grade, and the time logged is whatever viewModel.time holds after that call.
     */
    private fun nextCard(type: Int) {
        binding.chronometer.stop()
        binding.chronometer.base = SystemClock.elapsedRealtime()
        viewModel.calculate(type)
        EventUtils.buttonEvent("review", "review_time", viewModel.time.toString())
        EventUtils.buttonEvent(
            "review",
            "choose_result",
            when (type) {
                10 -> "Familiar"
                5 -> "fuzzy "
                else -> "unfamiliar"
            }
        )
    }

    private fun getDrawableShader(color: Int): Int {
        return when (color) {
            2 -> Color.parseColor("#FFEC62")
            3 -> Color.parseColor("#B3DEC6")
            4 -> Color.parseColor("#FAA7A2")
            5 -> Color.parseColor("#AFA2FA")
            6 -> Color.parseColor("#A2CFFA")
            else -> Color.parseColor("#ECECEC")
        }
    }


    /**
     * Picks the card source: shopId loads a shop preview; otherwise the card counts as owned and
     * comes from the batch queue or from cardId over the network.
     */
    override fun initData() {
        if (!viewModel.isFromShop) {
            viewModel.hasCard = true
            // 在此id加载卡片
            if (isArray) {
                viewModel.nextCard()
            } else {
                viewModel.loadFromNet(cardId)
            }
        } else {
            viewModel.loadFromShop(shopId)
        }

        // The chronometer ticks about once a second and each tick adds one to the view model's
        // time. Every tenth tick logs another 10; for example, time 30 sends the third such event.
        binding.chronometer.setOnChronometerTickListener {
            viewModel.time++
            if (viewModel.time % 10 == 0) {
                EventUtils.buttonEvent("review", "review_time", 10.toString())
            }
        }

        // A null card ends the session. In shop mode, an empty shopArray means the import is still
        // running, and anything else means the group is finished. Outside shop mode, the result is
        // 1003 with need_reload set.
        viewModel.cardData.observe(this) {
            if (it != null) {
                cardEntity = it
                binding.cardWebView.reload()
                binding.chronometer.start()
            } else {
                if (viewModel.isFromShop) {
                    if (viewModel.shopArray.size == 0) {
                        ToastUtils.showLong("当前卡组正在导入中...")
                    } else {
                        ToastUtils.showLong("本组卡片已学习完成")
                    }
                } else {
                    setResult(1003, Intent().putExtra("need_reload", true))
                }
                finish()
            }
        }
        // When the view model signals a purchase, the web view is drawn to a bitmap and shown
        // behind the buy panel.
        viewModel.buyEvent.observe(this) {
            if (it) {
                //渲染背景高斯模糊
                val bitmap = binding.cardWebView.drawToBitmap(
                )
                binding.bulr.load(bitmap) {
                    crossfade(true)
                    transformations(RoundedCornersTransformation(16f))
                    transformations(BlurTransformation(15, 0.95f))
                }
                binding.cardBuy.visibility = View.VISIBLE
            }
        }
    }

    override fun onBackPressed() {
        // Outside shop mode, needReload produces the same 1003 result with need_reload that the
        // end of the cards does.
        if (viewModel.isFromShop.not() && viewModel.needReload) {
            setResult(1003, Intent().putExtra("need_reload", true))
            finish()
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        // Whole minutes, rounded down, since construction; for example, 90 seconds gives 1 and 150
        // seconds gives 2.
        var min: Int = ((System.currentTimeMillis() - joinTime) / 1000 / 60).toInt()
        // 时间小于1分钟默认为1分钟
        if (min < 1) min = 1
        BaseLibUtils.addReviewTime(min)
        EventUtils.buttonEvent("review", "review_time", min.toString())
        binding.cardWebView.destroy()
        mSoundPool?.release()
        // Nulling the pool after release turns any later sound call through ?. into a no-op.
        mSoundPool = null
        super.onDestroy()
    }

    /**
     * 商品购买
     */
    private fun shopBuy(
        infoData: ShopDetailToReview,
        discountId: Int?
    ) {
        EventUtils.buttonEvent("store", "goods_buy", shopId.toString())
        // The confirmation shows the discounted price when discountId is given and the original
        // price otherwise. Nothing is bought until the right button is pressed.
        CommonDialog(this)
            .setTitle("提示")
            .setContent("是否花费" + (if (discountId != null) infoData.discount_money else infoData.origin_money) + "念念币购买此卡组?")
            .setContentGravity(Gravity.CENTER)
            .setRightButton("确认", object : CommonDialog.OnRightLisenter {
                override fun onClick() {
                    // The request body is this map as JSON: id is the shopId, and discount_id is
                    // added as a string only for a discounted buy.
                    val map = hashMapOf<String, Any?>()
                    map["id"] = shopId
                    if (discountId != null) {
                        map["discount_id"] = discountId.toString()
                    }
                    launchRequest({
                        HomeHttpRequest.apiService.shopBuy(
                            Gson().toJson(map).toRequestBody()
                        )
                    }, {
                        if (it.isSucces()) {
                            GlobalDialog.showDialog(
                                this@ReviewWebActivity,
                                "购买成功，正在导入卡组中…"
                            )
                            // After the import callback, the card list reloads from the shop with
                            // hasCard true. The callback runs off the main thread, so the panel
                            // is hidden and the dialog dismissed through runOnUiThread.
                            ShopBuyImport(it.data?.task_id.toString()) {
                                setResult(Activity.RESULT_OK)
                                viewModel.hasCard = true
                                viewModel.loadFromShop(shopId)
                                runOnUiThread {
                                    binding.cardBuy.visibility = View.GONE
                                    GlobalDialog.dismiss()
                                }

                            }
                        } else {
                            // A refused purchase opens the coin-buying route and shows the
                            // server's message.
                            ARouter.getInstance().build("/home/buy_coins").navigation()
                            ToastUtils.showLong(it.message)
                        }
                    }, {
                        // This third lambda handles a request that failed to complete.
                        ToastUtils.showLong("网络请求失败！")
                    })
                }
            })
            .setLeftButton("取消", object : CommonDialog.OnLeftLisenter {
                override fun onClick() {
                }
            })
            .show()
    }
}
