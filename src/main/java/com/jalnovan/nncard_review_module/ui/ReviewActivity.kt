/*
 * Runs a single card review screen, loading cards from a label selection, a single card id or a
 * shop deck preview and showing each card's question and answer in WebViews. ReviewViewModel owns
 * the card queue, the current card, the HTML URLs, the tags and the timer count, and this activity
 * only observes its LiveData and forwards user ratings through nextCard to viewModel.calculate.
 * Card media is served from the collection's media folder by a WebViewAssetLoader that every
 * WebView's client consults, so that loader must exist before any WebView is configured. Page
 * scripts call back into the activity through the AndroidJs and AndroidFunction bridges to resize
 * the question area and to reveal or hide the answer. For shop previews the same screen also shows
 * purchase buttons and a blurred overlay when the view model raises a buy event.
 */
package com.jalnovan.nncard_review_module.ui

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.activity.viewModels
import androidx.core.view.drawToBitmap
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.webkit.WebViewAssetLoader
import androidx.webkit.internal.AssetHelper

import coil.load
import coil.transform.RoundedCornersTransformation

import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.gson.Gson
import com.jakewharton.rxbinding4.view.clicks
import com.vallatia.nncard_home_module.R
import com.vallatia.nncard_home_module.activities.ui.main.card_pre.CardPreviewActivity
import com.jalnovan.base_lib.BaseLibUtils
import com.jalnovan.base_lib.activity.BaseBindingActivity
import com.jalnovan.base_lib.bean.CardItemBeanEntity
import com.jalnovan.base_lib.bean.ShopDetailToReview
import com.jalnovan.base_lib.dialog.CommonDialog
import com.jalnovan.base_lib.dialog.GlobalDialog
import com.jalnovan.base_lib.launchRequest
import com.jalnovan.base_lib.toast.ToastUtils
import com.jalnovan.base_lib.utils.BlurTransformation
import com.jalnovan.base_lib.utils.EventUtils
import com.jalnovan.base_lib.utils.MMKVUtils
import com.jalnovan.base_lib.utils.ShareTools
import com.jalnovan.base_lib.view.ExpandLayout
import com.jalnovan.nncard_import_module.anki.OnPageFinishedCallback
import com.jalnovan.nncard_import_module.utils.CollectionHelper
import com.jalnovan.nncard_review_module.databinding.ActivityReviewBinding

import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.util.concurrent.TimeUnit

import timber.log.Timber

class ReviewActivity : BaseBindingActivity<ActivityReviewBinding>(ActivityReviewBinding::inflate), OnPageFinishedCallback,
    ExpandLayout.OnToggleExpandChange {
    /**
     * Shared with the card observers below; every card, HTML URL, tag list and rating goes through
     * this view model.
     */
    val viewModel by viewModels<ReviewViewModel>()
    private lateinit var cardEntity: CardItemBeanEntity
    /**
     * Taken when the activity object is created and read only in onDestroy to work out how many
     * whole minutes the screen was open.
     */
    private var joinTime: Long = System.currentTimeMillis()
    @JvmField
    var cardId: String? = null
    @JvmField
    var isArray = false
    @JvmField
    var hasCard = false
    @JvmField
    var shopId: String? = null
    @JvmField
    var shopInfo: String? = null
    /**
     * True from creation and again after each rating; the first non-null card clears it so the
     * delayed hide of the loading view is scheduled only once per load.
     */
    var isLoading = true
    override fun onViewCreated() {
        viewModel.isArray = isArray
        // In label mode every stored label's card list is merged into one queue, with null lists
        // counted as empty.
        if (isArray) {
            MMKVUtils.reviewLabelCheckData.forEach { key, data ->
                viewModel.cardsArray.addAll(data.orEmpty())
            }
            // With no cards at all the screen closes straight away after a toast.
            if (viewModel.cardsArray.size == 0) {
                ToastUtils.showShort("当前标签下没有可学习的卡片！")
                finish()
            }
        }
        // Null and empty shop ids both count as not coming from the shop, which later picks the
        // finish message and whether a result is returned.
        viewModel.isFromShop = shopId.isNullOrEmpty() == false
        binding.toolBar.setNavigationOnClickListener { onBackPressed() }
        // Serves media files of the current collection to the card web views
        mAssetLoader = WebViewAssetLoader.Builder()
            .addPathHandler("/", object : WebViewAssetLoader.PathHandler {
                override fun handle(path: String): WebResourceResponse? {
                    return try {
                        // Both the media folder and the requested file are canonicalised, so a
                        // path such as "../x" resolves to its real location before the check
                        // below.
                        val mediaDir: File = File(CollectionHelper.getMedia()!!.dir(), "").canonicalFile
                        val file: File = File(mediaDir, path).canonicalFile
                        // The trailing separator stops a sibling folder whose name merely starts
                        // with the media folder's name from passing the prefix test; failing
                        // requests return null and the WebView gets no response from this handler.
                        if (!file.path.startsWith(mediaDir.path + File.separator)) {
                            Timber.w("Path outside media directory requested in asset loader: %s", path)
                            return null
                        }
                        val inputStream: InputStream = FileInputStream(file)
                        val mimeType: String = AssetHelper.guessMimeType(path)
                        val headers: MutableMap<String, String> = HashMap()
                        // Pages loaded from another origin can then fetch these media files by
                        // script.
                        headers["Access-Control-Allow-Origin"] = "*"
                        WebResourceResponse(mimeType, null, inputStream).apply {
                            setResponseHeaders(headers)
                        }
                    } catch (e: Exception) {
                        Timber.w(e, "Error trying to open path in asset loader")
                        null
                    }
                }
            }).build()
        // The WebView from the layout is configured in place; this needs mAssetLoader to be built
        // first, since the client is created with it.
        ankiView = addWebView(binding.ankiWebview)

        binding.layoutQuestion.onToggleExpandChange = this

        binding.reviewGroup.visibility = View.GONE
        binding.btnPickUp.setOnClickListener {
            binding.layoutQuestion.toggleExpand()
        }
        // Tapping the answer area shows the answer WebView and exactly one rating group:
        // reviewGroup for sub_type 0, reviewGroup2 for any other value, including a null card.
        binding.answerLayout.setOnClickListener {
            binding.btnAnswer.visibility = View.GONE
            answerWebView?.visibility = View.VISIBLE
            binding.btnHide.visibility = View.VISIBLE
            binding.reviewGroup.visibility = View.GONE
            binding.reviewGroup2.visibility = View.GONE
            when (viewModel.cardData.value?.sub_type) {
                0 -> {
                    binding.reviewGroup.visibility = View.VISIBLE
                }
                else -> {
                    binding.reviewGroup2.visibility = View.VISIBLE
                }
            }
        }
        // Reloading the question also hides the answer again so the card restarts from its
        // question side.
        binding.cardReload.setOnClickListener {
            questionWebView?.reload()
            binding.btnHide.callOnClick()
        }
        binding.btnNextCard.setOnClickListener {
            nextCard(10)
        }
        // Card type 1 has both faces in one WebView, so this button flips the frontOrBack flag and
        // the observer loads the other face; other types just hide the answer WebView again.
        binding.btnHide.setOnClickListener {
            if (::cardEntity.isInitialized && cardEntity.card_type == 1) {
                viewModel.frontOrBack.value = !viewModel.frontOrBack.value!!
            } else {
                binding.btnAnswer.visibility = View.VISIBLE
                answerWebView?.visibility = View.GONE
                binding.btnHide.visibility = View.GONE
            }
        }
        // throttleFirst passes the first click in each 500 ms window and drops the rest, so a
        // double tap rates only one card; the three buttons send scores 10, 5 and 0.
        binding.btnSkilled.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                nextCard(10)
            }
        binding.btnVague.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                nextCard(5)
            }
        binding.btnStrange.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                nextCard(0)
            }

        // The tag list scrolls horizontally and is filled by the tags observer in initData.
        binding.tagRecycler.linear(RecyclerView.HORIZONTAL).setup(setupCardTags)

        // shopInfo is JSON parsed into ShopDetailToReview; an inv_id of -1 selects the second
        // layout of the two purchase buttons.
        if (shopInfo != null) {
            val data = Gson().fromJson<ShopDetailToReview>(shopInfo, ShopDetailToReview::class.java)
            binding.buyInfo.text = "您可以通过购买获取该卡组全部${data.card_num}张卡片"
            // With a discount, btnInv buys with that discount id and btnBuyOrg buys at the
            // original price; the try only covers the click itself.
            if (data.inv_id != -1) {
                binding.btnInv.text = "${data.discount_money}念念币购买，立即学习"
                binding.isInv.visibility = View.VISIBLE
                binding.btnBuyOrg.text = "${data.origin_money}念念币原价购买"
                binding.btnBuyOrg.setOnClickListener {
                    shopBuy(data)
                }
                binding.btnInv.setOnClickListener {
                    try {
                        shopBuy(data, data.inv_id)
                    } catch (e: Exception) {
                        ToastUtils.showShort("优惠信息查询失败！")
                    }
                }
            } else {
                // Without a discount id, btnBuyOrg shares an invite link and btnInv buys at the
                // original price.
                binding.btnBuyOrg.text = "邀请1名新用户，${data.discount_money.toString()}念念币购买"
                binding.btnInv.text = "${data.origin_money.toString()}念念币购买，立即学习"
                binding.btnInv.setOnClickListener {
                    shopBuy(data)
                }
                binding.btnBuyOrg.setOnClickListener {
                    ShareTools.shareURL(this, MMKVUtils.getDiccountUrl_2())
                }
            }
        }
    }

    /**
     * Rates the shown card and moves on: the UI resets, then calculate(type) takes the score and
     * the view model publishes the next card, which the cardData observer renders.
     */
    private fun nextCard(type: Int) {
        binding.loadingView.visibility = View.VISIBLE
        isLoading = true
        binding.chronometer.stop()
        // Resetting the base restarts the displayed time at zero; the tick listener keeps counting
        // into viewModel.time.
        binding.chronometer.base = SystemClock.elapsedRealtime()
        // Hides the answer for ordinary cards; for card type 1 it flips the face instead.
        binding.btnHide.callOnClick()
        binding.nncardLayout.scrollTo(0, 0)
        binding.reviewGroup.visibility = View.GONE
        binding.reviewGroup2.visibility = View.GONE
        // The question view stays invisible until the questionHtml observer makes it visible with
        // the next card's URL.
        questionWebView?.visibility = View.INVISIBLE
        questionWebView?.reload()
        viewModel.calculate(type)
        EventUtils.buttonEvent("review", "review_time", viewModel.time.toString())
        // Scores other than 10 and 5 are logged with the same label as 0.
        EventUtils.buttonEvent(
            "review", "choose_result", when (type) {
                10 -> "Familiar"
                5 -> "fuzzy "
                0 -> "unfamiliar"
                else -> "unfamiliar"
            }
        )
    }

    /**
     * Maps card_color to the card border and shadow color; 0, 1 and any value outside 0 to 6 share
     * the same color.
     */
    private fun getDrawableShader(int: Int) = when (int) {
        0 -> Color.parseColor("#ECECEC")
        1 -> Color.parseColor("#ECECEC")
        2 -> Color.parseColor("#FFEC62")
        3 -> Color.parseColor("#B3DEC6")
        4 -> Color.parseColor("#FAA7A2")
        5 -> Color.parseColor("#AFA2FA")
        6 -> Color.parseColor("#A2CFFA")
        else -> Color.parseColor("#ECECEC")
    }

    private var ankiView: WebView? = null
    private var questionWebView: WebView? = null
    private var answerWebView: WebView? = null
    /**
     * Starts loading from one source: the shop deck if shopId is set, otherwise the merged label
     * queue or the single card id.
     */
    override fun initData() {
        if (shopId.isNullOrEmpty()) {
            if (isArray) {
                viewModel.nextCard()
            } else {
                viewModel.loadFromNet(cardId)
            }
        } else {
            viewModel.loadFromShop(shopId)
        }
        // Each chronometer tick adds one to viewModel.time, which nextCard then reports.
        binding.chronometer.setOnChronometerTickListener {
            viewModel.time += 1
        }
        // A non-null card is rendered; null means the queue is used up, so the screen closes.
        viewModel.cardData.observe(this) {
            if (it != null) {
                cardEntity = it
                // The loading overlay stays another 700 ms after the first card arrives so the
                // WebView has time to draw.
                if (binding.loadingView.isVisible && isLoading) {
                    isLoading = false
                    binding.loadingView.postDelayed({ binding.loadingView.visibility = View.GONE }, 700)
                }
                // Card type 1 uses the full-size ankiLayout with the face toggle; every other type
                // uses the question and answer layout.
                if (it.card_type == 1) {
                    binding.btnHide.visibility = View.VISIBLE
                    binding.nncardLayout.visibility = View.GONE
                    binding.ankiLayout.visibility = View.VISIBLE
                } else {
                    binding.btnHide.visibility = View.GONE
                    binding.nncardLayout.visibility = View.VISIBLE
                    binding.ankiLayout.visibility = View.GONE
                }
                viewModel.loadTags(it)
                binding.cardView.strokeColor = getDrawableShader(it.card_color)
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                    binding.cardView.outlineAmbientShadowColor = getDrawableShader(it.card_color)
                    binding.cardView.outlineSpotShadowColor = getDrawableShader(it.card_color)
                }
                binding.chronometer.start()
            } else {
                // Shop decks just show a finished message; other sources return the need_reload
                // result before closing.
                if (viewModel.isFromShop) {
                    ToastUtils.showShort("本卡组已全部学习完成！")
                } else {
                    setResult(1003, Intent().putExtra("need_reload", true))
                }
                finish()
            }
        }
        // The question URL goes to ankiView for card type 1; otherwise a separate question WebView
        // with the AndroidFunction bridge is created once and reused.
        viewModel.questionHtml.observe(this) {
            viewModel.cardData.value?.let { data ->
                when (data.card_type) {
                    1 -> {
                        ankiView?.loadUrl(it)
                    }
                    else -> {
                        if (questionWebView == null) {
                            questionWebView = addWebView(true)
                        }
                        questionWebView?.visibility = View.VISIBLE
                        questionWebView?.loadUrl(it)
                        // The child check keeps the reused WebView from being added a second time,
                        // which a view that already has a parent does not allow.
                        if (binding.layoutQuestion.indexOfChild(questionWebView!!) == -1) {
                            binding.layoutQuestion.addView(questionWebView)
                            (questionWebView?.layoutParams as? LinearLayout.LayoutParams)?.let { params ->
                                params.marginStart = (resources.displayMetrics.density * 16).toInt()
                                params.marginEnd = (resources.displayMetrics.density * 16).toInt()
                            }
                        }
                    }
                }
            }
        }
        // The answer WebView is created once, kept hidden until the answer area is tapped, and
        // inserted at index 0 so it sits beneath the area's other children.
        viewModel.answerHtml.observe(this) {
            if (answerWebView == null) {
                answerWebView = addWebView()
            }
            answerWebView?.loadUrl(it)
            answerWebView?.visibility = View.GONE
            if (binding.answerLayout.indexOfChild(answerWebView!!) == -1) {
                binding.answerLayout.addView(answerWebView, 0)
                (answerWebView?.layoutParams as? RelativeLayout.LayoutParams)?.let { params ->
                    params.marginStart = (resources.displayMetrics.density * 16).toInt()
                    params.marginEnd = (resources.displayMetrics.density * 16).toInt()
                }
            }
        }
        // An empty tag list hides the row rather than leaving a blank strip.
        viewModel.tags.observe(this) {
            if (it.isEmpty()) {
                binding.tagRecycler.visibility = View.GONE
            } else {
                binding.tagRecycler.visibility = View.VISIBLE
            }
            binding.tagRecycler.models = it
        }
        // Only card type 1 reacts: true loads the front face and hides the rating group, false
        // loads the back face and shows it.
        viewModel.frontOrBack.observe(this) {
            viewModel.cardData.value?.let { data ->
                if (data.card_type == 1) {
                    if (it) {
                        binding.reviewGroup.visibility = View.GONE
                        // The access token and card id are placed in the path of the face URL.
                        ankiView?.loadUrl(
                            "https://cards.example/load/${MMKVUtils.getAccessToken()}" +
                                    "/${data.card_id}" +
                                    "/front"
                        )
                        binding.btnHideText.text = "点击展示反面"
                    } else {
                        binding.reviewGroup.visibility = View.VISIBLE
                        binding.btnHideText.text = "点击展示正面"
                        ankiView?.loadUrl(
                            "https://cards.example/load/${MMKVUtils.getAccessToken()}" +
                                    "/${data.card_id}" +
                                    "/back"
                        )
                    }
                }
            }
        }
        // On a buy event the card is drawn to a bitmap, shown blurred with rounded corners behind
        // the purchase panel, and the panel is made visible.
        viewModel.buyEvent.observe(this) {
            if (it) {
                val bitmap = binding.cardView.drawToBitmap()
                binding.bulr.load(bitmap) {
                    crossfade(true)
                    this.transformations(
                        RoundedCornersTransformation(16f),
                        BlurTransformation(15, 0.95f)
                    )
                }
                binding.cardBuy.visibility = View.VISIBLE
            }
        }
    }

    private lateinit var mAssetLoader: WebViewAssetLoader

    /**
     * Builds a new WebView with the shared settings; only views built with isAdd true also get the
     * AndroidFunction bridge that onPageFinished uses for resizing.
     */
    private fun addWebView(isAdd: Boolean = false): WebView {
        val webView = WebView(this)
        webView.scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
        // Card audio and video can then start without a tap.
        webView.settings.setMediaPlaybackRequiresUserGesture(false)
        webView.settings.displayZoomControls = false
        webView.settings.builtInZoomControls = true
        webView.settings.setSupportZoom(true)
        webView.settings.loadWithOverviewMode = true
        webView.settings.javaScriptEnabled = true
        webView.webChromeClient = CardPreviewActivity.AnkiDroidWebChromeClient()
        webView.settings.allowFileAccess = true
        webView.isScrollbarFadingEnabled = true
        webView.webViewClient = CardViewerWebClient(mAssetLoader, this)
        // Nearly transparent background so the card's own background shows through.
        webView.setBackgroundColor(Color.argb(1, 0, 0, 0))
        if (isAdd) {
            // Both bridge names map to this activity, so page scripts can call every
            // @JavascriptInterface method through either name.
            webView.addJavascriptInterface(this, "AndroidFunction")
        }
        webView.addJavascriptInterface(this, "AndroidJs")
        webView.settings.domStorageEnabled = true
        return webView
    }

    /**
     * Applies the same settings to a WebView that already exists in the layout, with only the
     * AndroidJs bridge.
     */
    private fun addWebView(webView: WebView): WebView {
        webView.scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
        webView.settings.setMediaPlaybackRequiresUserGesture(false)
        webView.settings.displayZoomControls = false
        webView.settings.builtInZoomControls = true
        webView.settings.setSupportZoom(true)
        webView.settings.loadWithOverviewMode = true
        webView.settings.javaScriptEnabled = true
        webView.webChromeClient = CardPreviewActivity.AnkiDroidWebChromeClient()
        webView.settings.allowFileAccess = true
        webView.isScrollbarFadingEnabled = true
        webView.webViewClient = CardViewerWebClient(mAssetLoader, this)
        webView.setBackgroundColor(Color.argb(1, 0, 0, 0))
        webView.addJavascriptInterface(this, "AndroidJs")
        webView.settings.domStorageEnabled = true
        return webView
    }

    /**
     * Called by page script with the content height in dp. E.g. density 2 and height 300 give 600
     * px; with card 1000, pick-up button 80 and tags 60, the limit is 860, so questionHeight
     * becomes 600 + 60 + 84 = 744, the WebView gets 650 px and the answer minimum is (1000 − 744)
     * × 0.9 = 230.
     */
    @JavascriptInterface
    fun resize(height: Float) {
        Timber.d("webview_height %s", height)
        questionHeight = (height * resources.displayMetrics.density).let {
            if (it >= binding.cardView.measuredHeight - binding.btnPickUp.measuredHeight - binding.tagRecycler.measuredHeight)
                it.toInt()
            else
                it.toInt() + binding.tagRecycler.measuredHeight + (resources.displayMetrics.density * 42).toInt()
        }
        // Bridge calls do not arrive on the UI thread, so layout changes are posted to the
        // WebView.
        questionWebView?.post {
            questionWebView?.layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    (height * resources.displayMetrics.density).toInt() + 50
                )
            binding.layoutQuestion.setViewHeight(questionHeight)
            binding.answerLayout.minimumHeight =
                ((binding.cardView.measuredHeight - questionHeight) * 0.9).toInt()
        }
    }

    /**
     * Same height rule as resize but without the extra 50 px on the WebView; reachable from page
     * script through either bridge name.
     */
    @JavascriptInterface
    fun getWebViewHeight(heightDp: Float) {
        questionHeight = (heightDp * resources.displayMetrics.density).let {
            if (it >= binding.cardView.measuredHeight - binding.btnPickUp.measuredHeight - binding.tagRecycler.measuredHeight)
                it.toInt()
            else
                it.toInt() + binding.tagRecycler.measuredHeight + (resources.displayMetrics.density * 42).toInt()
        }
        questionWebView?.post {
            questionWebView?.layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    (heightDp * resources.displayMetrics.density).toInt()
                )
            binding.layoutQuestion.setViewHeight(questionHeight)
            binding.answerLayout.minimumHeight =
                ((binding.cardView.measuredHeight - questionHeight) * 0.9).toInt()
        }
    }

    /**
     * The JSON is not read; any submitted choice just reveals the answer on the UI thread.
     */
    @JavascriptInterface
    fun submitSelect(json: String) {
        runOnUiThread {
            binding.answerLayout.callOnClick()
        }
    }

    /**
     * The string "true" reveals the answer; any other value hides it, or flips the face for card
     * type 1.
     */
    @JavascriptInterface
    fun submitBlank(json: String) {
        runOnUiThread {
            if (json == "true") {
                binding.answerLayout.callOnClick()
            } else {
                binding.btnHide.callOnClick()
            }
        }
    }

    /**
     * Written by the bridge height callbacks and read in the same posted block to size the
     * question and answer areas.
     */
    private var questionHeight = 0

    /**
     * Left empty; the client does its page-finished work itself.
     */
    override fun onPageFinished() {
    }

    /**
     * The need_reload result is returned only for non-shop reviews where the view model asks for a
     * reload.
     */
    override fun onBackPressed() {
        if (viewModel.isFromShop || !viewModel.needReload) {
            finish()
        } else {
            val intent = Intent().putExtra("need_reload", true)
            setResult(1003, intent)
            finish()
        }
    }

    /**
     * Time spent is rounded down to whole minutes with a floor of one; 150 s counts as 2 minutes
     * and 30 s as 1.
     */
    override fun onDestroy() {
        var min = ((System.currentTimeMillis() - joinTime) / 1000 / 60).toInt()
        if (min < 1) {
            min = 1
        }
        BaseLibUtils.addReviewTime(min)
        EventUtils.buttonEvent("review", "review_time", min.toString())
        super.onDestroy()
    }

    /**
     * Shared by every card WebView: media requests go to the asset loader and each finished page
     * gets the current card id and token.
     */
    inner class CardViewerWebClient(
        private val loader: WebViewAssetLoader?,
        private val onPageFinishedCallback: OnPageFinishedCallback? = null
    ) : WebViewClient() {
        /**
         * Requests the loader does not match return null, so the WebView loads them itself.
         */
        override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
            return loader?.shouldInterceptRequest(request.url)
        }

        /**
         * Returning true cancels navigations the page starts in the main frame, such as link taps,
         * so the card page stays put; subframe loads go ahead.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return request?.isForMainFrame == true
        }

        /**
         * For sub_type 0 cards the page reports its scroll height to resize, which exists only on
         * views built with the AndroidFunction bridge.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            viewModel.cardData.value?.let {
                if (it.sub_type == 0 && view != null) {
                    view.loadUrl("javascript:AndroidFunction.resize(document.body.scrollHeight)")
                }
            }
            if (view != null) {
                // Every finished page has its getCard script function called with the current card
                // id and access token; a null card puts the text null in the call.
                view.loadUrl("javascript:getCard('${viewModel.cardData.value?.card_id}','${MMKVUtils.getAccessToken()}',false)")
            }
        }
    }

    /**
     * Matches the pick-up button's label and arrow icon to the question area's expanded state.
     */
    override fun change(isExpand: Boolean) {
        if (isExpand) {
            binding.btnPickUp.text = "收起"
            binding.btnPickUp.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                getDrawable(R.mipmap.icon_pack_up),
                null
            )
        } else {
            binding.btnPickUp.text = "展开"
            binding.btnPickUp.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                getDrawable(R.mipmap.icon_pack_down),
                null
            )
        }
    }

    /**
     * Asks for confirmation showing the discount price when a discount id is given and the
     * original price otherwise, then sends the purchase request.
     */
    private fun shopBuy(infoData: ShopDetailToReview, discountId: Int? = null) {
        EventUtils.buttonEvent("store", "goods_buy", shopId.toString())
        CommonDialog(this)
            .setTitle("提示")
            .setContent("是否花费${if (discountId != null) infoData.discount_money else infoData.origin_money}念念币购买此卡组?")
            .setContentGravity(Gravity.CENTER)
            .setRightButton("确认", object : CommonDialog.OnRightLisenter {
                override fun onClick() {
                    GlobalDialog.showDialog(this@ReviewActivity, "正在购买中...")
                    // A missing shop id is sent as an empty string; discount_id is added only for
                    // discounted purchases.
                    val map = hashMapOf("id" to shopId.orEmpty())
                    if (discountId != null) {
                        map["discount_id"] = discountId.toString()
                    }
                    launchRequest(
                        shopBuyRequest(map),
                        shopBuySuccess(),
                        shopBuyFailure
                    )
                }
            })
            .setLeftButton("取消", shopBuyCancelListener())
            .show()
    }
}
