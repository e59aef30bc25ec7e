/*
 * Shows a full-width, dimmed, cancelable dialog from the fixed edit_dialog layout during
 * construction, with no pre-filled text. Cancel and commit each dismiss the dialog before calling
 * the listener, and commit passes the text of ed_tv as read at that moment. If the activity is
 * finishing or destroyed, no dialog is made and no callback ever runs.
 */
package com.jalnovan.base_lib.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.jalnovan.base_lib.R

class EditShareDialog(context: Activity, listener: Iview2? = null) {
    private var mAlertDialog: Dialog? = null

    init {
        if (!context.isDestroyed && !context.isFinishing) {
            mAlertDialog = Dialog(context, R.style.AlertDialogStyle)
            mAlertDialog?.setCanceledOnTouchOutside(true)
            mAlertDialog?.setCancelable(true)
            val window = mAlertDialog!!.window
            val attributes = window!!.attributes
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            // The edited attributes are assigned back so the window applies the MATCH_PARENT
            // width.
            mAlertDialog!!.window!!.attributes = attributes
            mAlertDialog!!.window!!.setDimAmount(0.7f)
            val view = LayoutInflater.from(context).inflate(R.layout.edit_dialog, null)
            mAlertDialog?.setContentView(view)
            view.findViewById<TextView>(R.id.cancel).setOnClickListener {
                mAlertDialog?.dismiss()
                listener?.onCancel(mAlertDialog)
            }
            view.findViewById<TextView>(R.id.commit).setOnClickListener {
                // Dismissal comes first, so onSubmit receives a dialog that is already closed.
                mAlertDialog?.dismiss()
                listener?.onSubmit(mAlertDialog,view.findViewById<EditText>(R.id.ed_tv).text.toString())
            }
            mAlertDialog?.show()
        }
    }


    interface Iview2 {
        fun onCancel(mAlertDialog: Dialog?)
        fun onSubmit(mAlertDialog: Dialog?, text: String)
    }

    companion object {
        fun showDialog(context: Activity, view: Iview2?) {
            EditShareDialog(context, view)
        }
    }

}
