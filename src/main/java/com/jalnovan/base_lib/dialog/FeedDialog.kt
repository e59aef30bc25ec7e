/*
 * A bottom popup from the popup_feed layout that logs an event when it is created and offers two
 * choices. Tapping either layout dismisses the popup, logs a matching event and reports 0 or 1 to
 * the listener set through setOnClickListener.
 */
package com.jalnovan.base_lib.dialog

import android.content.Context
import android.widget.LinearLayout
import com.jalnovan.base_lib.R
import com.jalnovan.base_lib.utils.EventUtils
import com.lxj.xpopup.core.BottomPopupView

class FeedDialog : BottomPopupView {

    private val pageName="申请科目"
    constructor(context: Context) : super(context)

    override fun getImplLayoutId(): Int {
        return R.layout.popup_feed
    }

    /**
     * Stays null until setOnClickListener is called, so taps before then still dismiss the popup
     * and log an event but notify no one.
     */
    var mListener: OnClickLIstener? = null

    override fun onCreate() {
        super.onCreate()
        EventUtils.buttonEvent("store","click_subject")
        findViewById<LinearLayout>(R.id.alipayLayout).setOnClickListener {

            dismiss()
            EventUtils.buttonEvent("store","subject_postgraduate ")
            mListener?.onClick(0)
        }

        findViewById<LinearLayout>(R.id.wechatPayLayout).setOnClickListener {
            dismiss()
            EventUtils.buttonEvent("store", "subject_certificate ")
            mListener?.onClick(1)
        }
    }

    fun setOnClickListener(listener: OnClickLIstener) {
        mListener = listener
    }

    fun interface OnClickLIstener {
        fun onClick(type: Int)
    }

}
