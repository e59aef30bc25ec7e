/*
 * Custom bottom-tab item for the pagerbottomtabstrip library. It inflates special_tab_round into
 * itself and swaps background, icon and title colour according to the checked state. Callers run
 * initialize to load both icons and the title and may set text colours; the tab strip then calls
 * setChecked, which applies everything. The drawable setters change the visible icon only when it
 * belongs to the current state. Message calls pass through to the embedded RoundMessageView.
 */
package com.vallatia.nncard_home_module.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.vallatia.nncard_home_module.R

import me.majiajie.pagerbottomtabstrip.internal.RoundMessageView
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem

class SpecialTabRound @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseTabItem(context, attrs, defStyleAttr) {

    private var mDefaultDrawable: Drawable? = null
    private var mCheckedDrawable: Drawable? = null

    /**
     * ARGB ints: 0x56000000 is black at alpha 0x56 (86 of 255, about 34% opaque). Both states
     * start with the same colour until the setters change them.
     */
    private var mDefaultTextColor = 0x56000000
    private var mCheckedTextColor = 0x56000000

    /**
     * Last state given to setChecked, so the drawable setters know which icon is on screen; starts
     * false.
     */
    private var mChecked: Boolean = false

    private val mTitle: TextView
    private val mIcon: ImageView
    private val mMessages: RoundMessageView
    private val root: FrameLayout

    init {
        // attachToRoot is true, so the layout's views become children of this item and the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.special_tab_round, this, true)

        mIcon = findViewById(R.id.icon)
        mTitle = findViewById(R.id.title)
        mMessages = findViewById(R.id.messages)
        root = findViewById(R.id.root)
    }


    /**
     * 初始化
     *
     * @param drawableRes 默认状态图标
     * @param checkedDrawableRes 选中状态图标
     * @param title 标题文字
     */
    fun initialize(drawableRes: Int, checkedDrawableRes: Int, title: String) {
        // Only stores the drawables and title; the icon and text colour appear on the first
        // setChecked call.
        mDefaultDrawable = ContextCompat.getDrawable(context, drawableRes)
        mCheckedDrawable = ContextCompat.getDrawable(context, checkedDrawableRes)
        mTitle.text = title
    }

    override fun setChecked(checked: Boolean) {
        if (checked) {
            // A new background drawable is loaded from resources on every call.
            root.background = ContextCompat.getDrawable(context, R.drawable.special_tab_round_bg)
            mIcon.setImageDrawable(mCheckedDrawable)
            mTitle.setTextColor(mCheckedTextColor)
        } else {
            root.background = ContextCompat.getDrawable(context, R.drawable.special_tab_bg)
            mIcon.setImageDrawable(mDefaultDrawable)
            mTitle.setTextColor(mDefaultTextColor)
        }

        mChecked = checked
    }

    override fun setMessageNumber(number: Int) {
        mMessages.setMessageNumber(number)
    }

    override fun setHasMessage(hasMessage: Boolean) {
        mMessages.setHasMessage(hasMessage)
    }

    override fun setTitle(title: String) {
        mTitle.text = title
    }

    override fun setDefaultDrawable(drawable: Drawable) {
        mDefaultDrawable = drawable

        // Swaps the visible icon only while unchecked; otherwise the new drawable is shown at the
        // next setChecked(false).
        if (!mChecked) {
            mIcon.setImageDrawable(mDefaultDrawable)
        }
    }

    override fun setSelectedDrawable(drawable: Drawable) {
        mCheckedDrawable = drawable

        if (mChecked) {
            mIcon.setImageDrawable(mCheckedDrawable)
        }
    }


    override fun getTitle(): String {
        return mTitle.text.toString()
    }

    /**
     * The colour setters only store the value, so the title is repainted only on the next
     * setChecked call.
     */
    fun setTextDefaultColor(color: Int) {
        mDefaultTextColor = color
    }

    fun setTextCheckedColor(color: Int) {
        mCheckedTextColor = color
    }
}
