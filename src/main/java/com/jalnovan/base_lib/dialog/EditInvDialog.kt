/*
 * Shows a full-width, dimmed, cancelable dialog from the fixed edit_inv_dialog layout, optionally
 * pre-filled with a code, during construction. Cancel dismisses the dialog and then calls
 * onCancel. Commit only reports the current text of ed_tv, so the listener must dismiss the dialog
 * itself, for example after checking the input. Nothing happens if the activity is finishing or
 * destroyed.
 */
package com.jalnovan.base_lib.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.jalnovan.base_lib.R

class EditInvDialog(context: Activity, code:String, listener: Iview2? = null) {
    private var mAlertDialog: Dialog? = null

    init {
        if (!context.isDestroyed && !context.isFinishing) {
            mAlertDialog = Dialog(context, R.style.AlertDialogStyle)
            mAlertDialog?.setCanceledOnTouchOutside(true)
            mAlertDialog?.setCancelable(true)
            val window = mAlertDialog!!.window
            val attributes = window!!.attributes
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            mAlertDialog!!.window!!.attributes = attributes
            mAlertDialog!!.window!!.setDimAmount(0.7f)
            val view = LayoutInflater.from(context).inflate(R.layout.edit_inv_dialog, null)
            mAlertDialog?.setContentView(view)
            // An empty code leaves the field as the layout defines it.
            if(code.isNotEmpty()){
                view.findViewById<EditText>(R.id.ed_tv).setText(code)
            }
            view.findViewById<TextView>(R.id.cancel).setOnClickListener {
                mAlertDialog?.dismiss()
                listener?.onCancel(mAlertDialog)
            }
            // The dialog stays open on submit; the listener decides when to dismiss it
            view.findViewById<TextView>(R.id.commit).setOnClickListener {
                // The text is read at click time, so each press sends what the field holds then,
                // and repeated presses call onSubmit again.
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
        fun showDialog(context: Activity, code: String, view: Iview2?) {
            EditInvDialog(context,code, view)
        }
    }

}
