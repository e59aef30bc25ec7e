/*
 * Shows a full-width, dimmed, cancelable dialog from the fixed edit_tip_dialog layout during
 * construction, with an optional title that replaces the layout's own. Cancel and commit both
 * dismiss the dialog before calling the listener, and commit passes the current text of ed_tv.
 * Construction does nothing when the activity is finishing or destroyed. showDialog forwards its
 * arguments unchanged and defaults the title to empty.
 */
package com.jalnovan.base_lib.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.jalnovan.base_lib.R

class EditTipDialog(context: Activity, listener: Iview2? = null,title:String="") {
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
            val view = LayoutInflater.from(context).inflate(R.layout.edit_tip_dialog, null)
            mAlertDialog?.setContentView(view)
            val title1 = view.findViewById<TextView>(R.id.title)
            // An empty title keeps whatever text the layout gives the title view.
            if(title.isNotEmpty()){
                title1.text=title
            }
            view.findViewById<TextView>(R.id.cancel).setOnClickListener {
                mAlertDialog?.dismiss()
                listener?.onCancel(mAlertDialog)
            }
            view.findViewById<TextView>(R.id.commit).setOnClickListener {
                mAlertDialog?.dismiss()
                // The field is looked up on each click, so the submitted string is whatever the
                // user has typed by then, and it may be empty.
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
        fun showDialog(context: Activity, view: Iview2?,title:String="") {
            EditTipDialog(context, view,title)
        }
    }

}
