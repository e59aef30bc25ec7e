/*
 * Shows one of two H5 pages in a WebView and hands the page the stored login tokens through a
 * JavaScript bridge named AndroidJs. The intent's type chooses the page, and both WebViewClient
 * callbacks record the current URL in pageUrl. When a page finishes loading while the user is
 * logged in, the activity calls the page's getToken function with the JSON built by getToken. The
 * page can also call getToken, pageFinish and webToast directly.
 */
package com.vallatia.nncard_home_module.activities.ui.main.shop

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.gson.Gson
import com.vallatia.nncard_home_module.databinding.ActivityShopFeedBinding
import com.jalnovan.base_lib.activity.BaseBindingActivity
import com.jalnovan.base_lib.toast.ToastUtils
import com.jalnovan.base_lib.utils.MMKVUtils

class ShopFeedActivity : BaseBindingActivity<ActivityShopFeedBinding>(ActivityShopFeedBinding::inflate) {

    /**
     * Read on first access only; a missing "type" extra gives 0, which loads ky, and any other
     * value loads kz.
     */
    var type = lazy {
        intent.getIntExtra("type", 0)
    }

    val ky =
        "https://h5.example/app/#/AppCardPreview/ShopApplyForYan"
    val kz =
        "https://h5.example/app/#/AppCardPreview/ShopApplyForCard"

    /**
     * The UI thread writes this in the WebViewClient, and getToken reads it, possibly off the UI
     * thread when the page calls it through the bridge.
     */
    @Volatile
    private var pageUrl: String? = null

    /**
     * Compares only scheme and host with ky, so any path or fragment on that origin passes, and a
     * null URL or a URL without a host fails.
     */
    private fun isAppPage(url: String?): Boolean {
        if (url == null) return false
        val uri = Uri.parse(url)
        val base = Uri.parse(ky)
        return uri.scheme == base.scheme && uri.host != null && uri.host == base.host
    }

    override fun initData() {

    }

    override fun onViewCreated() {
        binding.back.setOnClickListener { finish() }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                pageUrl = url
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                pageUrl = url
                if (MMKVUtils.isLogin() && view != null && isAppPage(url)) {
                    view.loadUrl("javascript:getToken('${getToken()}')")
                }
            }
        }
        binding.webView.addJavascriptInterface(this, "AndroidJs")
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.loadUrl(if (type.value == 0) ky else kz)
    }


    @JavascriptInterface
    fun getToken(): String {
        val jsonObject = hashMapOf<String, String>()
        // Tokens are added only for a page on ky's origin; any other page gets just the sys entry.
        if (isAppPage(pageUrl)) {
            jsonObject["access_token"] = MMKVUtils.getAccessToken()
            jsonObject["refresh_token"] = MMKVUtils.getRefreshToken()
        }
        jsonObject["sys"] = "Android"
        return Gson().toJson(jsonObject)
    }

    @JavascriptInterface
    fun pageFinish() {
        finish()
    }

    /**
     * 给H5使用
     */
    @JavascriptInterface
    fun webToast(string: String) {
        runOnUiThread {
            ToastUtils.showShort(string)
        }
    }

}
