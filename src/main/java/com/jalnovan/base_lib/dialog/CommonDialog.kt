/*
 * A confirm dialog configured through chained setters that only store values. onCreate, which
 * Dialog runs on the first show, inflates base_dialog2 and copies those values into the views, so
 * every setter must be called before show. An optional policy mode rebuilds the content as text
 * with clickable user-agreement and privacy-policy links that open the web page route. The left
 * and right buttons run their listener and then dismiss, unless setClickDismiss(false) was used.
 */
package com.jalnovan.base_lib.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.jalnovan.base_lib.R
import com.jalnovan.base_lib.constants.ARouterApi
import com.jalnovan.base_lib.utils.MMKVUtils

class CommonDialog(context: Activity) : Dialog(context, R.style.AlertDialogStyle) {

    lateinit var title: TextView
    lateinit var content: TextView
    lateinit var cancer: TextView
    lateinit var commit: TextView
    private var isAgree: Boolean = false
    private var isUpdate: Boolean = false
    private var mLeftLisenter: OnLeftLisenter? = null
    private var mRightLisenter: OnRightLisenter? = null

    private var mTitle: String = ""

    private var mContent: String = ""

    /**
     * Controls both tap-outside dismissal and whether the buttons dismiss after their listener
     * runs.
     */
    private var isClickDismiss = true

    private var preText = "";
    private var afterText = "";
    private var rightText: String = ""
    private var leftText: String = ""

    private var contentGravity=  Gravity.LEFT


    //给左边按钮添加点击监听
    interface OnLeftLisenter {
        //点击监听接口
        fun onClick()
    }

    //给右边按钮添加点击监听
    interface OnRightLisenter {
        //点击监听接口
        fun onClick()
    }

    /**
     * Overrides for the two policy links; when left empty, the links fall back to the URLs stored
     * in MMKVUtils.
     */
    private var userUri: String = ""
    private var privateUri: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting cancelable to false blocks the back key for the dialog's whole life, while the
        // outside-touch flag set here is replaced by isClickDismiss at the end of onCreate.
        this.setCanceledOnTouchOutside(false) // 外部点击取消
        this.setCancelable(false)
        setContentView(R.layout.base_dialog2)
        initView()
        initData()
        this.setCanceledOnTouchOutside(isClickDismiss) // 外部点击取消
    }

    /**
     * Title and content replace the layout's text only when non-empty, so an empty string keeps
     * whatever base_dialog2 defines.
     */
    private fun initData() {
        if (!TextUtils.isEmpty(mTitle)) {
            title.text = mTitle
        }
        if (!TextUtils.isEmpty(mContent)) {
            content.text = mContent
        }
        content.gravity=contentGravity

        // Policy mode rebuilds the content TextView's text with SpanUtils and replaces anything
        // set through setContent. The order is preText, the underlined user-agreement link, a
        // joining word, the privacy link, then afterText.
        if (isAgree) {
            SpanUtils.with(content).append(preText).append("《用户协议》").setForegroundColor(Color.parseColor("#333333"))
                .setUnderline().setClickSpan(userProtocolClickListener).append("和").append("《隐私政策》")
                .setClickSpan(privacyProtocolClickListener).setForegroundColor(Color.parseColor("#333333"))
                .setUnderline().append(afterText).create()

        }
        // Custom button text is applied only together with a listener; with no listener, the
        // button keeps the layout's text and simply dismisses.
        mLeftLisenter?.let { lisenter ->
            cancer.text = leftText
            cancer.setOnClickListener {
                lisenter.onClick()
                if (isClickDismiss) {
                    dismiss()
                }
            }
        }
        if (mLeftLisenter == null) {
            cancer.setOnClickListener {
                dismiss()
            }
        }

        mRightLisenter?.let { lisenter ->
            commit.text = rightText
            commit.setOnClickListener {
                lisenter.onClick()
                if (isClickDismiss) {
                    dismiss()
                }
            }
        }

        if (mRightLisenter == null) {
            commit.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * 隐私政策点击事件
     */
    private val privacyProtocolClickListener: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            // An isUpdate value set through setPolicyMode adds a withdraw=true extra; otherwise
            // both branches open WEB_PAGE with the same title and URL.
            if (isUpdate) {
                ARouter.getInstance().build(ARouterApi.WEB_PAGE)
                    .withString("title", "隐私政策")
                    .withString("url", if (TextUtils.isEmpty(privateUri)) MMKVUtils.getPrivatePolicyUrl() else privateUri)
                    .withBoolean("withdraw", true)
                    .navigation()
            } else {
                ARouter.getInstance().build(ARouterApi.WEB_PAGE)
                    .withString("title", "隐私政策")
                    .withString("url", if (TextUtils.isEmpty(privateUri)) MMKVUtils.getPrivatePolicyUrl() else privateUri)
                    .navigation()
            }
        }

        override fun updateDrawState(ds: TextPaint) { //设置文本颜色
            ds.color = Color.BLACK
            //设置下划线
            ds.isUnderlineText = true
        }
    }

    /**
     * 用户协议点击事件
     */
    private val userProtocolClickListener: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            ARouter.getInstance().build(ARouterApi.WEB_PAGE)
                .withString("title", "用户协议")
                .withString("url", if (TextUtils.isEmpty(userUri)) MMKVUtils.getUserPolicyUrl() else userUri)
                .navigation()
        }

        override fun updateDrawState(ds: TextPaint) { //设置文本颜色
            ds.color = Color.BLACK
            //设置下划线
            ds.isUnderlineText = true
        }
    }

    /**
     * An empty string here acts the same as never calling the setter, because the click handlers
     * test the value with TextUtils.isEmpty.
     */
    fun setUserPolicyUrl(uri: String): CommonDialog {
        userUri = uri
        return this
    }

    fun setPrivatePolicyUrl(uri: String): CommonDialog {
        privateUri = uri
        return this
    }

    private fun initView() {
        title = findViewById(R.id.title)
        content = findViewById(R.id.content)
        cancer = findViewById(R.id.cancel)
        commit = findViewById(R.id.commit)
    }

    fun setContentGravity(contentGravity: Int = Gravity.LEFT): CommonDialog {
        this.contentGravity=contentGravity
        return this
    }

    fun setTitle(str: String): CommonDialog {
        mTitle = str
        return this
    }

    fun setContent(str: String): CommonDialog {
        mContent = str
        return this
    }

    fun setClickDismiss(dis: Boolean): CommonDialog {
        isClickDismiss = dis
        return this
    }


    /**
     * b turns policy mode on; preText and after surround the two links, and isUpdate affects only
     * the privacy link.
     */
    fun setPolicyMode(b: Boolean, preText: String, after: String, isUpdate: Boolean = false): CommonDialog {
        this.isUpdate = isUpdate
        isAgree = b
        this.preText = preText
        this.afterText = after
        return this
    }

    //给左侧按钮添加点击监听
    fun setLeftButton(text: String?, lisenter: OnLeftLisenter?): CommonDialog {
        // A null or empty text falls back to the cancel label; the non-null assertion is reached
        // only when the text is non-empty.
        leftText = if (TextUtils.isEmpty(text)) "取消" else text!!
        mLeftLisenter = lisenter
        return this
    }

    //给右侧按钮添加点击监听
    fun setRightButton(text: String?, lisenter: OnRightLisenter): CommonDialog {
        // Uses the same fallback as the left button, with the confirm label instead.
        rightText = if (TextUtils.isEmpty(text)) "确定" else text!!
        mRightLisenter = lisenter
        return this
    }
}
