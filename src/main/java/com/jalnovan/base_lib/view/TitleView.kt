/*
 * A title bar that inflates title_view_layout into itself and binds its child views. It then sets
 * a title, a right text, two right image buttons, a left back image and an underline from XML
 * attributes. Each optional part is hidden when its attribute is absent. The open setters can
 * later change text, images, listeners and visibility, and most of them also make their target
 * visible. By default the back button calls onBackPressed on the hosting Activity.
 */
package com.jalnovan.base_lib.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jalnovan.base_lib.R

open class TitleView : LinearLayout {
    /**
     * Only the XML constructors exist, so the view must be inflated from a layout with a non-null
     * AttributeSet.
     */
    constructor(context: Context, attributeSet: AttributeSet):this(context, attributeSet, 0){

    }
    /**
     * initView must run first, because setAttributes writes into the child views that initView
     * binds.
     */
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        initView()
        setAttributes(attributeSet)
    }

    /**
     * right_src is read as a resource id, where 0 means absent. right_src2 and left_src are read
     * as drawables, where null means absent. The title color defaults to black and the underline
     * defaults to off.
     */
    private fun setAttributes(attributeSet: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.TitleView)
        val title = typedArray.getString(R.styleable.TitleView_title_text)
        val rightText = typedArray.getString(R.styleable.TitleView_right_text)
        val textColor = typedArray.getColor(
            R.styleable.TitleView_title_text_color,
            Color.BLACK
        )
        val rightRes = typedArray.getResourceId(R.styleable.TitleView_right_src, 0)
        val right2Res = typedArray.getDrawable(R.styleable.TitleView_right_src2)
        val leftRes = typedArray.getDrawable(R.styleable.TitleView_left_src)
        val underline = typedArray.getBoolean(R.styleable.TitleView_underline, false)
        if (title == null) {
            titleViewTitleTv.visibility = View.GONE
        } else {
            titleViewTitleTv.visibility = View.VISIBLE
            titleViewTitleTv.text = title
        }

        if (rightText == null) {
            titleViewRightText.visibility = View.GONE
        } else {
            titleViewRightText.visibility = View.VISIBLE
            titleViewRightText.text = rightText
        }

        if (rightRes == 0) {
            titleViewRightBtn.visibility = View.GONE
        } else {
            titleViewRightBtn.visibility = View.VISIBLE
            titleViewRightBtn.setImageResource(rightRes)
        }

        if (right2Res == null) {
            titleViewRight2Btn.visibility = View.GONE
        } else {
            titleViewRight2Btn.visibility = View.VISIBLE
            titleViewRight2Btn.setImageDrawable(right2Res)
        }

        titleViewTitleTv.setTextColor(textColor)

        if (underline) {
            titleViewUnderline.visibility = View.VISIBLE
        } else {
            titleViewUnderline.visibility = View.GONE
        }

        // With no left_src, the back button keeps whatever image the inflated layout gives it.
        if (leftRes != null) {
            titleViewBackBtn.setImageDrawable(leftRes)
        }

        // Every attribute read happens before this call, because reading a recycled TypedArray is
        // not allowed.
        typedArray.recycle()
    }

    /**
     * These fields are bound in initView during construction, so they are set before any public
     * method can run.
     */
    lateinit var titleViewTitleTv: TextView
    lateinit var titleViewRightText: TextView
    lateinit var titleViewBackBtn: ImageButton
    lateinit var titleViewRightBtn: ImageButton
    lateinit var titleViewRight2Btn: ImageButton
    lateinit var titleViewUnderline: View
    lateinit var centerView: LinearLayout
    lateinit var btnArrow: ImageView

    private fun initView() {
        // With attachToRoot true, the returned view is this TitleView itself, and the layout's
        // children are added directly into it.
        val view = LayoutInflater.from(context).inflate(R.layout.title_view_layout, this, true)

        titleViewTitleTv = view.findViewById(R.id.titleViewTitleTv)
        titleViewRightText = view.findViewById(R.id.titleViewRightText)
        titleViewBackBtn = view.findViewById(R.id.titleViewBackBtn)
        titleViewRightBtn = view.findViewById(R.id.titleViewRightBtn)
        titleViewRight2Btn = view.findViewById(R.id.titleViewRight2Btn)
        titleViewUnderline = view.findViewById(R.id.titleViewUnderline)
        centerView = view.findViewById(R.id.center_view)
        btnArrow = view.findViewById(R.id.btn_arrow)
        // The title is made focusable in touch mode and asks for focus as the view is built.
        titleViewTitleTv.isFocusable = true
        titleViewTitleTv.isFocusableInTouchMode = true
        titleViewTitleTv.requestFocus()

        // This listener stays until setBackBtnClickListener replaces it, because a view holds only
        // one click listener.
        setBackBtnDefaultClickListener()
    }

    open fun setTitleBackground(color: Int) {
        this.setBackgroundColor(color)
    }

    /**
     * Casts the context to Activity, so it throws ClassCastException when the view is inflated
     * with any other context.
     */
    open fun setBackBtnDefaultClickListener() {
        titleViewBackBtn.setOnClickListener {
        (context as Activity).onBackPressed()
        }
    }

    open fun setBackBtnClickListener(clickListener: OnClickListener) {
        if (titleViewBackBtn == null) {
            return
        }
        titleViewBackBtn.setOnClickListener(clickListener)
    }

    open fun setRightBtnClickListener(clickListener: OnClickListener) {
        if (titleViewRightBtn == null) {
            return
        }
        titleViewRightBtn.setOnClickListener(clickListener)
    }

    /**
     * Also makes the button visible, which undoes the GONE set when right_src was absent.
     */
    open fun setRightBtnImageRes(resId: Int) {
        if (titleViewRightBtn == null) {
            return
        }
        titleViewRightBtn.visibility = View.VISIBLE
        titleViewRightBtn.setImageResource(resId)
    }

    /**
     * The argument is passed straight through as a visibility value, such as View.VISIBLE or
     * View.GONE.
     */
    open fun setRightBtnVisible(resId: Int) {
        if (titleViewRightBtn == null) {
            return
        }
        titleViewRightBtn.visibility = resId
    }

    open fun setRight2BtnClickListener(clickListener: OnClickListener) {
        if (titleViewRight2Btn == null) {
            return
        }
        titleViewRight2Btn.setOnClickListener(clickListener)
    }

    /**
     * Like setRightBtnImageRes, this shows the second button even if right_src2 hid it.
     */
    open fun setRight2BtnImageRes(resId: Int) {
        if (titleViewRight2Btn == null) {
            return
        }
        titleViewRight2Btn.visibility = View.VISIBLE
        titleViewRight2Btn.setImageResource(resId)
    }

    /**
     * Both title setters make the title visible, which undoes the GONE set when title_text was
     * absent.
     */
    open fun setTitleText(resId: Int) {
        if (titleViewTitleTv == null) {
            return
        }
        titleViewTitleTv.visibility = View.VISIBLE
        titleViewTitleTv.setText(resId)
    }

    open fun setTitleText(title: String?) {
        if (titleViewTitleTv == null) {
            return
        }
        titleViewTitleTv.visibility = View.VISIBLE
        titleViewTitleTv.text = title
    }

    open fun setRightText(text: String?) {
        if (titleViewRightText == null) {
            return
        }
        titleViewRightText.visibility = View.VISIBLE
        titleViewRightText.text = text
    }

    /**
     * Changing the color also shows the right text, even when it has no text yet.
     */
    open fun setRightTextColor(color: Int) {
        if (titleViewRightText == null) {
            return
        }
        titleViewRightText.visibility = View.VISIBLE
        titleViewRightText.setTextColor(color)
    }

    open fun setRightTextBtnClickListener(clickListener: OnClickListener) {
        if (titleViewRightText == null) {
            return
        }
        titleViewRightText.setOnClickListener(clickListener)
    }

    /**
     * Showing the arrow marks the center area as clickable once a listener is attached.
     */
    open fun setOnCenterClickListener(clickListener: OnClickListener){
        centerView.setOnClickListener(clickListener)
        btnArrow.visibility= View.VISIBLE
    }

    /**
     * Returns the bound button so callers can adjust it beyond what the setters cover.
     */
    open fun getRightBtn(): ImageButton {
        return titleViewRightBtn
    }

    open fun getRigh2tBtn(): ImageButton {
        return titleViewRight2Btn
    }
}
