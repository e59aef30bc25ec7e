/*
 * Builds and immediately shows a full-width, dimmed, cancelable dialog from a caller-chosen
 * layout, all during construction, so the object is never needed afterwards. The layout must hold
 * a cancel ImageButton, an edit_count EditText and a commit TextView. Either button dismisses the
 * dialog first and then tells the listener, and commit also passes the typed text. showDialog just
 * constructs an instance.
 */
package com.jalnovan.base_lib.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import com.jalnovan.base_lib.R

class EditDialog(context: Activity, layoutId:Int, listener: Iview2? = null) {
    private var mAlertDialog: Dialog? = null

    init {
        // When the activity is finishing or destroyed, nothing is created or shown and the
        // listener is never called.
        if (!context.isDestroyed && !context.isFinishing) {
            mAlertDialog = Dialog(context, R.style.AlertDialogStyle)
            mAlertDialog?.setCanceledOnTouchOutside(true)
            mAlertDialog?.setCancelable(true)
            // Width is widened on the window attributes and written back so the dialog spans the
            // screen.
            val window = mAlertDialog!!.window
            val attributes = window!!.attributes
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            mAlertDialog!!.window!!.attributes = attributes
            mAlertDialog!!.window!!.setDimAmount(0.7f)
            val view = LayoutInflater.from(context).inflate(layoutId, null)
            mAlertDialog?.setContentView(view)
            view.findViewById<ImageButton>(R.id.cancel).setOnClickListener {
                mAlertDialog?.dismiss()
                listener?.onCancel(mAlertDialog)
            }
            val text = view.findViewById<EditText>(R.id.edit_count)
            view.findViewById<TextView>(R.id.commit).setOnClickListener {
                mAlertDialog?.dismiss()
                listener?.onSubmit(mAlertDialog,text.text.toString())
            }
            mAlertDialog?.show()
        }
    }


    interface Iview2 {
        fun onCancel(mAlertDialog: Dialog?)
        fun onSubmit(mAlertDialog: Dialog?, text: String)
    }

    companion object {
        fun showDialog(context: Activity,layoutId:Int, view: Iview2?) {
            EditDialog(context,layoutId, view)
        }
    }

}
