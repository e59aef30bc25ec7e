/*
 * Shows one card inside a MaterialCardView, putting its question (and, for the two-view layout,
 * its answer) in WebViews that this class configures itself. The constructor's cardType picks
 * between the layout's own single WebView and two WebViews created in code. When a page finishes
 * loading, the client calls the page's getCard function with the card id, access token and
 * isFromShop flag. Page script then calls back into the annotated bridge methods on this instance
 * to size the question area or reveal the answer. Those callbacks arrive off the UI thread, so
 * every view change they make is posted or run on the UI thread.
 */
package com.jalnovan.base_lib.view

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ViewUtils
import com.google.android.material.card.MaterialCardView
import com.jalnovan.base_lib.bean.CardItemBeanEntity
import com.jalnovan.base_lib.databinding.CardPreiveBinding
import com.jalnovan.base_lib.utils.MMKVUtils

import timber.log.Timber

class CardPreviewView(context: Context, val cardType: Int = 0) : MaterialCardView(context),
    ExpandLayout.OnToggleExpandChange {
    private var questionWebView: WebView? = null
    private var answerWebView: WebView? = null
    private val binding: CardPreiveBinding
    lateinit var cardId: String
    /**
     * Pixel height last computed by resize or getWebViewHeight for the expandable question area;
     * it is written on the bridge thread and read inside the posted UI runnable.
     */
    private var questionHeight: Int = 0
    private lateinit var tagRecycler: RecyclerView
    var isFromShop = false
    private var cardEntity: CardItemBeanEntity? = null

    init {
        binding = CardPreiveBinding.inflate(LayoutInflater.from(context), this, true)
        // Type 1 uses only the layout's ankiWebview with no separate answer view, so answerWebView
        // stays null and tapping the answer layout only swaps the buttons.
        if (cardType == 1) {
            questionWebView = addWebView(binding.ankiWebview)
            binding.nncardLayout.visibility = GONE
            binding.ankiLayout.visibility = VISIBLE
            tagRecycler = binding.tagRecyclerAnki
        } else {
            tagRecycler = binding.tagRecycler
            binding.nncardLayout.visibility = VISIBLE
            binding.ankiLayout.visibility = GONE
            questionWebView = addWebView(true)
            answerWebView = addWebView()
            binding.layoutQuestion.addView(questionWebView)
            // hidden until the answer layout is tapped
            binding.answerLayout.addView(answerWebView?.apply { visibility = GONE })
        }
        binding.layoutQuestion.onToggleExpandChange = this
        // Expanding or collapsing the question area is driven only by this button.
        binding.btnPickUp.setOnClickListener {
            binding.layoutQuestion.toggleExpand()
        }
        // Reveals the answer; submitSelect and submitBlank trigger this same handler through
        // callOnClick.
        binding.answerLayout.setOnClickListener {
            binding.btnAnswer.visibility = GONE
            answerWebView?.visibility = VISIBLE
            binding.btnHide.visibility = VISIBLE
        }
    }


    fun setCardEntity(cardEntity: CardItemBeanEntity?) {
        this.cardEntity = cardEntity
    }

    fun getCardEntity(): CardItemBeanEntity? {
        return cardEntity
    }

    /**
     * isAdd exposes this object under a second bridge name, AndroidFunction, which the resize call
     * in onPageFinished relies on; only the question view gets it.
     */
    private fun addWebView(isAdd: Boolean = false): WebView {
        val webView = WebView(context)
        webView.scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
        webView.settings.mediaPlaybackRequiresUserGesture = false
        webView.settings.displayZoomControls = false
        webView.settings.builtInZoomControls = true
        webView.settings.setSupportZoom(true)
        webView.settings.loadWithOverviewMode = true
        webView.settings.javaScriptEnabled = true
        webView.settings.allowFileAccess = true
        webView.isScrollbarFadingEnabled = true
        webView.webViewClient = CardViewerWebClient()
        // Alpha 1 of 255 gives an almost fully transparent background behind the page.
        webView.setBackgroundColor(Color.argb(1, 0, 0, 0))
        if (isAdd) {
            webView.addJavascriptInterface(this, "AndroidFunction")
        }
        webView.addJavascriptInterface(this, "AndroidJs")
        webView.settings.domStorageEnabled = true //设置开启本地DOM存储
        return webView
    }

    // Configures an existing WebView from the layout instead of creating a new one
    private fun addWebView(webView: WebView): WebView {
        webView.scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
        webView.settings.mediaPlaybackRequiresUserGesture = false
        webView.settings.displayZoomControls = false
        webView.settings.builtInZoomControls = true
        webView.settings.setSupportZoom(true)
        webView.settings.loadWithOverviewMode = true
        webView.settings.javaScriptEnabled = true
        webView.settings.allowFileAccess = true
        webView.isScrollbarFadingEnabled = true
        webView.webViewClient = CardViewerWebClient()
        webView.setBackgroundColor(Color.argb(1, 0, 0, 0))
        webView.addJavascriptInterface(this, "AndroidJs")
        webView.settings.domStorageEnabled = true
        return webView
    }

    inner class CardViewerWebClient : WebViewClient() {

        /**
         * cardEntity is dereferenced with !! here, so setCardEntity must be called before any page
         * finishes loading.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            // Only cards with sub_type 0 and card_type 0 ask the page to report its body scroll
            // height back through resize.
            if (cardEntity?.sub_type == 0 && cardEntity?.card_type == 0) {
                view?.loadUrl("javascript:AndroidFunction.resize(document.body.scrollHeight)")
            }
            view?.loadUrl(
                "javascript:" + "getCard('" + cardEntity!!.card_id + "','" + MMKVUtils.getAccessToken() + "','" + isFromShop + "')"
            )
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            val url = request?.url.toString()
            Timber.d("Obtained URL from card: '%s'", url)
            // Returns true, blocking the load inside the WebView, for playsound URLs and for every
            // main-frame navigation; other subframe loads proceed.
            return filterUrl(url) || request?.isForMainFrame == true
        }

        /**
         * Returns false if the URL was unhandled.
         * @return Whether or not the URL was handled by this function.
         */
        private fun filterUrl(url: String): Boolean {
            return when {
                url.startsWith("playsound:") -> {
                    controlSound(url)
                    true
                }
                else -> false
            }
        }

        private fun controlSound(url: String) {
            Regex("playsound:").replaceFirst(url, "")
        }
    }

    @JavascriptInterface
    fun resize(height: Float) {
        // Converts CSS pixels to device pixels. Example: height 300 at density 2 gives 600; with
        // card 1000, button 100 and tags 100 the threshold is 800, so questionHeight becomes 600 +
        // 100 + 84 = 784.
        val scale = resources.displayMetrics.density
        val pixelHeight = height * scale
        // A question shorter than the space left by the button and tag list gets room added for
        // the tags plus 42 dp.
        questionHeight = if (pixelHeight >= binding.cardView.measuredHeight - binding.btnPickUp.measuredHeight - tagRecycler.measuredHeight) {
            pixelHeight.toInt()
        } else {
            pixelHeight.toInt() + tagRecycler.measuredHeight + (42 * resources.displayMetrics.density).toInt()
        }
        // The WebView gets only the page's own pixel height, while the expand layout gets the
        // larger questionHeight that includes the added room.
        questionWebView?.post {
            questionWebView?.layoutParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, pixelHeight.toInt())
            binding.layoutQuestion.setViewHeight(questionHeight)
            // With the example, (1000 - 784) * 0.9 = 194.4, truncated to 194; a question taller
            // than the card leaves the answer a 50 px minimum.
            if (questionHeight < binding.cardView.measuredHeight) {
                binding.answerLayout.minimumHeight =
                    ((binding.cardView.measuredHeight - questionHeight) * 0.9).toInt()
            } else {
                binding.answerLayout.minimumHeight = 50
            }
        }
    }

    @JavascriptInterface
    fun getWebViewHeight(height: Float) {
        // Same height calculation as resize.
        val scale = resources.displayMetrics.density
        val pixelHeight = height * scale
        questionHeight = if (pixelHeight >= binding.cardView.measuredHeight - binding.btnPickUp.measuredHeight - tagRecycler.measuredHeight) {
            pixelHeight.toInt()
        } else {
            pixelHeight.toInt() + tagRecycler.measuredHeight + (42 * resources.displayMetrics.density).toInt()
        }
        questionWebView?.post {
            questionWebView?.layoutParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, pixelHeight.toInt())
            binding.layoutQuestion.setViewHeight(questionHeight)
            // Unlike resize, it sets the answer's minimum height without checking whether
            // questionHeight exceeds the card's height and without the 50 px fallback.
            binding.answerLayout.minimumHeight =
                ((binding.cardView.measuredHeight - questionHeight) * 0.9).toInt()
        }
    }

    @JavascriptInterface
    fun submitSelect(json: String){
        // Any payload reveals the answer; the click is simulated on the UI thread because bridge
        // calls arrive on another thread.
        ViewUtils.runOnUiThread {
            binding.answerLayout.callOnClick()
        }
    }

    @JavascriptInterface
    fun submitBlank(json: String){
        ViewUtils.runOnUiThread {
            // Only the exact string "true" reveals the answer; any other value clicks btnHide
            // instead.
            if (json == "true") {
                binding.answerLayout.callOnClick()
            } else {
                binding.btnHide.callOnClick()
            }
        }
    }

    override fun change(isExpand: Boolean) {

    }
}
