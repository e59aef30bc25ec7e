/*
 * Shows a full-width, dimmed dialog from any layout that has a cancel ImageButton and a commit
 * TextView, and reports which one was tapped through Iview2. All work happens in the constructor,
 * so creating an instance, or calling showDialog, both builds and shows the dialog.
 */
package com.jalnovan.base_lib.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.TextView
import androidx.annotation.LayoutRes

import com.jalnovan.base_lib.R

class BaseDialog(context: Activity, @LayoutRes layoutId: Int, listener: Iview2? = null) {

    interface Iview2 {
        fun onCancel(mAlertDialog: Dialog?)

        fun onSubmit(mAlertDialog: Dialog?)
    }

    private var mAlertDialog: Dialog? = null

    /**
     * Everything is skipped for a finishing or destroyed activity; in that case no dialog exists
     * and no listener is ever called.
     */
    init {
        if (!context.isDestroyed && !context.isFinishing) {
            mAlertDialog = Dialog(context, R.style.AlertDialogStyle)
            mAlertDialog?.setCanceledOnTouchOutside(true)
            mAlertDialog?.setCancelable(true)
            val window = mAlertDialog?.window
            // The window is widened to MATCH_PARENT and the content behind it is dimmed to 0.7.
            val lp = window!!.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = lp
            window.setDimAmount(0.7f)
            val v = LayoutInflater.from(context).inflate(layoutId, null)
            mAlertDialog?.setContentView(v)
            // Each button dismisses first and then calls the listener, so the listener receives a
            // Dialog that is already dismissed.
            v.findViewById<ImageButton>(R.id.cancel).setOnClickListener {
                mAlertDialog?.dismiss()
                listener?.onCancel(mAlertDialog)
            }
            v.findViewById<TextView>(R.id.commit).setOnClickListener {
                mAlertDialog?.dismiss()
                listener?.onSubmit(mAlertDialog)
            }
            mAlertDialog?.show()
        }
    }

    companion object {
        fun showDialog(context: Activity, @LayoutRes layoutId: Int, view: Iview2?) {
            BaseDialog(context, layoutId, view)
        }
    }
}
