/*
 * Shows one card in one of two layouts, chosen by cardType. Type 1 reuses the single web view in
 * the anki layout and adds a front/back toggle; any other type creates a question web view and an
 * answer web view at runtime. initData starts a load through CardPreviewModel and observes its
 * LiveData; cardData must arrive before questionHtml, because that observer dereferences
 * cardEntity. Page scripts call back through the AndroidJs and AndroidFunction bridges to size the
 * question area or reveal the answer. CardViewerWebClient serves files from the media folder,
 * plays playsound: links and calls the page's getCard after each load.
 */
package com.vallatia.nncard_home_module.activities.ui.main.card_pre

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.webkit.WebViewAssetLoader
import androidx.webkit.internal.AssetHelper
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.jakewharton.rxbinding4.view.clicks
import com.vallatia.nncard_home_module.R
import com.vallatia.nncard_home_module.databinding.ActivityCardPreviewBinding
import com.jalnovan.base_lib.activityNavigation
import com.jalnovan.base_lib.activity.BaseBindingActivity
import com.jalnovan.base_lib.bean.CardItemBeanEntity
import com.jalnovan.base_lib.utils.EventUtils
import com.jalnovan.base_lib.utils.MMKVUtils
import com.jalnovan.base_lib.view.ExpandLayout
import com.jalnovan.base_lib.view.PopupDeleteCenter
import com.jalnovan.nncard_import_module.anki.OnPageFinishedCallback
import com.jalnovan.nncard_import_module.utils.CollectionHelper
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.util.concurrent.TimeUnit
import timber.log.Timber

class CardPreviewActivity :
    BaseBindingActivity<ActivityCardPreviewBinding>(ActivityCardPreviewBinding::inflate),
    ExpandLayout.OnToggleExpandChange, OnPageFinishedCallback {

    /**
     * Required: ARouter injection must set this from the extras before initData reads it, because
     * reading an unset lateinit throws.
     */
    @Autowired
    lateinit var cardId: String

    @Autowired
    @JvmField
    var isPreview: Boolean = false

    @Autowired
    @JvmField
    var reviewMode: Boolean = false

    @Autowired
    @JvmField
    var isFromShop: Boolean = false

    /**
     * A value of 1 selects the single-web-view layout in onViewCreated; every other value selects
     * the question/answer layout.
     */
    @Autowired
    @JvmField
    var cardType: Int = 0

    private var mAssetLoader: WebViewAssetLoader? = null
    /**
     * Pixel height that the JS sizing callbacks give to layoutQuestion; the same value sets the
     * answer area's minimum height.
     */
    private var questionHeight = 0


    private val viewModel: CardPreviewModel by viewModels()
    private var questionWebView: WebView? = null  //题目
    private var answerWebView: WebView? = null  //答案
    private lateinit var tagRecycler: RecyclerView


    /**
     * One player is shared by every playsound: link. It is reset before each new source and
     * released in onDestroy.
     */
    private val mediaPlayer = MediaPlayer()

    override fun onViewCreated() {
        // Type 1 configures the web view already in the layout. Other types create two new views,
        // and only the question view gets the AndroidFunction bridge (isAdd = true).
        if (cardType == 1) {
            binding.btnEdit.visibility=View.GONE
            questionWebView = addWebView(binding.ankiWebview)
            binding.nncardLayout.visibility = View.GONE
            binding.ankiLayout.visibility = View.VISIBLE
            tagRecycler = binding.tagRecyclerAnki
            binding.btnHide.visibility = View.VISIBLE // 正反面切换
        } else {
            tagRecycler = binding.tagRecycler
            binding.nncardLayout.visibility = View.VISIBLE
            binding.ankiLayout.visibility = View.GONE
            questionWebView = addWebView(true)
            answerWebView = addWebView()
        }
        // Each tag string is shown as "#" followed by the tag, using item_card_tag.
        tagRecycler.linear().setup {
            addType<String>(R.layout.item_card_tag)
            onBind {
                val text = findView<TextView>(R.id.tvTag)
                text.text = "#${getModel<Any>()}"
            }
        }


        // reviewMode hides only the delete button; isPreview hides both edit and delete.
        if (reviewMode) {
            binding.btnDelete.visibility = View.GONE
        }
        if (isPreview) {
            binding.btnEdit.visibility = View.GONE
            binding.btnDelete.visibility = View.GONE
        }

        binding.toolBar.setNavigationOnClickListener {
            onBackPressed()
        }


        // This loader is built after the web views above, so their clients receive a null loader
        // and read this field at request time instead. Every request path is resolved against the
        // folder returned by CollectionHelper.getMedia().
        mAssetLoader = WebViewAssetLoader.Builder()
            .addPathHandler("/") { path ->
                try {
                    val media = CollectionHelper.getMedia()!!
                    val baseDir = File(media.dir(), "").canonicalFile
                    val file = File(baseDir, path).canonicalFile
                    // Canonical paths collapse ".." segments, so a path like "/../x" resolves
                    // outside baseDir and gets a null response. Requiring the trailing separator
                    // also refuses baseDir itself.
                    if (!file.path.startsWith(baseDir.path + File.separator)) {
                        Timber.w("Asset loader path outside media folder: %s", path)
                        null
                    } else {
                        val stream: InputStream = FileInputStream(file)
                        val mimeType = AssetHelper.guessMimeType(path)
                        val headers: MutableMap<String, String> = HashMap()
                        // The wildcard CORS header lets page scripts read these files from any
                        // origin.
                        headers["Access-Control-Allow-Origin"] = "*"
                        val webResourceResponse = WebResourceResponse(mimeType, null, stream)
                        webResourceResponse.responseHeaders = headers
                        webResourceResponse
                    }
                } catch (e: Exception) {
                    Timber.w(e, "Error trying to open path in asset loader")
                    null
                }
            }.build()

        // ExpandLayout reports each toggle to change(), which relabels btnPickUp.
        binding.layoutQuestion.onToggleExpandChange = this
        binding.btnPickUp.setOnClickListener {
            binding.layoutQuestion.toggleExpand()
        }
        // throttleFirst drops taps within 300 ms of the first, so a burst of taps opens the editor
        // once; the editor's result is handled in onActivityResult.
        binding.btnEdit.clicks().throttleFirst(300, TimeUnit.MILLISECONDS).subscribe {
            EventUtils.buttonEvent("card", "card_edit")
            val p = ARouter.getInstance()
                .build("/create/card_web")
                .withString("cardId",cardId)
                .withBoolean("editMode",true)
            ARouter.getInstance().activityNavigation(this, p, 1002)
        }


        // Reveals the answer view and shows btnHide. The JS callbacks submitSelect and submitBlank
        // reach this same path through callOnClick.
        binding.answerLayout.setOnClickListener {
            binding.btnAnswer.visibility = View.GONE
            answerWebView?.visibility = View.VISIBLE
            binding.btnHide.visibility = View.VISIBLE
        }

        // Does nothing until cardData has arrived. For card_type 1 it flips frontOrBack, whose
        // observer loads the other face; for other types it undoes the answerLayout reveal.
        binding.btnHide.setOnClickListener {
            val card = cardEntity ?: return@setOnClickListener
            if (card.card_type == 1) {
                viewModel.frontOrBack.value = !viewModel.frontOrBack.value!!
            } else {
                binding.btnAnswer.visibility = View.VISIBLE
                answerWebView?.visibility = View.GONE
                binding.btnHide.visibility = View.GONE
            }
        }

        binding.btnDelete.setOnClickListener {
            XPopup.Builder(this).dismissOnTouchOutside(true)
                .asCustom(PopupDeleteCenter(this, object : PopupDeleteCenter.OnItemClick {
                    override fun submit(dialog: CenterPopupView) {
                        // On success, the caller receives result 1000 with is_reload, and then the
                        // screen closes.
                        viewModel.deleteCard(cardEntity!!.card_id.toString()) {
                            setResult(
                                1000,
                                Intent().putExtra("is_reload", true)
                            )
                            finish()
                        }
                    }

                    override fun cancel() {
                    }

                    override fun onDismiss() {
                    }

                })).show()
        }
    }


    /**
     * Latest card from cardData. It stays null until the first emission and is read by the
     * observers and by the web client.
     */
    var cardEntity: CardItemBeanEntity? = null

    override fun initData() {
        // isPreview selects the preview load here; onActivityResult always reloads with
        // loadFromNet.
        if (isPreview) {
            viewModel.loadFromNetPreview(cardId)
        } else {
            viewModel.loadFromNet(cardId)
        }
        viewModel.cardData.observe(this) {
            cardEntity = it
            changeColor(it.card_color)
        }

        viewModel.questionHtml.observe(this) {
            // For card_type 0, the question view is attached once, with 16 dp side margins;
            // indexOfChild == -1 prevents a second add on later emissions. At density 2.0 each
            // margin is 32 px.
            if (cardEntity!!.card_type == 0) {
                if (binding.layoutQuestion.indexOfChild(questionWebView!!) == -1) {
                    binding.layoutQuestion.addView(questionWebView)
                    questionWebView?.apply {
                        if (layoutParams != null && layoutParams is LinearLayout.LayoutParams) {
                            (layoutParams as LinearLayout.LayoutParams).apply {
                                marginStart = (this@CardPreviewActivity.resources.displayMetrics.density * 16).toInt()
                                marginEnd = (this@CardPreviewActivity.resources.displayMetrics.density * 16).toInt()
                            }
                        }
                    }
                }
            }

            questionWebView?.loadUrl(it)
        }

        viewModel.answerHtml.observe(this) {
            // Each new answer starts hidden until answerLayout is tapped. The view is inserted at
            // index 0 once, with the same 16 dp margins.
            answerWebView?.visibility = View.GONE
            if (binding.answerLayout.indexOfChild(answerWebView!!) == -1) {
                binding.answerLayout.addView(answerWebView, 0)
                answerWebView?.apply {
                    if (layoutParams != null && layoutParams is RelativeLayout.LayoutParams) {
                        (layoutParams as RelativeLayout.LayoutParams).apply {
                            marginStart = (this@CardPreviewActivity.resources.displayMetrics.density * 16).toInt()
                            marginEnd = (this@CardPreviewActivity.resources.displayMetrics.density * 16).toInt()
                        }
                    }
                }
            }

            answerWebView?.loadUrl(it)
        }

        viewModel.tags.observe(this) { tags ->
            try {
                tagRecycler.setModels(tags)
            } catch (e: Exception) {
            }

            if (tags.isEmpty()) {
                tagRecycler.visibility = View.GONE
            } else {
                tagRecycler.visibility = View.VISIBLE
            }
        }

        viewModel.frontOrBack.observe(this) {
            // Only type 1 cards react. true loads the front page and false loads the back page,
            // each built from the access token and card id, and the button label is swapped to
            // match.
            cardEntity?.let { card ->
                if (card.card_type == 1) {
                    if (it) {
                        questionWebView?.loadUrl("https://cards.example/load/${MMKVUtils.getAccessToken()}/${card.card_id}/front")
                        binding.btnHideText.text = "点击展示反面"
                    } else {
                        binding.btnHideText.text = "点击展示正面"
                        questionWebView?.loadUrl("https://cards.example/load/${MMKVUtils.getAccessToken()}/${card.card_id}/back")
                    }
                }
            }

        }
    }


    private fun changeColor(cardColor: Int) {


        // The stroke always takes the mapped color. The two outline shadow colors exist only from
        // API 28, so they are set only there.
        binding.cardView.strokeColor = cardColor.getDrawableShader()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            binding.cardView.outlineAmbientShadowColor = cardColor.getDrawableShader()
            binding.cardView.outlineSpotShadowColor = cardColor.getDrawableShader()
        }
    }

    /**
     * ExpandLayout calls this with the new state: expanded shows one label with the pack-up icon,
     * and collapsed shows the other label with the pack-down icon.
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
     * Creates a web view with JavaScript, zoom, file access and DOM storage enabled, and sets both
     * clients. The activity is exposed as AndroidJs, and also as AndroidFunction when isAdd is
     * true.
     */
    @SuppressLint("JavascriptInterface")
    private fun addWebView(isAdd: Boolean = false): WebView {

        val webView = WebView(this)
        webView.apply {
            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            settings.apply {
                mediaPlaybackRequiresUserGesture = false
                displayZoomControls = false
                builtInZoomControls = true
                setSupportZoom(true)
                loadWithOverviewMode = true  // zoom fully out for embedded HTML content
                javaScriptEnabled = true
                webChromeClient = AnkiDroidWebChromeClient()
                allowFileAccess = true
                webViewClient = CardViewerWebClient(mAssetLoader, this@CardPreviewActivity)

            }
            isScrollbarFadingEnabled = true
            // The background alpha is 1 of 255, so the card behind shows through almost fully.
            setBackgroundColor(Color.argb(0x01, 0x00, 0x00, 0x00))
        }
        if (isAdd) {
            webView.addJavascriptInterface(this, "AndroidFunction")
        }
        webView.addJavascriptInterface(this, "AndroidJs")
        webView.settings.domStorageEnabled = true
        return webView
    }

    /**
     * Applies the same setup to a web view that already exists in the layout; it never adds the
     * AndroidFunction bridge.
     */
    @SuppressLint("JavascriptInterface")
    private fun addWebView(webView: WebView): WebView {
        webView.apply {
            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            settings.apply {
                mediaPlaybackRequiresUserGesture = false
                displayZoomControls = false
                builtInZoomControls = true
                setSupportZoom(true)
                loadWithOverviewMode = true  // zoom fully out for embedded HTML content
                javaScriptEnabled = true
                webChromeClient = AnkiDroidWebChromeClient()
                allowFileAccess = true
                webViewClient = CardViewerWebClient(mAssetLoader, this@CardPreviewActivity)

            }
            isScrollbarFadingEnabled = true
            setBackgroundColor(Color.argb(0x01, 0x00, 0x00, 0x00))
        }
        webView.addJavascriptInterface(this, "AndroidJs")
        webView.settings.domStorageEnabled = true
        return webView
    }


    /**
     * Result 1000 with is_edit is set only after an edit reload has set viewModel.isEdit;
     * otherwise the screen closes without setting a result.
     */
    override fun onBackPressed() {
        if (viewModel.isEdit) {
            setResult(
                1000,
                Intent().putExtra("is_edit", true)
            )
        }
        finish()
    }


    /**
     * Page JS passes a CSS-pixel height, which is scaled by density. If the page is shorter than
     * the card space left after btnPickUp and the tags, the tag height plus 42 dp is added so the
     * tags fit below it. Example: height 300 at density 3 gives 900 px; with a card of 1500, a
     * button of 100 and tags of 100, the threshold is 1300, so questionHeight = 900 + 100 + 126 =
     * 1126, and the answer minimum becomes (1500 − 1126) × 0.9 ≈ 336.
     */
    @JavascriptInterface
    fun resize(height: Float) {
        val newHeight = height * resources.displayMetrics.density
        var realHeight = binding.cardView.measuredHeight - binding.btnPickUp.measuredHeight

        questionHeight =
            if (newHeight >= realHeight - tagRecycler.measuredHeight) {
                newHeight.toInt()
            } else {
                newHeight.toInt() + tagRecycler.measuredHeight + (resources.displayMetrics.density * 42).toInt()
            }
        // Bridge calls arrive off the main thread, so the layout changes are posted to the UI
        // queue. The web view itself gets only the page height, and layoutQuestion gets the padded
        // height.
        questionWebView?.post {
            questionWebView?.layoutParams = LinearLayout.LayoutParams(
                -1,
                newHeight.toInt()
            )
            binding.layoutQuestion.setViewHeight(questionHeight)
            // When the question fills the card, the answer minimum falls back to 50 px.
            if (questionHeight < binding.cardView.measuredHeight) {
                binding.answerLayout.minimumHeight =
                    ((binding.cardView.measuredHeight - questionHeight) * 0.9).toInt()
            } else {
                binding.answerLayout.minimumHeight = 50
            }
        }
    }

    /**
     * Uses the same sizing as resize, but always sets the answer minimum from the card difference,
     * with no 50 px fallback.
     */
    @JavascriptInterface
    fun getWebViewHeight(height: Float) {
        val realHeight = height * resources.displayMetrics.density
        var firstHeight = binding.cardView.measuredHeight - binding.btnPickUp.measuredHeight
        questionHeight =
            if (realHeight >= firstHeight - tagRecycler.measuredHeight) {
                realHeight.toInt()
            } else {
                realHeight.toInt() + tagRecycler.measuredHeight + (resources.displayMetrics.density * 42).toInt()
            }
        questionWebView?.post {
            questionWebView?.layoutParams = LinearLayout.LayoutParams(
                -1,
                realHeight.toInt()
            )
            binding.layoutQuestion.setViewHeight(questionHeight)
            binding.answerLayout.minimumHeight =
                ((binding.cardView.measuredHeight - questionHeight) * 0.9).toInt()
        }

    }

    /**
     * The json content is not read; any submission reveals the answer on the UI thread.
     */
    @JavascriptInterface
    fun submitSelect(json: String) {
        runOnUiThread {
            binding.answerLayout.callOnClick()
        }
    }

    /**
     * Only the exact string "true" reveals the answer; any other value runs btnHide's handler.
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
     * 根据不同的id获取颜色
     */
    private fun Int.getDrawableShader(): Int {
        // Color ids 2 to 6 each map to their own color; any other id, including 0 and 1, gets the
        // default.
        return when (this) {
            2 -> Color.parseColor("#FFEC62")
            3 -> Color.parseColor("#B3DEC6")
            4 -> Color.parseColor("#FAA7A2")
            5 -> Color.parseColor("#AFA2FA")
            6 -> Color.parseColor("#A2CFFA")
            else -> Color.parseColor("#ECECEC")
        }
    }


    inner class CardViewerWebClient(
        private val loader: WebViewAssetLoader?,
        private val onPageFinishedCallback: OnPageFinishedCallback? = null
    ) : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            // resize is requested only for cards with sub_type 0 and card_type 0. It relies on the
            // AndroidFunction bridge, which only the created question view has.
            if (cardEntity != null && cardEntity!!.sub_type == 0) {
                if (cardEntity != null && cardEntity!!.card_type == 0) {
                    view?.loadUrl("javascript:AndroidFunction.resize(document.body.scrollHeight)");
                }
            }
            // Every finished load, including loads in the answer view, calls the page's getCard
            // with the card id, access token and isFromShop as quoted strings; cardEntity must
            // already be set.
            view?.loadUrl("javascript:getCard('" + cardEntity!!.card_id + "','" + MMKVUtils.getAccessToken() + "','" + isFromShop + "')")

        }

        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            // A null request yields null, which leaves the load to the WebView. Reading the field
            // here covers the null loader passed in at construction.
            val url = request?.url ?: return null
            return (loader ?: mAssetLoader)?.shouldInterceptRequest(url)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            val url = request?.url.toString()
            Timber.d("Obtained URL from card: '%s'", url)
            // Returning true stops the WebView from loading the URL. playsound: links are handled
            // here, every main-frame navigation is blocked, and other subframe loads proceed.
            return filterUrl(url) || request?.isForMainFrame == true
        }


        /**
         * @return Whether an action was taken which consumed the event
         */
        private fun filterUrl(url: String): Boolean {
            if (url.startsWith("playsound:")) {
                controlSound(url)
                return true
            }
            return false
        }

        /**
         * Strips the first "playsound:" and plays the rest as a URI. Calling reset lets the shared
         * player take a new source even during playback, and playback starts once asynchronous
         * preparation completes.
         */
        private fun controlSound(url: String) {

            mediaPlayer.reset()
            mediaPlayer.setDataSource(
                this@CardPreviewActivity,
                Uri.parse(url.replaceFirst(Regex("playsound:"), ""))
            )
            mediaPlayer.setOnPreparedListener { it.start() }
            mediaPlayer.prepareAsync()

        }
    }

    /**
     * Logs each JS alert and confirms it at once, so no dialog appears and the page script
     * continues.
     */
    class AnkiDroidWebChromeClient : WebChromeClient() {


        /**
         * Alert JavaScript function.
         */
        override fun onJsAlert(
            view: WebView,
            url: String,
            message: String,
            result: JsResult
        ): Boolean {
            Timber.i("AbstractFlashcardViewer:: onJsAlert: %s", message)
            result.confirm()
            return true
        }

    }

    override fun onPageFinished() {

    }

    /**
     * Releases the player and both web views before calling super. Nulling the fields makes later
     * posted lambdas and the client's loader fallback see null.
     */
    override fun onDestroy() {
        mediaPlayer.release()
        questionWebView?.destroy()
        answerWebView?.destroy()
        questionWebView = null
        answerWebView = null
        mAssetLoader = null
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 1003 with is_reload triggers a reload. It uses loadFromNet even in
        // preview mode and sets isEdit, so the next back press reports the edit.
        if (resultCode == 1003 && data?.getBooleanExtra("is_reload", false) == true) {
            viewModel.loadFromNet(cardId)
            viewModel.isEdit = true
        }
    }
}
