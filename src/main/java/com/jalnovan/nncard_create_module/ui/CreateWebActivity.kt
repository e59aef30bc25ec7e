/*
 * Hosts a web page that creates or edits a card, and connects it to native formatting controls.
 * The WebView client sends login tokens into the page after each load and keeps navigation on the
 * app's own host. This activity is exposed to the page's script as AndroidJs, so the page can
 * fetch tokens, submit, report the card type, show toasts and report the formatting at the cursor.
 * Native buttons call editing methods on the web view. The view model's isStyleMode value,
 * together with keyboard show and hide events, decides which bottom panel is visible. Image and
 * OCR insertion go through a gallery picker, and OCR text comes back from OcrActivity through an
 * activity result launcher.
 */
package com.jalnovan.nncard_create_module.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.children
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jalnovan.base_lib.activity.BaseBindingActivity
import com.jalnovan.base_lib.album.CoilEngin
import com.jalnovan.base_lib.album.ImageCropEngine
import com.jalnovan.base_lib.album.ImageUtils
import com.jalnovan.base_lib.album.WechatStyle
import com.jalnovan.base_lib.dialog.CreateTipDialog
import com.jalnovan.base_lib.toast.ToastUtils
import com.jalnovan.base_lib.utils.EventUtils
import com.jalnovan.base_lib.utils.MMKVUtils
import com.jalnovan.nncard_create_module.R
import com.jalnovan.nncard_create_module.databinding.ActivityCreateWebBinding
import com.jalnovan.nncard_create_module.lisenter.SoftKeyBoardListener
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.qw.curtain.lib.Curtain
import com.qw.curtain.lib.IGuide

class CreateWebActivity :
    BaseBindingActivity<ActivityCreateWebBinding>(ActivityCreateWebBinding::inflate) {

    /**
     * When true, the page edits the card named by cardId: the title's right text is cleared and
     * ignores taps, onPageFinished also calls setData, and submitting finishes with RESULT_OK
     * instead of offering another card. The generated injector assigns it from the "editMode"
     * extra, which is why it is a public JVM field.
     */
    @JvmField
    var editMode = false

    /**
     * Tracks the soft keyboard as reported by SoftKeyBoardListener; the NOR style state shows the
     * edit toolbar only while this is true.
     */
    private var isKeyboradShow = false

    /**
     * Id of the card being edited, filled from the "cardId" extra; it is only read in edit mode,
     * where it becomes the first setData argument.
     */
    @JvmField
    var cardId = ""


    /**
     * Hides both the status and navigation bars and lets content draw edge to edge under the
     * system bars.
     */
    override fun fullScreen() {

        WindowInsetsControllerCompat(window, window.decorView).let {
            it.hide(WindowInsetsCompat.Type.statusBars())
            it.hide(WindowInsetsCompat.Type.navigationBars())
        }
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Left empty without calling super, so this activity applies no status bar colour.
     */
    override fun initStatusBar(@ColorInt color: Int) {
    }

    /**
     * Holds isStyleMode, isSelectBold, isSelectUnder and textSize. The bold and underline taps
     * read their current value with !!, so both need a non-null starting value.
     */
    private val viewModel by viewModels<CreateCardWebModel>()


    override fun onViewCreated() {
        // Settings, client and script bridge must be in place before loadUrl; otherwise the first
        // load would finish without this client's token injection.
        loadWeb(binding.webView)

        // The current time in milliseconds is appended after the hash route, so each opening
        // requests a distinct URL.
        binding.webView.loadUrl("https://cards.example/app/#/MobileCreate?t=${System.currentTimeMillis()}")
        if (editMode) {
            binding.title.titleViewRightText.text = ""
        }
        // The right title button opens the import route for logged-in users and the login route
        // otherwise; in edit mode the tap does nothing.
        binding.title.setRightTextBtnClickListener {
            if (!editMode) {
                if (MMKVUtils.isLogin()) {
                    EventUtils.buttonEvent("new_card", "anki_import")
                    ARouter.getInstance().build("/import/card").navigation()
                } else {
                    ARouter.getInstance().build("/mine/login").navigation()
                }
            }
        }

    }

    override fun initData() {
        binding.addBlank.setOnClickListener {
            binding.webView.addBlank()
        }

        // The size buttons map to the web view's font size values: group_1 is 5, group_2 is 3,
        // group_3 is 2 and group_4 is 1. getMenuOptions uses the same table in reverse, so the two
        // must change together.
        binding.tvSizeGroup.children.forEach {
            it.setOnClickListener {
                when (it.id) {
                    R.id.group_1 -> binding.webView.setFontSize(5)
                    R.id.group_2 -> binding.webView.setFontSize(3)
                    R.id.group_3 -> binding.webView.setFontSize(2)
                    R.id.group_4 -> binding.webView.setFontSize(1)
                }
            }
        }

        // Each background swatch sends its colour to the editor, tints the tvBgColor indicator and
        // swaps the bgColor icon. "None" sends white to the editor but shows a transparent
        // indicator, which matches the white check in getMenuOptions. Any tap then returns the
        // panels to NOR.
        binding.bottomBackRgColor.children.forEach {
            it.setOnClickListener {
                binding.bgColor.setImageResource(
                    if (it.id == R.id.bottom_back_rbColorNone)
                        com.jalnovan.base_lib.R.mipmap.icon_bg_none
                    else com.jalnovan.base_lib.R.mipmap.icon_bg_t
                )
                when (it.id) {
                    R.id.bottom_back_rbColorNone -> {
                        binding.webView.setTextBackgroundColor(Color.WHITE)
                        binding.tvBgColor.setBackgroundColor(Color.TRANSPARENT)
                    }

                    R.id.bottom_back_rbColorYellow -> {
                        binding.webView.setTextBackgroundColor(getColor(R.color.theme_color_yellow))
                        binding.tvBgColor.setBackgroundColor(getColor(R.color.theme_color_yellow))
                    }

                    R.id.bottom_back_rbColorGreen -> {
                        binding.webView.setTextBackgroundColor(getColor(R.color.theme_color_green))
                        binding.tvBgColor.setBackgroundColor(getColor(R.color.theme_color_green))
                    }

                    R.id.bottom_back_rbColorRed -> {
                        binding.webView.setTextBackgroundColor(getColor(R.color.theme_color_red))
                        binding.tvBgColor.setBackgroundColor(getColor(R.color.theme_color_red))
                    }

                    R.id.bottom_back_rbColorPurple -> {
                        binding.webView.setTextBackgroundColor(getColor(R.color.theme_color_purple))
                        binding.tvBgColor.setBackgroundColor(getColor(R.color.theme_color_purple))
                    }

                    R.id.bottom_back_rbColorBlue -> {
                        binding.webView.setTextBackgroundColor(getColor(R.color.theme_color_blue))
                        binding.tvBgColor.setBackgroundColor(getColor(R.color.theme_color_blue))
                    }
                }

                viewModel.isStyleMode.value = CreateCardWebModel.EditStyle.NOR

            }
        }

        // Text colour swatches mirror the background group: the colour goes to the editor and to
        // the tvLineColor indicator, then the panels return to NOR.
        binding.bottomTvRgColor.children.forEach {
            it.setOnClickListener {
                when (it.id) {
                    R.id.bottom_tv_rbColorBlack -> {
                        binding.webView.setTextColor(Color.BLACK)
                        binding.tvLineColor.setBackgroundColor(Color.BLACK)
                    }

                    R.id.bottom_tv_rbColorYellow -> {
                        binding.webView.setTextColor(getColor(R.color.theme_color_yellow))
                        binding.tvLineColor.setBackgroundColor(getColor(R.color.theme_color_yellow))
                    }

                    R.id.bottom_tv_rbColorGreen -> {
                        binding.webView.setTextColor(getColor(R.color.theme_color_green))
                        binding.tvLineColor.setBackgroundColor(getColor(R.color.theme_color_green))
                    }

                    R.id.bottom_tv_rbColorRed -> {
                        binding.webView.setTextColor(getColor(R.color.theme_color_red))
                        binding.tvLineColor.setBackgroundColor(getColor(R.color.theme_color_red))
                    }

                    R.id.bottom_tv_rbColorPurple -> {
                        binding.webView.setTextColor(getColor(R.color.theme_color_purple))
                        binding.tvLineColor.setBackgroundColor(getColor(R.color.theme_color_purple))
                    }

                    R.id.bottom_tv_rbColorBlue -> {
                        binding.webView.setTextColor(getColor(R.color.theme_color_blue))
                        binding.tvLineColor.setBackgroundColor(getColor(R.color.theme_color_blue))
                    }
                }
                viewModel.isStyleMode.value = CreateCardWebModel.EditStyle.NOR

            }
        }

        // tvSize, toolBgColor and toolTvColor only change isStyleMode; the observer below swaps
        // the panels.
        binding.tvSize.setOnClickListener {
            viewModel.isStyleMode.value = CreateCardWebModel.EditStyle.SIZE
        }
        binding.styleBack.setOnClickListener {
            viewModel.isStyleMode.value = CreateCardWebModel.EditStyle.NOR
        }

        // The editor's underline is toggled and isSelectUnder is flipped locally on each tap.
        binding.tvUnder.setOnClickListener {
            binding.webView.setUnderline()
            viewModel.isSelectUnder.value = !viewModel.isSelectUnder.value!!
        }

        binding.toolBgColor.setOnClickListener {
            viewModel.isStyleMode.value = CreateCardWebModel.EditStyle.COLOR
        }

        binding.toolTvColor.setOnClickListener {
            viewModel.isStyleMode.value = CreateCardWebModel.EditStyle.COLOR_TV
        }

        // Both picker flows start only once MMKVUtils.requestPermissions invokes its callback.
        binding.addImage.setOnClickListener {
            MMKVUtils.requestPermissions(this) {
                addImage()
            }
        }

        binding.addOcr.setOnClickListener {
            MMKVUtils.requestPermissions(this) {
                addOcr()
            }
        }

        // This is the single place that decides panel visibility. NOR closes the style panel and
        // top bar and restores the edit toolbar only if the keyboard is up. SIZE, COLOR and
        // COLOR_TV open the style panel, hide the toolbar and show exactly one of the size,
        // background colour or text colour rows under a matching title.
        viewModel.isStyleMode.observe(this) {
            when (it) {
                CreateCardWebModel.EditStyle.NOR -> {
                    if (isKeyboradShow)
                        binding.bottomEditTool.visibility = VISIBLE
                    binding.editTop.visibility = GONE
                    binding.bottomStyle.visibility = GONE
                }

                CreateCardWebModel.EditStyle.SIZE -> {
                    binding.styleTitle.text = "字体大小"
                    binding.bottomStyle.visibility = VISIBLE
                    binding.bottomEditTool.visibility = GONE
                    binding.editTop.visibility = VISIBLE
                    binding.styleTvSize.visibility = VISIBLE
                    binding.linBottomBackColors.visibility = GONE
                    binding.linBottomTvColors.visibility = GONE
                }

                CreateCardWebModel.EditStyle.COLOR -> {
                    binding.styleTitle.text = "字体背景颜色"
                    binding.bottomStyle.visibility = VISIBLE
                    binding.bottomEditTool.visibility = GONE
                    binding.editTop.visibility = VISIBLE
                    binding.styleTvSize.visibility = GONE
                    binding.linBottomBackColors.visibility = VISIBLE
                    binding.linBottomTvColors.visibility = GONE
                }

                CreateCardWebModel.EditStyle.COLOR_TV -> {
                    binding.styleTitle.text = "字体颜色"
                    binding.bottomStyle.visibility = VISIBLE
                    binding.bottomEditTool.visibility = GONE
                    binding.editTop.visibility = VISIBLE
                    binding.styleTvSize.visibility = GONE
                    binding.linBottomBackColors.visibility = GONE
                    binding.linBottomTvColors.visibility = VISIBLE
                }

                else -> {}
            }
        }
        // Bold is toggled in the editor and isSelectBold is flipped through postValue; the
        // observer below swaps the icon. getMenuOptions sets the icon directly without touching
        // isSelectBold.
        binding.tvBold.setOnClickListener {
            binding.webView.setBold()
            val value = viewModel.isSelectBold.value!!
            viewModel.isSelectBold.postValue(!value)
        }
        viewModel.isSelectBold.observe(this) {
            binding.tvBold.setImageResource(if (it) com.jalnovan.base_lib.R.mipmap.icon_blod_select else com.jalnovan.base_lib.R.mipmap.icon_blod)
        }
        // When the keyboard shows, the toolbar becomes visible and any open style panel falls back
        // to NOR. When it hides, the toolbar is hidden only in NOR, because the style states
        // already hide it and must keep their own panel.
        SoftKeyBoardListener.setListener(this, object :
            SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                isKeyboradShow = true
                binding.bottomEditTool.visibility = VISIBLE
                if (viewModel.isStyleMode.value != CreateCardWebModel.EditStyle.NOR) {
                    viewModel.isStyleMode.value = CreateCardWebModel.EditStyle.NOR
                }
            }

            override fun keyBoardHide(height: Int) {
                isKeyboradShow = false
                if (viewModel.isStyleMode.value == CreateCardWebModel.EditStyle.NOR) {
                    binding.bottomEditTool.visibility = GONE
                }
            }

        })
    }

    /**
     * Shown after a new card is submitted. Submit reloads the page to start another card, which
     * also reruns onPageFinished and resends the token. Cancel finishes with result code 1001 and
     * is_reload set to true for the caller.
     */
    private fun createSuccess() {
        CreateTipDialog.showDialog(this, object : CreateTipDialog.Iview2 {
            override fun onSubmit(mAlertDialog: Dialog?) {
                mAlertDialog?.dismiss()
                binding.webView.reload()
            }

            override fun onCancel(mAlertDialog: Dialog?) {
                mAlertDialog?.dismiss()
                setResult(1001, Intent().putExtra("is_reload", true))
                finish()
            }
        })
    }

    private val client: WebViewClient = object : WebViewClient() {
        // Runs on every load, including the reload from createSuccess, so the page gets the token
        // again each time. Nothing is sent when logged out or when the page is not the app's own.
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            if (MMKVUtils.isLogin() && isAppPage(url)) {
                // The JSON from getToken is wrapped again by jsString, so the page receives it as
                // one JavaScript string, not as an object.
                view?.evaluateJavascript("getToken(${jsString(getToken())})", null)
                if (editMode) {
                    // Edit mode also passes the card id, the bare access token and false to the
                    // page's setData.
                    view?.evaluateJavascript(
                        "setData(${jsString(cardId)},${jsString(MMKVUtils.getAccessToken())},${false})",
                        null
                    )
                }
            }
        }

        // Keeps the WebView on the app's own pages.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // Returning true cancels the navigation, so plain http links and links to any other
            // host are not loaded; a null request also counts as foreign.
            return !isAppPage(request?.url?.toString())
        }
    }

    /**
     * Both the scheme and the host must match exactly: for example, an http URL, a subdomain of
     * the app host, or null all return false.
     */
    private fun isAppPage(url: String?): Boolean =
        url != null && Uri.parse(url).let { it.scheme == "https" && it.host == "cards.example" }

    /**
     * Gson encodes the value as a quoted, escaped JSON string literal, which is valid inside the
     * evaluated script; a null value becomes the bare word null.
     */
    private fun jsString(value: String?): String = Gson().toJson(value)

    /**
     * Configures the WebView before the first load: pinch zoom without the on-screen controls, the
     * page fitted in overview mode, JavaScript and DOM storage turned on, and the client and
     * bridge attached.
     */
    private fun loadWeb(webView: WebView) {
        webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        webView.settings.displayZoomControls = false
        webView.settings.builtInZoomControls = true
        webView.settings.setSupportZoom(true)
        webView.settings.loadWithOverviewMode = true
        webView.settings.javaScriptEnabled = true
        webView.settings.allowFileAccess = true
        webView.isScrollbarFadingEnabled = true
        webView.webViewClient = client
        // Alpha is 1 of 255, so the view background is almost fully transparent black.
        webView.setBackgroundColor(Color.argb(1, 0, 0, 0))

        // Exposes each @JavascriptInterface method of this activity to the page under the name
        // AndroidJs. These calls arrive off the main thread, which is why the methods that touch
        // views wrap their work in runOnUiThread.
        webView.addJavascriptInterface(this, "AndroidJs")
        webView.settings.domStorageEnabled = true
        val appCachePath = cacheDir.absolutePath
        webView.settings.setAppCachePath(appCachePath)
    }


    /**
     * Picks one image with optional cropping and inserts it into the editor as base64.
     */
    fun addImage() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(CoilEngin())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setSelectorUIStyle(WechatStyle(this).wechatStyle)
            .setCropEngine(ImageCropEngine())
            .isPreviewImage(true)

            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    try {
                        // Only the first item is used. A null or empty result throws into the
                        // catch, so nothing is inserted and the error is logged.
                        val localMedia = result?.get(0)
                        binding.webView.apply {
                            focusEditor()
                            // Only a cropped pick is inserted, read from its cut path; an
                            // uncropped pick just focuses the editor.
                            if (localMedia!!.isCut) {
                                val substring = ImageUtils.imageToBase64(localMedia.cutPath)
                                addImage(substring!!)
                            }
                        }
                    } catch (e: Throwable) {
                        Log.e("aaaa", "onResult: ${e.stackTraceToString()}")
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Registered while the activity is being constructed, since the result API requires
     * registration before the activity starts. On RESULT_OK it focuses the editor and inserts the
     * text returned under ocr_text; any other result code is ignored.
     */
    private val resultLauncher = this.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // 处理结果
            val data = result.data
            if (data != null) {
                binding.webView.apply {
                    focusEditor()
                    addOcrContent(data.getStringExtra("ocr_text")!!)
                }

            }
        }
    }


    /**
     * Picks one image and passes its path to OcrActivity; the recognised text comes back through
     * resultLauncher.
     */
    fun addOcr() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(CoilEngin())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setSelectorUIStyle(WechatStyle(this).wechatStyle)
            .setCropEngine(ImageCropEngine())
            .isPreviewImage(true)

            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // runCatching drops any failure, such as an empty result, and OcrActivity is
                    // then not launched.
                    runCatching {
                        val media = result?.get(0)
                        val intent = Intent(this@CreateWebActivity, OcrActivity::class.java)
                        intent.putExtra("path", media?.availablePath)
                        resultLauncher.launch(intent)
                    }
                }

                override fun onCancel() {
                }
            })
    }




    /**
     * The page calls this synchronously, and onPageFinished also injects it. It returns a JSON
     * object string with access_token, refresh_token and sys set to Android, reading MMKV on the
     * bridge thread without touching any views.
     */
    @JavascriptInterface
    fun getToken(): String {
        val map = hashMapOf(
            "access_token" to MMKVUtils.getAccessToken(),
            "refresh_token" to MMKVUtils.getRefreshToken(),
            "sys" to "Android",
        )
        val json = Gson().toJson(map)
        return json

    }


    /**
     * The page reports a saved card. A logged-out user is sent to login; edit mode closes with
     * RESULT_OK; otherwise createSuccess offers another card or leaving.
     */
    @JavascriptInterface
    fun submitCard() {
        runOnUiThread {
            if (MMKVUtils.isLogin()) {
                if (editMode) {
                    this@CreateWebActivity.setResult(Activity.RESULT_OK, Intent())
                    this@CreateWebActivity.finish()
                } else {
                    createSuccess()
                }

            } else {
                ARouter.getInstance().build("/mine/login").navigation()
            }
        }
    }

    /**
     * Only type "3" shows the add-blank button; any other value, including an empty string, hides
     * it.
     */
    @JavascriptInterface
    fun cardType(type: String) {
        runOnUiThread {
            if (type == "3") {
                binding.addBlank.visibility = VISIBLE

            } else {
                binding.addBlank.visibility = GONE
            }
        }
    }

    /**
     * Called on the bridge thread; the toast is requested directly, without runOnUiThread.
     */
    @JavascriptInterface
    fun webToast(toast: String) {
        ToastUtils.showShortSafe(toast)
    }

    /**
     * The page reports the formatting at the cursor as JSON with bold, underline, italic,
     * fontsize, backcolor and forecolor keys, and the native controls are set to match. An empty
     * string resets them to the defaults: bold off, size group_3, no background and black text.
     */
    @JavascriptInterface
    fun getMenuOptions(json: String) {
        runOnUiThread {
            try {
                if (json.isEmpty()) {
                    binding.tvBold.setImageResource(com.jalnovan.base_lib.R.mipmap.icon_blod)
                    binding.tvSizeGroup.check(R.id.group_3)
                    binding.bottomBackRgColor.check(R.id.bottom_back_rbColorNone)
                    binding.tvBgColor.setBackgroundColor(Color.TRANSPARENT)
                    binding.bgColor.setImageResource(com.jalnovan.base_lib.R.mipmap.icon_bg_none)
                    binding.tvLineColor.setBackgroundColor(Color.BLACK)
                    binding.bottomTvRgColor.check(R.id.bottom_tv_rbColorBlack)
                    return@runOnUiThread
                }
                // A missing key makes get return null and the accessor throw, and a non-numeric
                // fontsize throws too. The empty catch then ends the update, and any controls
                // already changed keep their new state.
                val jsonObject = Gson().fromJson(json, JsonObject::class.java)
                val bold = jsonObject.get("bold").asBoolean
                jsonObject.get("underline").asString
                jsonObject.get("italic").asString
                val fontsize = jsonObject.get("fontsize").asString
                // Colours are uppercased before they are compared with the web view's hex form of
                // each palette colour.
                val backcolor = jsonObject.get("backcolor").asString.uppercase()
                val forecolor = jsonObject.get("forecolor").asString.uppercase()
                binding.tvBold.setImageResource(if (bold) com.jalnovan.base_lib.R.mipmap.icon_blod_select else com.jalnovan.base_lib.R.mipmap.icon_blod)
                // Example: fontsize "3" stores 3 in textSize and checks group_2, while "4" is
                // stored but falls back to group_3. An empty value leaves both unchanged.
                if (fontsize.isNotEmpty()) {
                    viewModel.textSize.value = fontsize.toInt()
                    when (fontsize.toInt()) {
                        5 -> binding.tvSizeGroup.check(R.id.group_1)
                        3 -> binding.tvSizeGroup.check(R.id.group_2)
                        2 -> binding.tvSizeGroup.check(R.id.group_3)
                        1 -> binding.tvSizeGroup.check(R.id.group_4)
                        else -> binding.tvSizeGroup.check(R.id.group_3)

                    }
                }

                // If backcolor matches no palette colour, the radio group and indicator keep their
                // previous state.
                if (backcolor == binding.webView.convertHexColorString(Color.WHITE)) {
                    binding.bottomBackRgColor.check(R.id.bottom_back_rbColorNone)
                    binding.tvBgColor.setBackgroundColor(Color.TRANSPARENT)
                } else if (backcolor == binding.webView.convertHexColorString(getColor(com.jalnovan.nncard_create_module.R.color.theme_color_yellow))) {
                    binding.bottomBackRgColor.check(R.id.bottom_back_rbColorYellow)
                    binding.tvBgColor.setBackgroundColor(getColor(R.color.theme_color_yellow))
                } else if (backcolor == binding.webView.convertHexColorString(getColor(R.color.theme_color_green))) {
                    binding.bottomBackRgColor.check(R.id.bottom_back_rbColorGreen)
                    binding.tvBgColor.setBackgroundColor(getColor(R.color.theme_color_green))
                } else if (backcolor == binding.webView.convertHexColorString(getColor(R.color.theme_color_red))) {
                    binding.bottomBackRgColor.check(R.id.bottom_back_rbColorRed)
                    binding.tvBgColor.setBackgroundColor(getColor(R.color.theme_color_red))
                } else if (backcolor == binding.webView.convertHexColorString(getColor(R.color.theme_color_purple))) {
                    binding.bottomBackRgColor.check(R.id.bottom_back_rbColorPurple)
                    binding.tvBgColor.setBackgroundColor(getColor(R.color.theme_color_purple))
                } else if (backcolor == binding.webView.convertHexColorString(getColor(R.color.theme_color_blue))) {
                    binding.bottomBackRgColor.check(R.id.bottom_back_rbColorBlue)
                    binding.tvBgColor.setBackgroundColor(getColor(R.color.theme_color_blue))
                }
                // The icon depends only on white versus not white, so an unmatched colour still
                // gets the tinted icon.
                binding.bgColor.setImageResource(
                    if (binding.webView.convertHexColorString(Color.WHITE) == backcolor)
                        com.jalnovan.base_lib.R.mipmap.icon_bg_none
                    else com.jalnovan.base_lib.R.mipmap.icon_bg_t
                )
                // forecolor uses the same matching against black and the palette; if nothing
                // matches, the text colour controls stay as they were.
                if (forecolor == binding.webView.convertHexColorString(Color.BLACK)) {
                    binding.tvLineColor.setBackgroundColor(Color.BLACK)
                    binding.bottomTvRgColor.check(R.id.bottom_tv_rbColorBlack)
                } else if (forecolor == binding.webView.convertHexColorString(getColor(R.color.theme_color_yellow))) {
                    binding.tvLineColor.setBackgroundColor(getColor(R.color.theme_color_yellow))
                    binding.bottomTvRgColor.check(R.id.bottom_tv_rbColorYellow)
                } else if (forecolor == binding.webView.convertHexColorString(getColor(R.color.theme_color_green))) {
                    binding.tvLineColor.setBackgroundColor(getColor(R.color.theme_color_green))
                    binding.bottomTvRgColor.check(R.id.bottom_tv_rbColorGreen)
                } else if (forecolor == binding.webView.convertHexColorString(getColor(R.color.theme_color_red))) {
                    binding.tvLineColor.setBackgroundColor(getColor(R.color.theme_color_red))
                    binding.bottomTvRgColor.check(R.id.bottom_tv_rbColorRed)
                } else if (forecolor == binding.webView.convertHexColorString(getColor(R.color.theme_color_purple))) {
                    binding.tvLineColor.setBackgroundColor(getColor(R.color.theme_color_purple))
                    binding.bottomTvRgColor.check(R.id.bottom_tv_rbColorPurple)
                } else if (forecolor == binding.webView.convertHexColorString(getColor(R.color.theme_color_blue))) {
                    binding.tvLineColor.setBackgroundColor(getColor(R.color.theme_color_blue))
                    binding.bottomTvRgColor.check(R.id.bottom_tv_rbColorBlue)
                }
            } catch (e: Exception) {

            }
        }

    }

    /**
     * Runs only while the "ocr" guide flag is off. It forces the edit toolbar visible so the
     * highlighted OCR button is on screen, and a tap on root_layout dismisses the guide.
     */
    private fun showGuide() {
        if (!MMKVUtils.getGuideOn("ocr")) {
            binding.bottomEditTool.visibility = VISIBLE
            Curtain(this)
                .withOffset(binding.addOcr, 0, 100)
                .setCallBack(object : Curtain.CallBack {
                    override fun onShow(curtain: IGuide?) {
                        curtain?.findViewByIdInTopView<ImageView>(R.id.imageView3)?.let {
                            // Posted so the margin is applied after layout, once addOcr.bottom
                            // holds its laid-out value; that bottom edge becomes imageView3's
                            // bottom margin.
                            it.post {
                                val layoutParams = it.layoutParams
                                (layoutParams as ConstraintLayout.LayoutParams).bottomMargin =
                                    binding.addOcr.bottom
                                it.layoutParams = layoutParams
                            }
                        }
                    }

                    override fun onDismiss(iGuide: IGuide?) {

                    }
                })
                .setTopView(R.layout.view_guide_ocr)
                .addOnTopViewClickListener(R.id.root_layout) { view, iGuide ->
                    iGuide?.dismissGuide()
                }
                .show()

        }


    }


    /**
     * The WebView is destroyed after super.onDestroy, and the binding is still readable at this
     * point.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.webView.destroy()
    }


}
