/*
 * Screen for creating or editing one flash card: a rich-text front and back, a web-based tag
 * picker, a card color, and a save through CreateCardViewModel. Two RichEditor WebViews are built
 * just after the view is created. Whichever editor last gained focus is held in lastFocus and
 * receives every size, color, bold and underline command from the bottom toolbar, whose panels
 * follow viewModel.isStyleMode. In edit mode the card is fetched only after the editors exist, and
 * the cardData observer fills them; choice and blank cards swap the front editor for a page-backed
 * editor. Web pages call back through @JavascriptInterface methods, which move to the UI thread
 * before touching views, and saving runs validation, image collection and the tag page's checked
 * ids in that order.
 */
package com.jalnovan.nncard_create_module.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.core.view.children

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jakewharton.rxbinding4.view.clicks
import com.jalnovan.base_lib.activity.BaseBindingActivity
import com.jalnovan.base_lib.album.CoilEngin
import com.jalnovan.base_lib.album.ImageCropEngine
import com.jalnovan.base_lib.album.ImageUtils
import com.jalnovan.base_lib.album.WechatStyle
import com.jalnovan.base_lib.bean.CardItemBeanEntity
import com.jalnovan.base_lib.bean.LableBean
import com.jalnovan.base_lib.dialog.BaseDialog
import com.jalnovan.base_lib.dialog.CommonDialog
import com.jalnovan.base_lib.dialog.CreateTipDialog
import com.jalnovan.base_lib.dialog.EditTipDialog
import com.jalnovan.base_lib.dialog.GlobalDialog
import com.jalnovan.base_lib.photoedit.PhotoEditActivity
import com.jalnovan.base_lib.toastShort
import com.jalnovan.base_lib.utils.EventUtils
import com.jalnovan.base_lib.utils.MMKVUtils
import com.jalnovan.base_lib.view.PopupDeleteCenter
import com.jalnovan.base_lib.view.RichEditor
import com.jalnovan.nncard_create_module.R
import com.jalnovan.nncard_create_module.adapter.TagAdapter
import com.jalnovan.nncard_create_module.bean.LabelWrapBean
import com.jalnovan.nncard_create_module.bean.PicPair
import com.jalnovan.nncard_create_module.databinding.ActivityCreateCardBinding
import com.jalnovan.nncard_create_module.lisenter.SoftKeyBoardListener
import com.jalnovan.nncard_create_module.popup.PopupCreateTop
import com.jalnovan.nncard_create_module.ui.CreateCardViewModel.EditStyle
import com.jalnovan.nncard_import_module.utils.Consts
import com.jalnovan.nncard_import_module.utils.JSONObject
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.qw.curtain.lib.Curtain
import com.qw.curtain.lib.CurtainFlow
import com.qw.curtain.lib.Padding
import com.qw.curtain.lib.flow.CurtainFlowInterface
import com.qw.curtain.lib.shape.RoundShape

import okhttp3.RequestBody.Companion.toRequestBody

import timber.log.Timber

import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import com.jalnovan.base_lib.R as BaseR

private const val TAG = "CreateCardActivity"

class CreateCardActivity :
    BaseBindingActivity<ActivityCreateCardBinding>(CreateCardActivityInflater) {

    // Read by the ARouter injector before any extra sets it, so it starts empty.
    var cardId: String = ""
    /**
     * True while the soft keyboard is up. The SoftKeyBoardListener sets and clears it, and the NOR
     * branch of the style observer shows the edit toolbar only while it is true.
     */
    var isKeyboradShow = false
    /**
     * True while a floating image toolbar (front or back) is on screen. The editor scroll
     * listeners hide that toolbar once, on a scroll jump of more than 20 px, and then clear the
     * flag.
     */
    var toolShow = false
    /**
     * Number of the image last tapped in an editor, taken from the id the injected click script
     * gives each image. dropImage and editPic use it to address that same image.
     */
    var chooseImage = 0
    /**
     * src of the last tapped image. An http value is passed on as it is; any other value has its
     * first seven characters dropped and the rest treated as a local file path, both here and in
     * the crop result handler.
     */
    var chooseImageUri = ""
    /**
     * When true the screen edits the card named by cardId instead of creating one. The confirm
     * button and right title text change, the card is fetched once the editors exist, and the
     * card-type popup and import shortcut are turned off.
     */
    @JvmField
    var editMode = false
    var cardType = 0//卡片格式（0：问答、1：选择、2：填空）
    /**
     * Card loaded in edit mode. postEdit writes the saved labels, color and text back into it, so
     * it must be set before an edit is posted.
     */
    var cardEntity: CardItemBeanEntity? = null
    var tagAdapter: TagAdapter? = null
    var isEdit = false
    /**
     * Both flags start true and are set to false when a stored card is loaded into the editors.
     */
    var isFrontEmpty = true
    var isBackEmpty = true

    /**
     * Holds the style LiveData (bold, underline, size, panel mode) that the toolbar writes and the
     * observers in initData turn into editor commands.
     */
    val viewModel: CreateCardViewModel by viewModels()

    /**
     * Maps an image file name (or crop output path) to its base64 content. addImage and the crop
     * result fill it, clearAll empties it, and filterPic copies it into picList and mediaList on
     * each save.
     */
    lateinit var picHashMap: HashMap<String, String> //pictures  name ,base64
    /**
     * Rebuilt from picHashMap by filterPic. Both are lateinit and created at the start of
     * onViewCreated, so any use before that throws.
     */
    lateinit var picList: MutableList<PicPair> //pictures  name ,base64 list

    //富文本
    var richEditFront: RichEditor? = null
    /**
     * Front and back editors. They stay null until the delayed block in onViewCreated runs, which
     * is why frontText, backText and most callers go through ?. calls.
     */
    var richEditBack: RichEditor? = null
    /**
     * Page-backed editor used as the front of choice and blank cards in edit mode; only
     * addChooseWebView creates it.
     */
    var editChooseWebView: RichEditor? = null
    val prefix = "data:image/png;base64,"

    /**
     * Path returned by PhotoEditActivity as out_path. It is resolved against the legacy AnkiDroid
     * media directory when encoded, and it also becomes the new picHashMap key.
     */
    var cropOutPath = ""
    var cropPrePath = ""
    /**
     * Either "front" or "back". It is set just before the photo editor launches, so the result
     * handler updates the editor whose image was tapped.
     */
    var cropWebview = ""
    /**
     * Card color index kept in step with rgColor: 1 none, 2 yellow, 3 green, 4 red, 5 purple, 6
     * blue. An unknown button id maps to 1.
     */
    var themeColor = 1
    /**
     * Rows shown by tagAdapter. isChoose marks the labels whose id is on the loaded card.
     */
    var mList: MutableList<LabelWrapBean> = mutableListOf()
    /**
     * Label ids of the loaded card. The adapter and the child-label wrapping read it, and clearAll
     * empties it.
     */
    var checkIds: ArrayList<Int> = arrayListOf()
    var tagStrings: ArrayList<String> = arrayListOf()
    /**
     * One File per picHashMap key, rebuilt together with picList.
     */
    private val mediaList = ArrayList<File>()
    /**
     * Front text that postEdit stores for cards other than question-answer, in place of the front
     * editor's HTML.
     */
    var subCardFront = ""
    /**
     * Editor that last gained focus. Every style command goes to it, and while it is null those
     * commands do nothing.
     */
    private var lastFocus: RichEditor? = null
    /**
     * View highlighted by the fifth guide step. Callers set it through setFirstView, and the guide
     * code reads it with !!.
     */
    private var firstView: View? = null

    fun getFirstView(): View? {
        return firstView
    }

    fun setFirstView(firstView: View?) {
        this.firstView = firstView
    }


    /**
     * Sets the title from cardType, using the 0/1/2 meaning noted on that field; any other value
     * leaves the title unchanged.
     */
    fun setTitleCardText() {
        when (cardType) {
            0 -> {
                binding.titleView.titleViewTitleTv.text = "问答卡"
            }

            1 -> {
                binding.titleView.titleViewTitleTv.text = "选择卡"
            }

            2 -> {
                binding.titleView.titleViewTitleTv.text = "填空卡"
            }
        }
    }

    override fun onViewCreated() {
        // Created first, because images added later and filterPic assume both exist.
        picHashMap = HashMap()
        picList = ArrayList()
        createTagRecycler()
        // In edit mode the right title text is cleared; its click handler in initData also does
        // nothing in edit mode.
        if (editMode) {
            binding.btnConfirm.text = "保存"
            binding.titleView.titleViewRightText.text = ""
        }
        // The editors are built on a later main-loop pass, 10 ms on, and are null until then. The
        // edit-mode fetch sits at the end of this block so that cardData arrives only after both
        // editors exist to take setHtml.
        Handler(Looper.getMainLooper()).postDelayed({
            richEditFront = RichEditor(this)
            richEditBack = RichEditor(this)

            // Index 0 places each editor ahead of the layout's existing children, and both get 50
            // px of bottom padding.
            binding.richFrontLayout.addView(richEditFront, 0)
            binding.richBackLayout.addView(richEditBack, 0)
            richEditFront?.setPadding(0, 0, 0, 50)
            richEditBack?.setPadding(0, 0, 0, 50)
            //正面题目编辑框
            richEditFront?.apply {
                // On a move to a different editor, clearStyle runs before lastFocus changes. Any
                // bold command the reset triggers therefore still reaches the editor that is
                // losing focus, not the new one.
                onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus && this@apply != lastFocus) {
                        clearStyle()
                        lastFocus = this@apply
                    }
                }
                setEditorHeight(200)
                // The front starts at size 2 and the back at 3. This is the same scale the size
                // buttons use, where group_3 is 2 and group_2 is 3.
                setFontSize(2)
                setEditorFontSize(14)
                setEditorFontColor(Color.BLACK)
                setPlaceholder("请输入题目/知识点/名称/……")
                // Only the front gets the AndroidJs bridge, which reports the page height and the
                // formatting at the cursor. Both editors get handlePic for image taps and HTML
                // updates.
                addJavascriptInterface(EditJavaInterface(this), "AndroidJs")
                addJavascriptInterface(MJavascriptInterface("front"), "handlePic")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // A scroll jump of more than 20 px hides the floating image toolbar, because
                    // its margin was computed for the earlier scroll position in editImage.
                    setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                        if (abs(scrollY - oldScrollY) > 20 && toolShow) {
                            binding.imageToolsFront.visibility = View.GONE
                            toolShow = false
                        }
                    }
                }
                setOnTextChangeListener(CreateCardActivityFrontTextListener(this@CreateCardActivity))
            }
            richEditBack?.apply {
                // Marks this editor as the back. The isFront flag later decides whether OCR text
                // and images go through addOcrContent and addImage or through plain HTML
                // insertion.
                setFront(false)
                onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus && this@apply != lastFocus) {
                        clearStyle()
                        lastFocus = this@apply
                    }
                }
                setEditorHeight(200)
                setFontSize(3)
                setEditorFontSize(14)
                setEditorFontColor(Color.BLACK)
                setPlaceholder("请输入答案/详情/……")
                addJavascriptInterface(MJavascriptInterface("back"), "handlePic")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                        if (abs(scrollY - oldScrollY) > 20 && toolShow) {
                            binding.imageToolsBack.visibility = View.GONE
                            toolShow = false
                        }
                    }
                }
                setOnTextChangeListener(CreateCardActivityBackTextListener(this@CreateCardActivity))
            }
            if (editMode) {
                viewModel.getNNCard(cardId)
            }
        }, 10)

        // A tap on the empty scroll area hides the keyboard and takes focus away from both
        // editors.
        binding.scrollViewContent.setOnClickListener {
            richEditFront?.also {
                hideKeyBoard(it)
                it.clearFocusEditor()
            }
            richEditBack?.also {
                hideKeyBoard(it)
                it.clearFocusEditor()
            }
        }
        // The size buttons map to editor sizes as group_1 → 5, group_2 → 3, group_3 → 2 and
        // group_4 → 1. getMenuOptions applies the reverse mapping when the page reports the size
        // at the cursor.
        binding.tvSizeGroup.children.forEach {
            it.setOnClickListener { view: View ->
                when (view.id) {
                    R.id.group_1 -> {
                        lastFocus?.setFontSize(5)
                    }

                    R.id.group_2 -> {
                        lastFocus?.setFontSize(3)
                    }

                    R.id.group_3 -> {
                        lastFocus?.setFontSize(2)
                    }

                    R.id.group_4 -> {
                        lastFocus?.setFontSize(1)
                    }

                }
            }
        }
        // Background swatches. "None" applies white as the text background and shows the
        // no-background icon; every other swatch shows the tinted icon and its theme color.
        // Picking any swatch returns the panel to NOR.
        binding.bottomBackRgColor.children.forEach {
            it.setOnClickListener { view: View ->
                if (view.id == R.id.bottom_back_rbColorNone) {
                    binding.bgColor.setImageResource(BaseR.mipmap.icon_bg_none)
                } else {
                    binding.bgColor.setImageResource(BaseR.mipmap.icon_bg_t)
                }
                when (view.id) {
                    R.id.bottom_back_rbColorNone -> {
                        lastFocus?.setTextBackgroundColor(Color.WHITE)
                        binding.tvBgColor.setBackgroundColor(Color.TRANSPARENT)
                    }

                    R.id.bottom_back_rbColorYellow -> {
                        lastFocus?.setTextBackgroundColor(getColor(R.color.theme_color_yellow))
                        binding.tvBgColor.setBackgroundColor(getColor(R.color.theme_color_yellow))
                    }

                    R.id.bottom_back_rbColorGreen -> {
                        lastFocus?.setTextBackgroundColor(getColor(R.color.theme_color_green))
                        binding.tvBgColor.setBackgroundColor(getColor(R.color.theme_color_green))
                    }

                    R.id.bottom_back_rbColorRed -> {
                        lastFocus?.setTextBackgroundColor(getColor(R.color.theme_color_red))
                        binding.tvBgColor.setBackgroundColor(getColor(R.color.theme_color_red))
                    }

                    R.id.bottom_back_rbColorPurple -> {
                        lastFocus?.setTextBackgroundColor(getColor(R.color.theme_color_purple))
                        binding.tvBgColor.setBackgroundColor(getColor(R.color.theme_color_purple))
                    }

                    R.id.bottom_back_rbColorBlue -> {
                        lastFocus?.setTextBackgroundColor(getColor(R.color.theme_color_blue))
                        binding.tvBgColor.setBackgroundColor(getColor(R.color.theme_color_blue))
                    }

                }
                viewModel.isStyleMode.value = EditStyle.NOR
            }
        }
        // Text colors follow the background swatches, with black as the default. The strip under
        // the text-color button shows the current pick.
        binding.bottomTvRgColor.children.forEach {
            it.setOnClickListener { view: View ->
                when (view.id) {
                    R.id.bottom_tv_rbColorBlack -> {
                        lastFocus?.setTextColor(Color.BLACK)
                        binding.tvLineColor.setBackgroundColor(Color.BLACK)
                    }

                    R.id.bottom_tv_rbColorYellow -> {
                        lastFocus?.setTextColor(getColor(R.color.theme_color_yellow))
                        binding.tvLineColor.setBackgroundColor(getColor(R.color.theme_color_yellow))
                    }

                    R.id.bottom_tv_rbColorGreen -> {
                        lastFocus?.setTextColor(getColor(R.color.theme_color_green))
                        binding.tvLineColor.setBackgroundColor(getColor(R.color.theme_color_green))
                    }

                    R.id.bottom_tv_rbColorRed -> {
                        lastFocus?.setTextColor(getColor(R.color.theme_color_red))
                        binding.tvLineColor.setBackgroundColor(getColor(R.color.theme_color_red))
                    }

                    R.id.bottom_tv_rbColorPurple -> {
                        lastFocus?.setTextColor(getColor(R.color.theme_color_purple))
                        binding.tvLineColor.setBackgroundColor(getColor(R.color.theme_color_purple))
                    }

                    R.id.bottom_tv_rbColorBlue -> {
                        lastFocus?.setTextColor(getColor(R.color.theme_color_blue))
                        binding.tvLineColor.setBackgroundColor(getColor(R.color.theme_color_blue))
                    }
                }
                viewModel.isStyleMode.value = EditStyle.NOR
            }
        }
        // Each of these only switches the panel mode; the isStyleMode observer does the showing
        // and hiding.
        binding.tvSize.setOnClickListener {
            viewModel.isStyleMode.value = EditStyle.SIZE
        }
        binding.styleBack.setOnClickListener {
            viewModel.isStyleMode.value = EditStyle.NOR
        }
        // Each tap flips isSelectUnder, and the observer calls setUnderline on the focused editor
        // whatever the new value is. The LiveData therefore needs a non-null initial value, or the
        // !! throws.
        binding.tvUnder.setOnClickListener { viewModel.isSelectUnder.value = !viewModel.isSelectUnder.value!! }
        binding.toolBgColor.setOnClickListener {
            viewModel.isStyleMode.value = EditStyle.COLOR
        }
        binding.toolTvColor.setOnClickListener {
            viewModel.isStyleMode.value = EditStyle.COLOR_TV
        }
        // Both pickers start only through the permission request; the action object decides what
        // runs afterwards.
        binding.addImage.setOnClickListener {
            MMKVUtils.requestPermissions(this, CreateCardActivityAddImageAction(this))
        }
        binding.addOcr.setOnClickListener {
            MMKVUtils.requestPermissions(this, CreateCardActivityAddOcrAction(this))
        }

        // The card type can be switched from the title popup only while creating. The arrow flips
        // between 0 and 180 degrees on each tap, as an open or closed hint.
        if (!editMode) {
            binding.titleView.setOnCenterClickListener { view ->
                if (binding.titleView.btnArrow.rotation == 180f) {
                    binding.titleView.btnArrow.rotation = 0f
                } else {
                    binding.titleView.btnArrow.rotation = 180f
                }
                XPopup.Builder(this@CreateCardActivity)
                    .atView(binding.titleView.titleViewTitleTv)
                    .offsetX(-ConvertUtils.dp2px(25f))
                    .asCustom(PopupCreateTop(this@CreateCardActivity).apply {
                        setOnEditOkLisenter(CreateCardActivityTopPopupListener(this@CreateCardActivity, view))
                    })
                    .show()
            }
        }
    }

    /**
     * Returns the toolbar and its LiveData to the defaults: not bold, size 2, NOR panel, black
     * text, no background. Bold and size are written only when they differ, because every write
     * notifies observers, and the bold observer sends setBold to the editor on each notification.
     */
    private fun clearStyle() {
        if (viewModel.isSelectBold.value!!) {
            viewModel.isSelectBold.value = false
        }
        if (viewModel.textSize.value!!.toInt() != 2) {
            viewModel.textSize.value = 2
        }
        viewModel.isStyleMode.value = EditStyle.NOR
        binding.tvSizeGroup.check(R.id.group_3)
        binding.bottomTvRgColor.check(R.id.bottom_tv_rbColorBlack)
        binding.bottomBackRgColor.check(R.id.bottom_back_rbColorNone)
        binding.tvLineColor.setBackgroundColor(Color.BLACK)
        binding.bgColor.setImageResource(BaseR.mipmap.icon_bg_none)
        binding.tvBgColor.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Registers the observers, the confirm flow, the image toolbar buttons and the keyboard
     * listener, then shows the guide on the first visit.
     */
    override fun initData() {
        loadTagWebView()
        // A change of user reloads the tag page, and onPageFinished then hands the page the
        // current token. If the LiveData already holds a value, observing also triggers one reload
        // straight away.
        MMKVUtils.userBean.observe(this) {
            binding.tagWebView.reload()
        }
        viewModel.isSelectUnder.observe(this) {
            lastFocus?.setUnderline()
        }
        // NOR hides the style panel and shows the edit toolbar only while the keyboard is up.
        // SIZE, COLOR and COLOR_TV each show the style panel with exactly one of its three
        // sections and hide the edit toolbar.
        viewModel.isStyleMode.observe(this) {
            when (it) {
                EditStyle.NOR -> {
                    if (isKeyboradShow) {
                        binding.bottomEditTool.visibility = View.VISIBLE
                    }
                    binding.editTop.visibility = View.GONE
                    binding.bottomStyle.visibility = View.GONE
                }

                EditStyle.SIZE -> {
                    binding.styleTitle.text = "字体大小"
                    binding.bottomStyle.visibility = View.VISIBLE
                    binding.bottomEditTool.visibility = View.GONE
                    binding.editTop.visibility = View.VISIBLE
                    binding.styleTvSize.visibility = View.VISIBLE
                    binding.linBottomBackColors.visibility = View.GONE
                    binding.linBottomTvColors.visibility = View.GONE
                }

                EditStyle.COLOR -> {
                    binding.styleTitle.text = "字体背景颜色"
                    binding.bottomStyle.visibility = View.VISIBLE
                    binding.bottomEditTool.visibility = View.GONE
                    binding.editTop.visibility = View.VISIBLE
                    binding.styleTvSize.visibility = View.GONE
                    binding.linBottomBackColors.visibility = View.VISIBLE
                    binding.linBottomTvColors.visibility = View.GONE
                }

                EditStyle.COLOR_TV -> {
                    binding.styleTitle.text = "字体颜色"
                    binding.bottomStyle.visibility = View.VISIBLE
                    binding.bottomEditTool.visibility = View.GONE
                    binding.editTop.visibility = View.VISIBLE
                    binding.styleTvSize.visibility = View.GONE
                    binding.linBottomBackColors.visibility = View.GONE
                    binding.linBottomTvColors.visibility = View.VISIBLE
                }
                else -> {}
            }
        }
        // Besides swapping the icon, this sends setBold to the focused editor, so every write
        // (even one that leaves the value unchanged) issues a bold command.
        viewModel.isSelectBold.observe(this) {
            binding.tvBold.setImageResource(
                if (it) {
                    BaseR.mipmap.icon_blod_select
                } else {
                    BaseR.mipmap.icon_blod
                }
            )
            lastFocus?.setBold()
        }
        // Maps the checked color button to themeColor; the cardData observer below maps the stored
        // value back to a button.
        binding.rgColor.setOnCheckedChangeListener { _, checkedId ->
            themeColor = when (checkedId) {
                R.id.rbColorNone -> 1
                R.id.rbColorYellow -> 2
                R.id.rbColorGreen -> 3
                R.id.rbColorRed -> 4
                R.id.rbColorPurple -> 5
                R.id.rbColorBlue -> 6
                else -> 1
            }
        }
        // Fills the screen from a loaded card: title, label checks, color, editors and then the
        // image click handlers. A null value is ignored.
        viewModel.cardData.observe(this) {
            if (it == null) return@observe
            cardType = it.sub_type
            setTitleCardText()
            cardEntity = it
            // Label ids are appended to checkIds, matching rows in mList are flagged, and the
            // adapter then redraws with them.
            checkIds.addAll(it.label_ids)
            mList.forEach { pi ->
                if (it.label_ids.contains(pi.item.label_id)) {
                    pi.isChoose = true
                }
            }
            tagAdapter?.setCheckArr(checkIds)
            Timber.d(mList.toString())
            tagAdapter?.notifyDataSetChanged()
            themeColor = it.card_color
            binding.rgColor.check(
                when (themeColor) {
                    1 -> R.id.rbColorNone
                    2 -> R.id.rbColorYellow
                    3 -> R.id.rbColorGreen
                    4 -> R.id.rbColorRed
                    5 -> R.id.rbColorPurple
                    6 -> R.id.rbColorBlue
                    else -> R.id.rbColorNone
                }
            )
            isFrontEmpty = false
            isBackEmpty = false
            // In edit mode, choice and blank cards replace the front editor with a page editor.
            // The back is always filled from the stored HTML, with null treated as empty.
            if (editMode && cardType != 0) {
                addChooseWebView()
            } else {
                richEditFront?.setHtml(it.front ?: "")
            }
            richEditBack?.setHtml(it.back ?: "")
            // Click handlers are attached 200 ms later, on each editor's own queue, so that
            // setHtml has rendered the images the script looks for.
            Handler(Looper.getMainLooper()).postDelayed({
                richEditFront?.post {
                    addImageClickListener(richEditFront!!)
                }
                richEditBack?.post {
                    addImageClickListener(richEditBack!!)
                }
            }, 200)
        }
        // When creating, this opens the import screen for signed-in users and the login screen
        // otherwise; edit mode ignores it.
        binding.titleView.setRightTextBtnClickListener {
            if (!editMode) {
                if (MMKVUtils.isLogin()) {
                    EventUtils.buttonEvent("new_card", "anki_import")
                    ARouter.getInstance().build("/import/card").navigation()
                } else {
                    ARouter.getInstance().build("/mine/login").navigation()
                }
            }
        }
        // throttleFirst keeps only the first tap in each 350 ms window, so a double tap does not
        // start two saves. The empty-side checks apply only to question-answer cards (type 0).
        binding.btnConfirm.clicks().throttleFirst(350, TimeUnit.MILLISECONDS).subscribe {
            if (frontText.isEmpty() && cardType == 0) {
                toastShort("卡片正面不能为空", this@CreateCardActivity)
                return@subscribe
            }
            if (backText.isEmpty() && cardType == 0) {
                toastShort("卡片反面不能为空", this@CreateCardActivity)
                return@subscribe
            }
            if (!MMKVUtils.isLogin()) {
                ARouter.getInstance().build("/mine/login").navigation()
                return@subscribe
            }
            // The saving dialog stays up until postCreate's callback or a failed check in
            // getCreateFront dismisses it.
            GlobalDialog.showDialog(this@CreateCardActivity, "正在保存中...")
            EventUtils.buttonEvent("new_card", "create_card")
            // Rebuilds picList and mediaList from picHashMap, so the lists reflect the images
            // present at this moment.
            filterPic()
            try {
                // The tag page gives the checked label ids; the split lambda posts the card.
                getTagWebViewCheck(CreateCardActivityInitDataLambda(this@CreateCardActivity))
            } catch (e: Exception) {
                ToastUtils.showShort("保存失败，卡片格式出错!")
                finish()
            }
        }
        // Opens the tapped front image in PhotoEditActivity. An http src passes straight through;
        // a local one becomes a URI from getUri. Setting cropWebview first makes the result land
        // in the front editor.
        binding.imageLeftFront.setOnClickListener {
            cropWebview = "front"
            var uri = ""
            if (chooseImageUri.startsWith("http")) {
                uri = chooseImageUri
            } else {
                val sub = chooseImageUri.substring(7)
                uri = getUri(File(sub)).toString()
            }
            Timber.d("btn front uri:%s", uri)
            val intent = Intent(this@CreateCardActivity, PhotoEditActivity::class.java).apply {
                putExtra("uri", uri)
            }
            resultImageLauncher.launch(intent)
            binding.imageToolsFront.visibility = View.GONE
        }
        // Same as the front button, but routes the result to the back editor.
        binding.imageLeftBack.setOnClickListener {
            cropWebview = "back"
            var uri = ""
            if (chooseImageUri.startsWith("http")) {
                uri = chooseImageUri
            } else {
                val sub = chooseImageUri.substring(7)
                uri = getUri(File(sub)).toString()
            }
            val intent = Intent(this@CreateCardActivity, PhotoEditActivity::class.java).apply {
                putExtra("uri", uri)
            }
            resultImageLauncher.launch(intent)
            binding.imageToolsBack.visibility = View.GONE
        }
        // Removes image number chooseImage from the front editor and hides its toolbar.
        binding.imageRightFront.setOnClickListener {
            richEditFront?.dropImage(chooseImage)
            binding.imageToolsFront.visibility = View.GONE
        }
        binding.imageRightBack.setOnClickListener {
            richEditBack?.dropImage(chooseImage)
            binding.imageToolsBack.visibility = View.GONE
        }
        // postValue delivers on a later main-loop pass; the observer then swaps the icon and
        // toggles bold in the focused editor.
        binding.tvBold.setOnClickListener {
            viewModel.isSelectBold.postValue(!viewModel.isSelectBold.value!!)
        }
        // When the keyboard shows, the bottom buttons hide, the edit toolbar appears and any open
        // style panel closes. When it hides, the buttons return, and the edit toolbar hides only
        // in NOR, so an open style panel stays usable without the keyboard.
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                isKeyboradShow = true
                binding.bottomButtonLayout.visibility = View.GONE
                binding.bottomEditTool.visibility = View.VISIBLE
                if (viewModel.isStyleMode.value != EditStyle.NOR) {
                    viewModel.isStyleMode.value = EditStyle.NOR
                }
            }

            override fun keyBoardHide(height: Int) {
                isKeyboradShow = false
                binding.bottomButtonLayout.visibility = View.VISIBLE
                if (viewModel.isStyleMode.value == EditStyle.NOR) {
                    binding.bottomEditTool.visibility = View.GONE
                }
            }

        })
        // The flag is stored before the guide starts, so the guide appears once even if the screen
        // closes partway through it.
        if (!MMKVUtils.getGuideOn("create")) {
            MMKVUtils.setGuideOn("create")
            showGuide()
        }
    }

    /**
     * Sends the map as a JSON body. In the editCard callback it mirrors the saved labels, color
     * and text into cardEntity, returns result 1003 with is_reload, and closes. cardEntity must be
     * non-null, which holds once an edit-mode card has loaded.
     */
    fun postEdit(map: HashMap<String, Any?>, tagArr: List<Int>) {
        viewModel.editCard(Gson().toJson(map).toRequestBody()) {
            cardEntity!!.label_ids.apply {
                clear()
                addAll(tagArr)
            }
            cardEntity!!.card_color = themeColor
            // Question-answer cards keep the front editor's HTML; other types store subCardFront.
            cardEntity!!.front = if (cardType == 0) frontText else subCardFront
            cardEntity!!.back = backText
            setResult(1003, Intent().putExtra("is_reload", true))
            finish()
        }
    }

    /**
     * The callback's flag tells whether creation succeeded. The saving dialog is dismissed first.
     * Success shows the create-again dialog and records the state with MMKVUtils.setCards(true);
     * failure shows base_dialog3.
     */
    fun postCreate(map: HashMap<String, Any?>) {
        viewModel.createCard(Gson().toJson(map).toRequestBody()) {
            GlobalDialog.dismiss()
            if (it) {
                createSuccess()
                MMKVUtils.setCards(true)
            } else {
                BaseDialog.showDialog(
                    this@CreateCardActivity,
                    BaseR.layout.base_dialog3,
                    CreateCardActivityPostCreateDialogListener()
                )
            }
        }
    }

    /**
     * Registers this activity as AndroidJs, so the tag page can call webToast, getToken, tagAdd,
     * tagDelete, tagEdit and getWebViewHeight. JavaScript and DOM storage are enabled, and client
     * injects the token and edit data once the page loads.
     */
    private fun loadTagWebView() {
        val webViewSetting = binding.tagWebView.settings
        webViewSetting.domStorageEnabled = true
        webViewSetting.javaScriptEnabled = true
        binding.tagWebView.webViewClient = client
        binding.tagWebView.addJavascriptInterface(this, "AndroidJs")
        binding.tagWebView.loadUrl("https://cards.example/h5/#/AppCardCreateEdit/Tags")
    }

    /**
     * Shared by the tag page and the choice/blank editor page. After each page load it passes the
     * token when the user is logged in. In edit mode with a loaded card, it also passes the card
     * id with the access token, and then the checked label ids.
     */
    private val client: WebViewClient = object : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            if (MMKVUtils.isLogin()) {
                // Each argument goes through jsString, so it arrives as a quoted JS string.
                // getToken's JSON object text is passed as a string, not as an object literal, and
                // label ids [3,7] arrive as the string "[3,7]".
                view?.loadUrl("javascript:getToken(${jsString(getToken())})")
            }
            if (editMode && cardEntity != null) {
                view?.loadUrl("javascript:getCard(${jsString("${cardEntity!!.card_id}")},${jsString("${MMKVUtils.getAccessToken()}")})")
                view?.loadUrl("javascript:getCheck(${jsString(Gson().toJson(cardEntity!!.label_ids))})")
            }
        }

        // Returning true for main-frame requests cancels navigations that the page starts in its
        // own frame; requests from subframes load normally.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return request?.isForMainFrame == true
        }
    }

    /**
     * Gson encodes a Kotlin string as a JSON string literal, which is also a valid JS string: a"b
     * becomes "a\"b". Quotes or backslashes in the value therefore cannot end the argument early.
     */
    private fun jsString(value: String): String = Gson().toJson(value)

    /**
     * Below Android N this gives a plain file URI; from N on, a content URI from the app's
     * "<package>.fileprovider" authority. A null file gives null.
     */
    private fun getUri(file: File?) = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
        file?.let { Uri.fromFile(it) }
    } else file?.let { FileProvider.getUriForFile(this, "$packageName.fileprovider", it) }

    /**
     * Rebuilds picList and mediaList from the current picHashMap. The keys are used as given, so
     * mediaList holds File objects built from names or relative paths. Each key and the final
     * count are logged.
     */
    private fun filterPic() {
        picList.clear()
        mediaList.clear()
        picHashMap.forEach { (s, s1) ->
            picList.add(PicPair(s, s1))
            mediaList.add(File(s))
            Log.e(TAG, "map key $s")
        }

        Log.e(TAG, "map size ${picHashMap.size}")
    }


    /**
     * Builds the adapter over mList. Label edits, creations and deletions go to the view model, a
     * new label shows a toast once the view model reports it added, and clicks go to
     * tagChildClick.
     */
    private fun createTagRecycler() {
        tagAdapter = TagAdapter(this, mList, true).apply {
            setOnEditInterface(object : TagAdapter.OnEditInterface {
                override fun edit(position: Int, text: String) {
                    viewModel.editLable(position, text)
                }

                override fun add(sqlid: Long, text: String) {
                    EventUtils.buttonEvent("new_card", "create_label")
                    viewModel.createLable(text, sqlid) {
                        toastShort("添加成功", this@CreateCardActivity)
                    }
                }

                override fun delete(position: Int) {
                    viewModel.deleLable(position)
                }

                override fun toast(text: String) {
                    toastShort(text, this@CreateCardActivity)
                }

                override fun onClick(position: Int, isSelect: Boolean, isParent: Boolean) {
                    tagChildClick(1, position, isSelect, isParent)
                }
            })
        }
    }

    /**
     * Only a parent label being selected triggers a load of its children by position. Each child
     * is wrapped and marked chosen when its id is already in checkIds.
     */
    private fun tagChildClick(index: Int, position: Int, isSelect: Boolean, isParent: Boolean) {
        if (isSelect && isParent) {
            MMKVUtils.loadAppLabelChildData(position) { labels: List<LableBean> ->
                if (labels.size > 0) {
                    val list: MutableList<LabelWrapBean> = mutableListOf()
                    labels.forEach { bean ->
                        val labelwrap = LabelWrapBean(bean)
                        if (checkIds.contains(bean.label_id)) {
                            labelwrap.isChoose = true
                        }
                        list.add(labelwrap)
                    }
                }
            }
        }
    }

    /**
     * Receives OCR text. The focused editor is refocused first. If that editor reports isFront
     * while cardType is above 0, the text goes through addOcrContent; otherwise it is appended to
     * the editor's HTML.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                result.data?.let {
                    lastFocus?.focusEditor()
                    val text = it.getStringExtra("ocr_text")
                    if (cardType > 0 && lastFocus?.isFront == true) {
                        lastFocus?.addOcrContent(text!!)
                    } else {
                        lastFocus?.html = lastFocus?.html + text
                    }
                }
            }
        }


    /**
     * Picks a single image, with cropping offered, and passes its available path to OcrActivity;
     * the text comes back through resultLauncher. runCatching absorbs an empty result list instead
     * of letting the get(0) call escape.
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
                    runCatching {
                        val localMedia = result?.get(0)
                        val intent =
                            Intent(this@CreateCardActivity, OcrActivity::class.java).apply {
                                putExtra("path", localMedia?.availablePath)
                            }
                        resultLauncher.launch(intent)
                    }
                }

                override fun onCancel() {}
            })
    }


    /**
     * Picks a single image for the focused editor. Only cropped results (isCut) are inserted. The
     * crop's base64 is stored in picHashMap under its file name, so filterPic sends it on save.
     */
    fun addImage() {
        PictureSelector.create(this@CreateCardActivity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(CoilEngin())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setSelectorUIStyle(WechatStyle(this@CreateCardActivity).wechatStyle)
            .setCropEngine(ImageCropEngine())
            .isPreviewImage(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    runCatching {
                        val localMedia = result?.get(0)
                        lastFocus?.also {
                            it.focusEditor()
                            // Gives the editor width in page units, times 0.9. A 1080 px view at
                            // scale 3.0 gives 360, so the image is inserted 324 wide.
                            val width = it.width / it.scale * 0.9
                            if (localMedia!!.isCut) {
                                Log.e(
                                    TAG,
                                    "onResult:cutpath : ${localMedia.cutPath}"
                                )
                                val path = ImageUtils.imageToBase64(
                                    localMedia.cutPath
                                )!!
                                val file = File(localMedia.cutPath)
                                picHashMap[file.name] = path
                                // Choice and blank fronts take the base64 data directly; other
                                // editors get a reference by file name at the computed width.
                                if (cardType > 0 && lastFocus!!.isFront) {
                                    lastFocus?.addImage(path)
                                } else {
                                    lastFocus!!.insertImage(file.name, "pic", width.toInt())
                                }
                            }
                            // Handlers are bound again because a new image has no click handler
                            // yet, and the numbering of images may have shifted.
                            addImageClickListener(lastFocus!!)
                        }
                    }.onFailure {
                        Log.e(TAG, "onResult: ${it.stackTraceToString()}")
                    }
                }

                override fun onCancel() {}
            })
    }


    /**
     * Injects a script that numbers every element with class myImage 0, 1, 2… in document order. A
     * tap on an image blurs the editor, adds offsetTop/offsetLeft up the offsetParent chain to get
     * page coordinates, and calls handlePic.editImage with the src, top, left and number. The
     * script must run again after content changes, or new images stay inert.
     */
    private fun addImageClickListener(mEditor: RichEditor) {
        mEditor.loadUrl(
            ("javascript:(function(){" +
                    "var objs = document.getElementsByClassName(\"myImage\"); " +
                    "for(var i=0;i<objs.length;i++)  " +
                    "{       objs[i].id = i ;    " +
                    "objs[i].onclick=function(e)      " +
                    "{           " +
                    "RE.editor.blur();" +
                    "var element = e.target;" +
                    "console.log(e);" +
                    "console.log(element.id);" +
                    "let top = element.offsetTop;" +
                    "let left = element.offsetLeft;" +
                    "let mIndex  = element.id;" +
                    "var current = element.offsetParent; " +
                    "while (current !== null) { " +
                    "top += current.offsetTop ;" +
                    "left += current.offsetLeft;" +
                    "current = current.offsetParent ;         " +
                    "} ; " +
                    "console.log(element.id);" +
                    "window.handlePic.editImage(this.src,top,left,element.id);" +
                    "console.log(element.id);     " +
                    "}" +
                    "}" +
                    "})()")
        )
    }

    /**
     * Asks for confirmation when either editor holds HTML; the yes button finishes the screen.
     * Editors that are empty, or not yet built, let the screen close directly.
     */
    override fun onBackPressed() {
        if (frontText.length > 0 || backText.length > 0) {
            CommonDialog(this).setTitle("提示").setContent("是否退出创建")
                .setContentGravity(Gravity.CENTER).setRightButton("是",
                    object : CommonDialog.OnRightLisenter {
                        override fun onClick() {
                            finish()
                        }
                    }).setLeftButton("否", CreateCardActivityBackPressedListener()).show()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Front editor's HTML, or an empty string while the editor is not built or holds no HTML.
     */
    val frontText: String
        get() = if (richEditFront != null) {
            if (richEditFront?.html != null) {
                richEditFront?.html.toString()
            } else ""
        } else ""

    /**
     * Same rule as frontText, applied to the back editor.
     */
    val backText: String
        get() = if (richEditBack != null) {
            if (richEditBack?.html != null) {
                richEditBack!!.html.toString()
            } else ""
        } else ""

    /**
     * Runs four curtains with ids 0, 1, 3 and 5, highlighting the color row, the front card, the
     * back card and the confirm button. onProcess places each step's image from its target's
     * screen position once laid out; id 5 gets no repositioning. A tap on the next button or
     * anywhere on the curtain root moves on.
     */
    private fun showGuide() {
        CurtainFlow.Builder()
            .with(0, getStepOneGuide())
            .with(1, getStepTwoGuide())
            .with(3, getStepFourGuide())
            .with(5, getStepSixGuide())
            .create().start(object : CurtainFlow.CallBack {
                override fun onProcess(currentId: Int, curtainFlow: CurtainFlowInterface) {
                    // 通过id进行区分逻辑
                    val view = curtainFlow.findViewInCurrentCurtain(BaseR.id.imageView) as ImageView
                    when (currentId) {
                        0 -> {
                            binding.linColors.post {
                                val local = IntArray(2)
                                // The image top is the color row's screen Y plus its height minus
                                // 30 dp. This runs in post, so the row has been measured.
                                binding.linColors.getLocationOnScreen(local)
                                view.top =
                                    local[1] + binding.linColors.height - ConvertUtils.dp2px(30f)
                            }
                        }

                        1 -> {
                            // The image's top margin is set to the front card's lower edge on
                            // screen, and only then is the root made visible, so the image does
                            // not first appear in the wrong place.
                            binding.FrontCardView.post {
                                val root =
                                    curtainFlow.findViewInCurrentCurtain(BaseR.id.root) as ConstraintLayout
                                val local = IntArray(2)
                                binding.FrontCardView.getLocationOnScreen(local)
                                val top = local[1]
                                val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
                                layoutParams.topMargin =
                                    top + binding.FrontCardView.measuredHeight
                                view.layoutParams = layoutParams
                                root.visibility = View.VISIBLE
                            }

                        }

                        3 -> {
                            val root =
                                curtainFlow.findViewInCurrentCurtain(BaseR.id.root) as ConstraintLayout
                            val location1 = IntArray(2)
                            binding.BackCardView.getLocationOnScreen(location1)
                            val y1 = location1[1]
                            // The scroll comes first, so the back card is on screen. After a
                            // layout pass, the image is placed 24 dp above the card's lower edge.
                            binding.scrollView.scrollTo(0, y1 + binding.BackCardView.measuredHeight)
                            binding.BackCardView.post {
                                val location = IntArray(2)
                                binding.BackCardView.getLocationOnScreen(location)
                                val y = location[1]
                                val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
                                layoutParams.topMargin =
                                    y + binding.BackCardView.measuredHeight - ConvertUtils.dp2px(
                                        24f
                                    )
                                view.layoutParams = layoutParams
                                root.visibility = View.VISIBLE
                            }
                        }

                        4 -> {
                            val root =
                                curtainFlow.findViewInCurrentCurtain(BaseR.id.root) as ConstraintLayout
                            val local = IntArray(2)
                            firstView!!.getLocationOnScreen(local)
                            val top = local[1]
                            val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
                            layoutParams.topMargin = top - ConvertUtils.dp2px(152f)
                            view.layoutParams = layoutParams
                            root.visibility = View.VISIBLE
                        }

                    }
                    curtainFlow.findViewInCurrentCurtain(BaseR.id.next_step)?.setOnClickListener {
                        curtainFlow.push()
                    }
                    curtainFlow.findViewInCurrentCurtain(BaseR.id.root)?.setOnClickListener {
                        curtainFlow.push()
                    }
                }

                // Scrolls back to the top, since step 3 scrolled down.
                override fun onFinish() {
                    binding.scrollView.scrollTo(0, 0)
                }
            })
    }

    /**
     * Each guide curtain cuts a rounded hole (corner radius in dp) around its target and lays a
     * base_lib layout over the screen.
     */
    private fun getStepOneGuide(): Curtain {
        return Curtain(this)
            .withShape(binding.linColors, RoundShape(ConvertUtils.dp2px(12f)))
            .with(binding.linColors)
            .setTopView(BaseR.layout.curtain_create_one)
    }

    private fun getStepTwoGuide(): Curtain {
        return Curtain(this)
            .withShape(binding.FrontCardView, RoundShape(ConvertUtils.dp2px(12f)))
            .with(binding.FrontCardView)
            .setTopView(BaseR.layout.curtain_create_two)
    }

    private fun getStepThreeGuide(): Curtain {
        return Curtain(this)
            .withShape(binding.addOcr, RoundShape(ConvertUtils.dp2px(4f)))
            .with(binding.addOcr)
            .setTopView(BaseR.layout.curtain_create_three)
    }

    private fun getStepFourGuide(): Curtain {
        return Curtain(this)
            .withShape(binding.BackCardView, RoundShape(ConvertUtils.dp2px(12f)))
            .with(binding.BackCardView)
            .setTopView(BaseR.layout.curtain_create_four)
    }

    private fun getStepFiveGuide(): Curtain {
        return Curtain(this)
            .withShape(
                firstView!!,
                RoundShape(ConvertUtils.dp2px(4f))
            )
            .withPadding(firstView!!, Padding.all(8))
            .setTopView(BaseR.layout.curtain_create_five)
    }

    private fun getStepSixGuide(): Curtain {
        return Curtain(this)
            .withShape(
                binding.btnConfirm,
                RoundShape(ConvertUtils.dp2px(22f))
            )
            .with(binding.btnConfirm)
            .setTopView(BaseR.layout.curtain_create_six)
    }

    /**
     * Cancel returns result 1001 with is_reload and closes the screen; submit clears the form so
     * another card can be created.
     */
    private fun createSuccess() {
        CreateTipDialog.showDialog(
            this,
            object : CreateTipDialog.Iview2 {
                override fun onCancel(mAlertDialog: Dialog?) {
                    mAlertDialog?.dismiss()
                    setResult(
                        1001,
                        Intent().putExtra("is_reload", true)
                    )
                    finish()
                }

                override fun onSubmit(mAlertDialog: Dialog?) {
                    mAlertDialog?.dismiss()
                    clearAll()
                }
            })
    }

    /**
     * Resets the editors, style, images and checked labels, scrolls to the top, and reloads both
     * pages so their own state starts fresh.
     */
    private fun clearAll() {
        clearStyle()
        richEditFront?.setHtml("")
        richEditBack?.setHtml("")
        cropOutPath = ""
        picList.clear()
        picHashMap.clear()
        mediaList.clear()
        checkIds.clear()
        binding.scrollView.scrollTo(0, 0)
        binding.tvLineColor.setBackgroundColor(Color.BLACK)
        binding.tvBgColor.setBackgroundColor(Color.TRANSPARENT)
        editChooseWebView?.reload()
        binding.tagWebView.reload()
    }

    /**
     * Hides the front rich editor, adds a page-backed editor to the same layout, and loads the
     * page for cardType.
     */
    fun addChooseWebView() {
        richEditFront?.visibility = View.GONE
        editChooseWebView = addWebView()
        binding.richFrontLayout.addView(editChooseWebView)
        loadEditWebView()
    }

    /**
     * Type 1 loads the choice page and type 2 the blank page; any other type loads nothing.
     */
    fun loadEditWebView() {
        editChooseWebView?.run {
            when (cardType) {
                1 -> loadUrl("https://cards.example/h5/#/AppCardCreateEdit/SelectCardCreatEdit")
                2 -> loadUrl("https://cards.example/h5/#/AppCardCreateEdit/BlankCardCreatEdit")
            }
        }
    }

    /**
     * Builds the page-backed front editor. It gets the same focus handling as the rich editors,
     * pinch zoom without on-screen controls, a near-transparent background (alpha 1 of 255), the
     * AndroidJs bridge for height and formatting, and the shared client. isAdd also exposes the
     * activity as AndroidFunction; the caller here uses the default false.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun addWebView(isAdd: Boolean = false): RichEditor =
        RichEditor(this).apply {
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus && this@apply != lastFocus) {
                    clearStyle()
                    lastFocus = this@apply
                }
            }
            settings.displayZoomControls = false
            settings.builtInZoomControls = true
            settings.setSupportZoom(true) //设置支持缩放
            settings.loadWithOverviewMode = true
            // 开启JS支持
            settings.javaScriptEnabled = true
            webChromeClient = WebChromeClient()
            // webview允许访问本地文件数据
            settings.allowFileAccess = true
            isScrollbarFadingEnabled = true
            setBackgroundColor(Color.argb(1, 0, 0, 0))
            if (isAdd) addJavascriptInterface(this@CreateCardActivity, "AndroidFunction")
            addJavascriptInterface(EditJavaInterface(this@apply), "AndroidJs")
            settings.setDomStorageEnabled(true)
            webViewClient = client
        }

    /**
     * Bridge calls run off the main thread, so the toast is posted to the UI thread.
     */
    @JavascriptInterface
    fun webToast(json: String) {
        runOnUiThread { ToastUtils.showShort(json) }
    }

    /**
     * Returns a JSON object with the access token, the refresh token and "sys": "Android". The
     * page can call it directly, and onPageFinished passes the same text as a string.
     */
    @JavascriptInterface
    fun getToken(): String = Gson().toJson(
        hashMapOf(
            "access_token" to MMKVUtils.getAccessToken(),
            "refresh_token" to MMKVUtils.getRefreshToken(), "sys" to "Android"
        )
    )

    /**
     * Logged-out users are sent to login. Otherwise the page's request json goes unchanged to the
     * dialog listener.
     */
    @JavascriptInterface
    fun tagAdd(json: String) {
        if (!MMKVUtils.isLogin()) {
            ARouter.getInstance().build("/mine/login").navigation()
            return
        }
        // Page calls arrive off the main thread; the dialog is shown on it.
        runOnUiThread {
            EditTipDialog.showDialog(this, CreateCardActivityTagAddDialogListener(json, this))
        }
    }

    @JavascriptInterface
    fun tagDelete(json: String) {
        if (!MMKVUtils.isLogin()) {
            ARouter.getInstance().build("/mine/login").navigation()
            return
        }
        // The holder is created first and filled on the UI thread, so the listener built with it
        // can later dismiss the popup through pop.element.
        val pop = Ref.ObjectRef<PopupDeleteCenter?>()
        runOnUiThread {
            pop.element = PopupDeleteCenter(this@CreateCardActivity, CreateCardActivityTagDeleteListener(json, this, pop))
            XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .asCustom(pop.element)
                .show()
        }
    }

    /**
     * Same login rule as tagAdd; the dialog opens with an edit title and passes the page's json to
     * the edit listener.
     */
    @JavascriptInterface
    fun tagEdit(json: String) {
        if (!MMKVUtils.isLogin()) {
            ARouter.getInstance().build("/mine/login").navigation()
            return
        }
        runOnUiThread {
            EditTipDialog.showDialog(this, CreateCardActivityTagEditListener(json, this), "编辑标签")
        }
    }

    /**
     * Page height in CSS pixels times the screen density: 250 at density 3.0 gives 750 px. The
     * resize runs on the UI thread. If the user had scrolled, the scroll view jumps to the bottom
     * 200 ms later, so the grown tag list stays in view.
     */
    @JavascriptInterface
    fun getWebViewHeight(height: Float) {
        val webHeight: Float = height * resources.displayMetrics.density
        binding.tagWebView.post {
            binding.tagWebView.also {
                it.layoutParams = it.layoutParams.apply { this.height = webHeight.toInt() }
            }
        }
        if (binding.scrollView.scrollY > 0) {
            binding.scrollView.postDelayed({
                // Go to the bottom of the ScrollView
                binding.scrollView.fullScroll(View.FOCUS_DOWN)
            }, 200)
        }
    }

    /**
     * Bridge bound to one editor. It resizes that editor to the page's height and mirrors the
     * formatting at the cursor onto the toolbar.
     */
    inner class EditJavaInterface(val webView: WebView) {
        @JavascriptInterface
        fun getWebViewHeight(height: Float) {
            Timber.d("getWebViewHeight:%s", height.toString())
            // Same density scaling as the activity's version, but the editor gets new
            // RelativeLayout params (full width, that height), which replace any params it had
            // before.
            val webHeight = height * resources.displayMetrics.density
            webView.post {
                webView.layoutParams =
                    RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        webHeight.toInt()
                    )
            }
        }

        @JavascriptInterface
        fun webToast(json: String) {
            runOnUiThread { ToastUtils.showShort(json) }
        }

        /**
         * An empty json resets the toolbar visuals to the defaults. Otherwise bold sets the icon,
         * fontsize sets textSize and the size buttons, and backcolor and forecolor are matched
         * against the theme colors.
         */
        @JavascriptInterface
        fun getMenuOptions(json: String) {
            Timber.d(json)
            runOnUiThread {
                if (json.isEmpty()) {
                    binding.tvBold.setImageResource(BaseR.mipmap.icon_blod)
                    binding.tvSizeGroup.check(R.id.group_3)
                    binding.bottomBackRgColor.check(R.id.bottom_back_rbColorNone)
                    binding.tvBgColor.setBackgroundColor(Color.TRANSPARENT)
                    binding.bgColor.setImageResource(BaseR.mipmap.icon_bg_none)
                    binding.tvLineColor.setBackgroundColor(Color.BLACK)
                    binding.bottomTvRgColor.check(R.id.bottom_tv_rbColorBlack)
                } else {
                    // Every key read below must be present, and lastFocus must be non-null for the
                    // color matching.
                    val mKotlinArray = Gson().fromJson(json, JsonObject::class.java)
                    //加粗
                    val bold = mKotlinArray["bold"].asBoolean
                    //字体下划线
                    val underline = mKotlinArray["underline"].asString
                    //字体斜体
                    val italic = mKotlinArray["italic"].asString
                    //字体大小
                    val fontsize = mKotlinArray["fontsize"].asString
                    //字体背景颜色
                    val backcolor = mKotlinArray["backcolor"].asString.uppercase(Locale.ROOT)
                    //字体颜色
                    val forecolor = mKotlinArray["forecolor"].asString.uppercase(Locale.ROOT)

                    binding.tvBold
                        .setImageResource(
                            if (bold) {
                                BaseR.mipmap.icon_blod_select
                            } else {
                                BaseR.mipmap.icon_blod
                            }
                        )
                    // This is the reverse of the size buttons: 1 → group_4, 2 → group_3, 3 →
                    // group_2, 5 → group_1, and any other number → group_3. An empty value leaves
                    // both the size and the buttons alone.
                    if (fontsize.isNotEmpty()) {
                        viewModel.textSize.value = fontsize.toInt()
                        when (fontsize.toInt()) {
                            1 -> {
                                binding.tvSizeGroup.check(R.id.group_4)
                            }

                            2 -> {
                                binding.tvSizeGroup.check(R.id.group_3)
                            }

                            3 -> {
                                binding.tvSizeGroup.check(R.id.group_2)
                            }

                            5 -> {
                                binding.tvSizeGroup.check(R.id.group_1)
                            }

                            else -> {
                                binding.tvSizeGroup.check(R.id.group_3)
                            }
                        }
                    }
                    // Colors are compared as uppercase hex text from convertHexColorString. A
                    // color that matches no theme color leaves the swatch selection as it was.
                    when (backcolor) {
                        lastFocus!!.convertHexColorString(Color.WHITE) -> {
                            binding.bottomBackRgColor.check(R.id.bottom_back_rbColorNone)
                            binding.tvBgColor.setBackgroundColor(Color.TRANSPARENT)
                        }

                        lastFocus!!.convertHexColorString(getColor(R.color.theme_color_yellow)) -> {
                            binding.bottomBackRgColor.check(R.id.bottom_back_rbColorYellow)
                            binding.tvBgColor.setBackgroundColor(getColor(R.color.theme_color_yellow))
                        }

                        lastFocus!!.convertHexColorString(getColor(R.color.theme_color_green)) -> {
                            binding.bottomBackRgColor.check(R.id.bottom_back_rbColorGreen)
                            binding.tvBgColor.setBackgroundColor(getColor(R.color.theme_color_green))
                        }

                        lastFocus!!.convertHexColorString(getColor(R.color.theme_color_red)) -> {
                            binding.bottomBackRgColor.check(R.id.bottom_back_rbColorRed)
                            binding.tvBgColor.setBackgroundColor(getColor(R.color.theme_color_red))
                        }

                        lastFocus!!.convertHexColorString(getColor(R.color.theme_color_purple)) -> {
                            binding.bottomBackRgColor.check(R.id.bottom_back_rbColorPurple)
                            binding.tvBgColor.setBackgroundColor(getColor(R.color.theme_color_purple))
                        }

                        lastFocus!!.convertHexColorString(getColor(R.color.theme_color_blue)) -> {
                            binding.bottomBackRgColor.check(R.id.bottom_back_rbColorBlue)
                            binding.tvBgColor.setBackgroundColor(getColor(R.color.theme_color_blue))
                        }
                    }
                    // For the icon, a white background counts as no background.
                    binding.bgColor.setImageResource(
                        if (lastFocus!!.convertHexColorString(Color.WHITE) == backcolor)
                            BaseR.mipmap.icon_bg_none else BaseR.mipmap.icon_bg_t
                    )
                    when (forecolor) {
                        lastFocus!!.convertHexColorString(Color.BLACK) -> {
                            binding.tvLineColor.setBackgroundColor(Color.BLACK)
                            binding.bottomTvRgColor.check(R.id.bottom_tv_rbColorBlack)
                        }

                        lastFocus!!.convertHexColorString(getColor(R.color.theme_color_yellow)) -> {
                            binding.tvLineColor.setBackgroundColor(getColor(R.color.theme_color_yellow))
                            binding.bottomTvRgColor.check(R.id.bottom_tv_rbColorYellow)
                        }

                        lastFocus!!.convertHexColorString(getColor(R.color.theme_color_green)) -> {
                            binding.tvLineColor.setBackgroundColor(getColor(R.color.theme_color_green))
                            binding.bottomTvRgColor.check(R.id.bottom_tv_rbColorGreen)
                        }

                        lastFocus!!.convertHexColorString(getColor(R.color.theme_color_red)) -> {
                            binding.tvLineColor.setBackgroundColor(getColor(R.color.theme_color_red))
                            binding.bottomTvRgColor.check(R.id.bottom_tv_rbColorRed)
                        }

                        lastFocus!!.convertHexColorString(getColor(R.color.theme_color_purple)) -> {
                            binding.tvLineColor.setBackgroundColor(getColor(R.color.theme_color_purple))
                            binding.bottomTvRgColor.check(R.id.bottom_tv_rbColorPurple)
                        }

                        lastFocus!!.convertHexColorString(getColor(R.color.theme_color_blue)) -> {
                            binding.tvLineColor.setBackgroundColor(getColor(R.color.theme_color_blue))
                            binding.bottomTvRgColor.check(R.id.bottom_tv_rbColorBlue)
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the page editor's card data through getWebCreateCard. For choice cards (type 1), an
     * empty "zheng" or an empty content in either of the first two select_option entries shows a
     * toast, dismisses the saving dialog, and returns without calling block. Other types pass the
     * result on unchecked, and without a page editor block is never called.
     */
    fun getCreateFront(block: (json: String) -> Unit) {
        editChooseWebView?.evaluateJavascript("javascript:getWebCreateCard()") { json ->
            if (cardType == 1) {
                JSONObject(json).run {
                    if (has("zheng")) {
                        val title = getString("zheng")
                        if (title.isEmpty()) {
                            ToastUtils.showShort("请输入标题")
                            GlobalDialog.dismiss()
                            return@evaluateJavascript
                        }
                    }
                    if (has("select_option")) {
                        // only the first two options are checked
                        getJSONArray("select_option").jsonObjectIterable().forEachIndexed { index, j ->
                            if (index < 2) {
                                if (j.has("content")) {
                                    val content = j.getString("content")
                                    if (content.isEmpty()) {
                                        ToastUtils.showShort("请输入选项内容！")
                                        GlobalDialog.dismiss()
                                        return@evaluateJavascript
                                    }
                                }
                            }
                        }
                    }
                }
            }
            block(json)
        }
    }

    /**
     * Passes giveCheck's result on as the raw text that evaluateJavascript returns.
     */
    private fun getTagWebViewCheck(block: (json: String) -> Unit) {
        binding.tagWebView.evaluateJavascript("javascript:giveCheck()") { json ->
            block(json)
        }
    }

    override fun onDestroy() {
        // Reloads the app's label data through MMKVUtils as the screen closes.
        MMKVUtils.loadAppLabelData()
        super.onDestroy()
    }

    private fun checkFrontSuccess() {}


    data class NNcard(var front: String, var back: String)

    /**
     * Replaces the edited image. The editor named by cropWebview swaps image chooseImage for
     * cropOutPath, and the old file name is removed from picHashMap. The crop's base64, read from
     * the media directory + "/" + cropOutPath, is then stored under cropOutPath. Example: old src
     * ending a.png and out_path b.png remove key a.png and add key b.png. Click handlers are bound
     * again afterwards.
     */
    private val resultImageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                result.data?.also {
                    val outpath = it.getStringExtra("out_path")
                    cropOutPath = outpath.toString()
                    val sub = chooseImageUri.substring(7)
                    val name = File(sub).name
                    when (cropWebview) {
                        "front" -> {
                            richEditFront?.editPic(chooseImage, cropOutPath)
                            picHashMap.remove(name)
                            ImageUtils.imageToBase64(
                                Consts.getLegacyAnkiDroidDirectoryMedia() + "/" + cropOutPath
                            )?.also { s ->
                                picHashMap.put(cropOutPath, s)
                            }
                        }

                        "back" -> {
                            richEditBack?.editPic(chooseImage, cropOutPath)
                            picHashMap.remove(name)
                            Log.e(
                                TAG,
                                "chooseuri $name + crop out:${cropOutPath}"
                            )
                            ImageUtils.imageToBase64(
                                Consts.getLegacyAnkiDroidDirectoryMedia() + "/" + cropOutPath
                            )?.also { s ->
                                picHashMap.put(cropOutPath, s)
                            }
                        }
                    }
                    lastFocus?.post {
                        addImageClickListener(lastFocus!!)
                    }
                }
            }
        }

    /**
     * which names the editor this bridge serves, "front" or "back"; with any other value both
     * methods change nothing.
     */
    inner class MJavascriptInterface(val which: String) {
        /**
         * The page pushes its current HTML, which is written back to the matching editor on the UI
         * thread.
         */
        @JavascriptInterface
        fun getHtml(html: String) {
            Log.e("TAG", "getHtml: $which + $html")
            if (which == "back") {
                richEditBack?.post {
                    richEditBack?.html = html
                }
            } else if (which == "front") {
                richEditFront?.post {
                    richEditFront?.html = html
                }
            }
        }

        //富文本图片点击时
        @JavascriptInterface
        fun editImage(uri: String, top: Int, left: Int, index: String) {
            // Records the tapped image and shows that side's toolbar. The page top is multiplied
            // by 3 and the editor scrolled there, and height is its maximum scroll (content ×
            // scale − view height). Past that limit the toolbar sits (i − height) + 16 px down;
            // otherwise it sits 16 px down. Example: top 150 → i 450; content 500 at scale 2 in a
            // 600 px view → height 400 → margin 66.
            Log.e("TAG", "openImage: index ===>$index")
            runOnUiThread {
                Log.e(
                    "TAG",
                    "openImage: scroll to ===>" + left + ":" + left + "index ::" + index
                )
                val i = top * 3
                // Integer.valueOf throws if the page sends a non-numeric index.
                chooseImage = Integer.valueOf(index)
                chooseImageUri = uri
                Timber.d("chooseImageUri %s", chooseImageUri)
                var height = 0f
                if (which == "back") {
                    richEditBack?.also {
                        it.scrollTo(0, i)
                        height = it.getContentHeight() * it.getScale() - it.getHeight()
                    }
                    if (i > height) {
                        binding.imageToolsBack.visibility = View.VISIBLE
                        toolShow = true
                        binding.imageToolsBack.layoutParams =
                            (binding.imageToolsBack.layoutParams as RelativeLayout.LayoutParams).apply {
                                topMargin = (i - height).toInt() + 16
                            }
                    } else {
                        binding.imageToolsBack.visibility = View.VISIBLE
                        toolShow = true
                        binding.imageToolsBack.layoutParams =
                            (binding.imageToolsBack.layoutParams as RelativeLayout.LayoutParams).apply {
                                topMargin = 16
                            }
                    }
                } else {
                    if (which == "front") {
                        richEditFront?.also {
                            it.scrollTo(0, i)
                            height = it.getContentHeight() * it.getScale() - it.getHeight()
                        }
                        if (i > height) {
                            binding.imageToolsFront.visibility = View.VISIBLE
                            toolShow = true
                            binding.imageToolsFront.layoutParams =
                                (binding.imageToolsFront.layoutParams as RelativeLayout.LayoutParams).apply {
                                    topMargin = (i - height).toInt() + 16
                                }
                        } else {
                            binding.imageToolsFront.visibility = View.VISIBLE
                            toolShow = true
                            binding.imageToolsFront.layoutParams =
                                (binding.imageToolsFront.layoutParams as RelativeLayout.LayoutParams).apply {
                                    topMargin = 16
                                }
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "CreateCardActivity"
    }


}
