/*
 * Provides a WebView for card pages that sets its own settings, client and bridge, and routes page
 * signals to a CardWebViewListener. After each load, a logged-in user's tokens are passed to the
 * page's getToken function as JSON. Navigation requests are caught by the client: file and data
 * URLs and several signal prefixes are swallowed, reload_card_html reloads, toast signals are
 * URL-decoded and shown. All other URLs are mapped to integer codes by WebViewSignalParserUtils,
 * and a handful of those codes are acted on. Page script can also call the annotated methods
 * directly, which mostly forward to the listener.
 */
package com.jalnovan.base_lib.view

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient

import com.google.gson.Gson
import com.jalnovan.base_lib.toast.ToastUtils
import com.jalnovan.base_lib.utils.MMKVUtils

import java.io.UnsupportedEncodingException
import java.net.URLDecoder

import timber.log.Timber

/**
 * A WebView that is suitable for displaying cards.
 *
 * It intercepts "signal:" URLs loaded by the card and forwards them to a listener.
 */
class CardWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    WebView(context, attrs) {

    /** Allows addition work when the webpage has loaded  */
    var cardWebViewListener: CardWebViewListener? = null

    private val client: WebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            if (MMKVUtils.isLogin()) {
                // The token JSON from getToken is put inside single quotes as a string argument in
                // a javascript: URL.
                view?.loadUrl("javascript:getToken('${getToken()}')")
            }
            cardWebViewListener?.pageFinished()
        }


        // Every branch returns true, so the WebView never navigates to any URL it is asked to
        // load; each one is only interpreted as a signal.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (url.startsWith("file") || url.startsWith("data:")) {
                return true
            }
            if (url.startsWith("typeblurtext:")) {
                return true
            }
            if (url.startsWith("typeentertext:")) {
                return true
            }
            if (url.startsWith("signal:anki_show_options_menu")) {
                return true
            }
            if (url.startsWith("signal:anki_show_navigation_drawer")) {
                return true
            }
            if (url.startsWith("signal:reload_card_html")) { // redraw card
                reload()
                return true
            }
            if (url.startsWith("signal:mark_current_card")) {
                return true
            }
            if (url.startsWith("signal:flag_")) {
                return true
            }
            // Example: signal:anki_show_toast:Hello%20World is shown as "Hello World"; if decoding
            // fails, decodeUrl returns an empty string and that is shown.
            if (url.startsWith("signal:anki_show_toast:")) {
                ToastUtils.showShortSafe(
                    decodeUrl(
                        Regex("signal:anki_show_toast:")
                            .replaceFirst(url, "")
                    )
                )
                return true
            }

            // Handle all other signals
            when (val signalFromUrl = WebViewSignalParserUtils.getSignalFromUrl(url)) {
                WebViewSignalParserUtils.SIGNAL_UNHANDLED -> {}
                WebViewSignalParserUtils.SIGNAL_NOOP -> {}
                WebViewSignalParserUtils.SHOW_ANSWER -> exec("javascript:showBack(true)")
                // Ease signals 1, 2 and 3 reach the listener as positions 0, 5 and 10.
                WebViewSignalParserUtils.ANSWER_ORDINAL_1 -> cardWebViewListener?.bottomClick(0)
                WebViewSignalParserUtils.ANSWER_ORDINAL_2 -> cardWebViewListener?.bottomClick(5)
                WebViewSignalParserUtils.ANSWER_ORDINAL_3 -> cardWebViewListener?.bottomClick(10)
                else -> Timber.w("Unhandled signal case: %d", signalFromUrl)
            }
            return true
        }

        // The exception is caught and logged instead of thrown, leaving the caller with an empty
        // string.
        private fun decodeUrl(url: String): String {
            try {
                return URLDecoder.decode(url, "UTF-8")
            } catch (unhandled: UnsupportedEncodingException) {
                Timber.e(unhandled, "UTF-8 isn't supported as an encoding?")
            } catch (unhandled: Exception) {
                Timber.e(unhandled, "Exception decoding: '%s'", url)
            }
            return ""
        }
    }

    init {

        scrollBarStyle = SCROLLBARS_OUTSIDE_OVERLAY
        settings.mediaPlaybackRequiresUserGesture = false
        settings.displayZoomControls = false
        settings.builtInZoomControls = true
        settings.setSupportZoom(true)
        settings.loadWithOverviewMode = true
        settings.javaScriptEnabled = true
        settings.allowFileAccess = true
        isScrollbarFadingEnabled = true
        setWebViewClient(client)
        setBackgroundColor(Color.argb(1, 0, 0, 0))
        addJavascriptInterface(this, "AndroidJs")
        settings.domStorageEnabled = true //设置开启本地DOM存储
    }

    /**
     * evaluateJavascript needs API 19 (KITKAT) to run the script and hand its result to block; on
     * older versions loadUrl runs the script with no result, so block is never invoked.
     */
    fun exec(trigger: String, block: ((String) -> Unit)? = null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            evaluateJavascript(trigger) {
                block?.invoke(it)
            }
        } else {
            loadUrl(trigger)
        }
    }

    @JavascriptInterface
    fun getToken(): String {
        val map = HashMap<String, String>()
        map["access_token"] = MMKVUtils.getAccessToken()
        map["refresh_token"] = MMKVUtils.getRefreshToken()
        map["sys"] = "Android"
        return Gson().toJson(map)
    }

    @JavascriptInterface
    fun submitCard(review_status: String) {
        cardWebViewListener?.submitCard()
    }

    @JavascriptInterface
    fun submitSelect(review_status: String) {
        cardWebViewListener?.submitSelect(review_status)
    }

    @JavascriptInterface
    fun webToast(toast: String) {
        // Any exception from showing the toast is swallowed so it does not propagate back to the
        // bridge call.
        try {
            ToastUtils.showShortSafe(toast)
        } catch (ignored: Exception) {
        }
    }

    @JavascriptInterface
    fun showBack(isShow: String) {
        // Only the exact string "true" counts as shown; any other value is passed as false.
        cardWebViewListener?.isCardShow(isShow == "true")
    }

    /**
     * Allows for further work to be done, when the page is finished loading
     */
    interface CardWebViewListener {
        /**
         * Called when the page reports a card submission; the review_status string is not passed
         * on.
         */
        fun submitCard()
        fun submitSelect(json: String)
        fun pageFinished()
        fun bottomClick(position: Int)
        fun isCardShow(isShow: Boolean)
    }


    /**
     * Maps signal URLs to integer codes: an exact match is tried first, then any other
     * signal:answer_ease prefix becomes SIGNAL_NOOP with a warning, and everything else becomes
     * SIGNAL_UNHANDLED.
     */
    object WebViewSignalParserUtils {
        const val RELINQUISH_FOCUS = 3

        const val ANSWER_ORDINAL_1 = 5
        const val ANSWER_ORDINAL_2 = 6
        const val ANSWER_ORDINAL_3 = 7
        const val ANSWER_ORDINAL_4 = 8

        const val SIGNAL_UNHANDLED = 0
        const val SIGNAL_NOOP = 1
        const val TYPE_FOCUS = 2
        const val SHOW_ANSWER = 4

        /**
         * Takes a signal and sees if it matches any of the signals we handle
         * @param url The url that is being attempted to load.
         * @return Helper value to handle a signal. e.g. SHOW_ANSWER
         */
        @JvmStatic
        fun getSignalFromUrl(url: String): Int {
            return when (url) {
                "signal:show_answer" -> SHOW_ANSWER
                "signal:typefocus" -> TYPE_FOCUS
                "signal:relinquishFocus" -> RELINQUISH_FOCUS
                "signal:answer_ease1" -> ANSWER_ORDINAL_1
                "signal:answer_ease2" -> ANSWER_ORDINAL_2
                "signal:answer_ease3" -> ANSWER_ORDINAL_3
                "signal:answer_ease4" -> ANSWER_ORDINAL_4
                else -> when {
                    // Example: signal:answer_ease5 matches no exact case, so it is logged and
                    // returns 1 (SIGNAL_NOOP).
                    url.startsWith("signal:answer_ease") -> {
                        Timber.w("Unhandled signal: ease value: %s", url)
                        SIGNAL_NOOP
                    }
                    else -> SIGNAL_UNHANDLED
                }
            }
        }
    }
}
