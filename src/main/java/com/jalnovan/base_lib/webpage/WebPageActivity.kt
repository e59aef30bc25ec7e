/*
 * Hosts a WebView under a title bar, filled either from the route's url or, for the personal
 * information list, from an HTML table built out of a server response. ARouter injection sets the
 * routed fields before onViewCreated and initData run. onViewCreated configures the view and the
 * page callback, and initData then decides what to load. After each page load the client may hand
 * the user's tokens to the page through getToken, but only on the opened url's origin.
 */
package com.jalnovan.base_lib.webpage

import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.google.gson.Gson
import com.jalnovan.base_lib.BaseApplication
import com.jalnovan.base_lib.activity.BaseBindingActivity
import com.jalnovan.base_lib.databinding.ActivityWebpageBinding
import com.jalnovan.base_lib.launchRequest
import com.jalnovan.base_lib.net.BaseLibNetApi
import com.jalnovan.base_lib.net.NetworkApi
import com.jalnovan.base_lib.AppConfig
import com.jalnovan.base_lib.bean.PersonalInfoBean
import com.jalnovan.base_lib.dialog.CommonDialog
import com.jalnovan.base_lib.utils.MMKVUtils
import android.text.TextUtils

/**
 * Shows a web page under a title bar (route /baselib/webpage).
 * - isLogin: the page gets the user's tokens through getToken() once it has loaded.
 * - withdraw: a policy page; its right button lets the user withdraw the consent given at start.
 * - isImport: the personal information list, loaded from the server and shown as a table.
 */
class WebPageActivity : BaseBindingActivity<ActivityWebpageBinding>(ActivityWebpageBinding::inflate) {

    @Autowired(name = "title")
    @JvmField
    var title: String = ""

    @Autowired(name = "url")
    @JvmField
    var url: String = ""

    @Autowired(name = "withdraw")
    @JvmField
    var withdraw: Boolean = false

    @Autowired(name = "isImport")
    @JvmField
    var isImport: Boolean = false

    @Autowired(name = "isLogin")
    @JvmField
    var isLogin: Boolean = false

    override fun onViewCreated() {
        binding.titleView.setTitleText(title)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Tokens go out only when the route asked for them, a user is logged in, and the
                // finished page matches the opened url's scheme, host and port, so a redirect
                // elsewhere gets nothing.
                if (isLogin && MMKVUtils.isLogin() && sameOrigin(url, this@WebPageActivity.url)) {
                    val token = Gson().toJson(
                        hashMapOf(
                            "access_token" to MMKVUtils.getAccessToken(),
                            "refresh_token" to MMKVUtils.getRefreshToken(),
                            "sys" to "Android"
                        )
                    )
                    view?.evaluateJavascript("javascript:getToken('$token')", null)
                }
            }
        }
        if (withdraw) {
            binding.titleView.setRightText("撤回同意")
            binding.titleView.setRightTextBtnClickListener {
                CommonDialog(this)
                    .setTitle("提示")
                    .setContent("撤回同意后将无法继续使用本应用，确定撤回吗？")
                    .setRightButton("撤回", object : CommonDialog.OnRightLisenter {
                        override fun onClick() {
                            MMKVUtils.setIsAgreePolicy(false)
                            BaseApplication.instance.appExit()
                        }
                    }).setLeftButton("取消", object : CommonDialog.OnLeftLisenter {
                        override fun onClick() {}
                    }).show()
            }
        }
    }

    /**
     * isImport wins over url: the list screen never loads url, and an empty url with neither flag
     * leaves the view blank.
     */
    override fun initData() {
        if (isImport) {
            launchRequest({
                NetworkApi.instance.getApi(BaseLibNetApi::class.java, AppConfig.HTTP_BASE).getPersonalInfoList()
            }, {
                if (it.isSucces() && it.data != null) {
                    binding.webView.loadDataWithBaseURL(null, table(it.data), "text/html", "utf-8", null)
                }
            })
        } else if (!TextUtils.isEmpty(url)) {
            binding.webView.loadUrl(url)
        }
    }

    private fun sameOrigin(loaded: String?, opened: String): Boolean {
        if (loaded == null) return false
        val a = Uri.parse(loaded)
        val b = Uri.parse(opened)
        return a.host != null && a.scheme.equals(b.scheme, true) &&
            a.host.equals(b.host, true) && a.port == b.port
    }

    private fun table(info: PersonalInfoBean): String {
        // Every cell is HTML-escaped, so server text like a<b shows as a<b instead of starting a
        // tag.
        val head = info.title.joinToString("") { "<th>${TextUtils.htmlEncode(it)}</th>" }
        val rows = info.data.joinToString("") { row -> "<tr>" + row.joinToString("") { "<td>${TextUtils.htmlEncode(it)}</td>" } + "</tr>" }
        return "<html><body><table border=\"1\"><tr>$head</tr>$rows</table></body></html>"
    }

    override fun onBackPressed() {
        // Back steps through the WebView's history first and only closes the screen once there is
        // none.
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }
}
