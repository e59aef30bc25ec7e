/*
 * Shows a bottom popup for filtering cards by color, card source, sub-type and tags, where the tag
 * list lives in an embedded web page. The tag page reads login tokens through the AndroidJs bridge
 * and gets back previously chosen tag ids after every load. Closing the popup in any way runs
 * confirm, which reads the checkboxes, then asks the page for its checked tags and passes
 * everything to OnBottomConfirm. The three selection lists are rebuilt on each confirm and kept
 * between showings, so reloads can restore the page's checks.
 */
package com.vallatia.nncard_home_module.activities.ui.main.popup

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.util.DisplayMetrics
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.google.gson.Gson
import com.vallatia.nncard_home_module.R
import com.jalnovan.base_lib.utils.MMKVUtils
import com.jalnovan.nncard_create_module.adapter.TagAdapter
import com.jalnovan.nncard_create_module.bean.ChildLabelWrapBean
import com.jalnovan.nncard_create_module.bean.LabelWrapBean
import com.jalnovan.nncard_import_module.utils.JSONArray
import com.lxj.xpopup.core.PositionPopupView
import timber.log.Timber

class PopupLabelBottom(
    var context: Activity, var colors: List<Int>, var data: List<LabelWrapBean>, var type: Int,
    var onBottomConfirm: OnBottomConfirm? = null
) : PositionPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_choose_tag_bottom
    }

    private lateinit var linearLayout: LinearLayout
    private lateinit var subTypeLin: LinearLayout
    var displayMetrics: DisplayMetrics = resources.displayMetrics
    private lateinit var cardTitle: TextView
    private lateinit var checkAnki: CheckBox
    private lateinit var checkNN: CheckBox
    private val colorsArray = ArrayList<Int>()
    private val tagsArray = ArrayList<Int>()
    private val subArray = ArrayList<Int>()
    var adapter: TagAdapter? = null
    private lateinit var tagWebView: WebView
    private val tagPageUrl = "https://cards.example/h5/#/AppCardCreateEdit/Tags?mode=preview"

    @Volatile
    private var currentPageUrl: String? = null

    /**
     * Only scheme, host and port are compared, so any path or fragment on the tag site matches; a
     * null URL never matches.
     */
    private fun isTagPageOrigin(url: String?): Boolean {
        if (url == null) return false
        val uri = Uri.parse(url)
        val base = Uri.parse(tagPageUrl)
        return uri.scheme == base.scheme && uri.host == base.host && uri.port == base.port
    }

    override fun getPopupWidth(): Int {
        return displayMetrics.widthPixels
    }

    override fun getPopupHeight(): Int {
        // With a 2000 px tall screen the popup is 1760 px high.
        return (displayMetrics.heightPixels * 0.88).toInt()
    }

    var scrollCount = 0

    /**
     * Keys 2 to 5 each hold a group of child labels; clearChild resets all four to empty lists.
     */
    private val childTagList = HashMap<Int, List<ChildLabelWrapBean>>()

    init {
        clearChild()
    }

    fun clearChild() {
        childTagList[2] = ArrayList<ChildLabelWrapBean>()
        childTagList[3] = ArrayList<ChildLabelWrapBean>()
        childTagList[4] = ArrayList<ChildLabelWrapBean>()
        childTagList[5] = ArrayList<ChildLabelWrapBean>()

    }

    override fun onCreate() {
        super.onCreate()
        // A change to the observed user reloads the tag page, so onPageFinished sends the new
        // tokens.
        MMKVUtils.userBean.observe(this) {
            tagWebView.reload()
        }
        subTypeLin = findViewById(R.id.sub_type)
        linearLayout = findViewById(R.id.checkGroup)
        cardTitle = findViewById(R.id.card_title)
        checkAnki = findViewById(R.id.check_anki)
        checkNN = findViewById(R.id.check_nn)
        tagWebView = findViewById(R.id.tagWebView)
        tagWebView.webViewClient = client
        tagWebView.settings.domStorageEnabled = true
        tagWebView.settings.javaScriptEnabled = true
        tagWebView.addJavascriptInterface(this, "AndroidJs")
        tagWebView.loadUrl(
            "https://cards.example/h5/#/AppCardCreateEdit/Tags?mode=preview"
        )
        // Unchecking this source also empties the chosen sub-types, so a hidden row leaves nothing
        // selected.
        checkNN.setOnClickListener {
            if (checkNN.isChecked) {
                subTypeLin.visibility = View.VISIBLE
            } else {
                subTypeLin.visibility = View.GONE
                subArray.clear()
            }
        }
        if (type == 0) {
            checkNN.isChecked = true
            subTypeLin.visibility = View.VISIBLE
        }
        if (type == 1) {
            checkAnki.isChecked = true
            subTypeLin.visibility = View.GONE
        }

        cardTitle.setOnClickListener { dismiss() }
        // Color boxes are numbered from 1 by their position among all children, so colors
        // containing 2 checks the second child.
        linearLayout.children.forEachIndexed { index, view ->
            if (view is CheckBox && colors.contains(index + 1)) {
                view.isChecked = true
            }
        }
        // Reset empties tagsArray before reloading, so the reloaded page gets no getCheck call and
        // shows no tags.
        findViewById<Button>(R.id.btnReset).setOnClickListener {
            data.forEach {
                it.isChoose = false
            }
            subArray.clear()
            checkNN.isChecked = false
            checkAnki.isChecked = false
            clearChild()

            subTypeLin.visibility = View.GONE
            tagsArray.clear()
            adapter?.notifyDataSetChanged()
            scrollCount = 0
            tagWebView.reload()
            findViewById<LinearLayout>(R.id.checkGroup).children.forEach {
                if (it is CheckBox) {
                    it.isChecked = false
                }
            }
            findViewById<LinearLayout>(R.id.sub_check).children.forEach {
                if (it is CheckBox) {
                    it.isChecked = false
                }
            }
            colorsArray.clear()
        }
        // Confirming only dismisses; onDismiss does the reading and the callback.
        findViewById<Button>(R.id.btnConfirm).setOnClickListener {
            dismiss()
        }
    }

    /**
     * The page is reloaded on every showing, which makes onPageFinished resend the token and the
     * kept tag ids.
     */
    override fun onShow() {
        super.onShow()
        tagWebView.loadUrl(
            "https://cards.example/h5/#/AppCardCreateEdit/Tags?mode=preview"
        )
    }

    /**
     * Called from page script on a bridge thread, which is why currentPageUrl is volatile; on any
     * other origin it returns an empty JSON object with no tokens.
     */
    @JavascriptInterface
    fun getToken(): String {
        if (!isTagPageOrigin(currentPageUrl)) {
            return Gson().toJson(hashMapOf<String, String>())
        }
        return Gson().toJson(
            hashMapOf<String, String>(
                "access_token" to MMKVUtils.getAccessToken(),
                "refresh_token" to MMKVUtils.getRefreshToken(),
                "sys" to "Android"
            )
        )
    }

    /**
     * Groups are taken in map iteration order and collection stops at the first empty group, so
     * non-empty, non-empty, empty gives two lists.
     */
    private fun mapToList(): List<List<LabelWrapBean>> {
        val list = ArrayList<List<LabelWrapBean>>()
        for ((_, value) in childTagList) {
            val list2 = ArrayList<LabelWrapBean>()
            value.forEach {
                list2.addAll(it.mutableList)
            }
            if (list2.isNotEmpty()) {
                list.add(list2)
            } else {
                return list
            }
        }
        Timber.d("list:%s", list.toString())
        return list
    }

    fun confirm() {
        subArray.clear()
        colorsArray.clear()
        tagsArray.clear()
        // Colors are stored 1-based to match the numbering used when the popup opens, while
        // sub-types below are stored 0-based.
        linearLayout.children.forEachIndexed { index, view ->
            if (view is CheckBox && view.isChecked) {
                colorsArray.add(index + 1)
            }
        }
        findViewById<LinearLayout>(R.id.sub_check).children.forEachIndexed { index, view ->
            if (view is CheckBox && view.isChecked) {
                subArray.add(index)
            }
        }
        // -1 means none or both sources are selected
        var checkId = -1
        // Anki alone gives 1 and NN alone gives 0; the third check turns both back into -1.
        if (checkAnki.isChecked) {
            checkId = 1
        }
        if (checkNN.isChecked) {
            checkId = 0
        }
        if (checkAnki.isChecked) {
            if (checkNN.isChecked) {
                checkId = -1
            }
        }

        // The callback fires only after the page answers; an empty result or a parse error leaves
        // tagsArray empty and skips OnBottomConfirm.
        getTagWebViewCheck {
            try {
                if (it != null && it.isNotEmpty()) {
                    val jsonArray = JSONArray(it)
                    tagsArray.addAll(jsonArray.toIntList())
                    Timber.d("getTagWebViewCheck :%s", jsonArray.toIntList())
                    onBottomConfirm?.confirm(colorsArray, tagsArray, checkId, subArray)
                }
            } catch (_: Exception) {
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        confirm()
    }

    /**
     * Navigation is held to the tag page's origin, and the page's URL is tracked so getToken can
     * check who is asking.
     */
    private val client: WebViewClient = object : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return !isTagPageOrigin(request?.url?.toString())
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // Recording the URL before the page's scripts run lets getToken see the right origin
            // during loading.
            currentPageUrl = url
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            currentPageUrl = url
            // After a load, the token and any kept tags are pushed in; for tagsArray [3, 7] the
            // page gets getCheck('[3,7]').
            if (MMKVUtils.isLogin() && isTagPageOrigin(url)) {
                view?.loadUrl("javascript:getToken('${getToken()}')")
                if (tagsArray.isNotEmpty()) {
                    view?.loadUrl("javascript:getCheck('${Gson().toJson(tagsArray)}')")
                }
                Timber.e("tagsArray :%s", tagsArray)
            }
        }
    }

    @JavascriptInterface
    fun getWebViewHeight(height: Float) {
    }

    /**
     * Bridge calls arrive off the UI thread, so the scroll is posted; a height of 120.9 scrolls to
     * y 120.
     */
    @JavascriptInterface
    fun tagScrollHeight(height: Float) {
        tagWebView.post {
            tagWebView.scrollTo(0, height.toInt())
        }
    }

    /**
     * The block receives the script result as a JSON-encoded string, on the UI thread.
     */
    fun getTagWebViewCheck(block: (String) -> Unit) {
        tagWebView.evaluateJavascript("javascript:giveCheck()") {
            block(it)
        }
    }

    /**
     * colors are 1-based box positions, tags are the page's ids, checkId is -1, 0 or 1, and
     * sub_type holds 0-based box positions.
     */
    interface OnBottomConfirm {
        fun confirm(colors: List<Int>, tags: List<Int>, checkId: Int, sub_type: List<Int>)
    }
}
