/*
 * A centered XPopup confirmation dialog built from base_dialog that forwards button taps to
 * OnItemClick. Cancel marks isTouchCancel before dismissing, so the dismiss override reports
 * cancel but not onDismiss. Commit only calls submit with the popup and leaves closing it to the
 * callback. If content is non-null, it replaces the message text.
 */
package com.jalnovan.base_lib.view

import android.content.Context
import android.widget.TextView
import com.jalnovan.base_lib.R
import com.lxj.xpopup.core.CenterPopupView

//弹窗删除
class PopupDeleteCenter(context: Context, var onItemClick: OnItemClick? = null,var content:String?=null) : CenterPopupView(context) {

    interface OnItemClick {
        fun submit(dialog: CenterPopupView)
        fun cancel()
        fun onDismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.base_dialog
    }

    private var isTouchCancel=false
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.cancel).setOnClickListener {
            isTouchCancel=true
            dismiss()
            onItemClick?.cancel()
        }

        findViewById<TextView>(R.id.commit).setOnClickListener {
            onItemClick?.submit(this)
        }
        content?.let {
            findViewById<TextView>(R.id.content).text=it
        }
    }

    override fun dismiss() {
        super.dismiss()
        if (!isTouchCancel) onItemClick?.onDismiss()
    }
}
