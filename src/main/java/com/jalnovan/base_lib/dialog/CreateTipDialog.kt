/*
 * Shows a full-width, dimmed dialog inflated from create_tip_dialog, with cancel and commit views
 * that dismiss it and then report the tap through Iview2. The dialog is built and shown in the
 * constructor, so showDialog only needs to create an instance.
 */
package com.jalnovan.base_lib.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView

import com.jalnovan.base_lib.R

class CreateTipDialog(context: Activity, listener: Iview2? = null) {

    interface Iview2 {
        fun onCancel(mAlertDialog: Dialog?)

        fun onSubmit(mAlertDialog: Dialog?)
    }

    private var mAlertDialog: Dialog? = null

    /**
     * Nothing is created when the activity is finishing or destroyed, so in that case neither
     * listener method runs.
     */
    init {
        if (!context.isDestroyed && !context.isFinishing) {
            mAlertDialog = Dialog(context, R.style.AlertDialogStyle)
            mAlertDialog?.setCanceledOnTouchOutside(true)
            mAlertDialog?.setCancelable(true)
            val window = mAlertDialog?.window
            val lp = window!!.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = lp
            window.setDimAmount(0.7f)
            val v = LayoutInflater.from(context).inflate(R.layout.create_tip_dialog, null)
            mAlertDialog?.setContentView(v)
            // Both click handlers close the dialog before calling the listener, which then
            // receives the dismissed Dialog.
            v.findViewById<TextView>(R.id.cancel).setOnClickListener {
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
        fun showDialog(context: Activity, view: Iview2?) {
            CreateTipDialog(context, view)
        }

        fun dismiss(context: Activity) {
        }
    }
}
