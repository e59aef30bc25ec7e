/*
 * Builds and shows at once a full-width, dimmed membership dialog from a layout the caller passes
 * in. That layout must contain views with ids cancel, to_vip and to_free, because listeners are
 * attached to each one. cancel only closes the dialog. to_vip closes it and then calls onSubmit,
 * and to_free closes it and then calls onCancel. Nothing is created if the activity is finishing
 * or destroyed.
 */
package com.jalnovan.base_lib.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.TextView
import com.jalnovan.base_lib.R

/**
 *  统一管理会员卡界面
 */
class VipOpenDialog(context: Activity, layoutId: Int, listener: Iview2? = null) {
    private var mAlertDialog: Dialog? = null

    init {
        if (context.isDestroyed || context.isFinishing) {
            // 如果已销毁或正在结束，不执行后续操作
        } else {
            mAlertDialog = Dialog(context, R.style.AlertDialogStyle)
            mAlertDialog!!.setCanceledOnTouchOutside(true)
            mAlertDialog?.setCancelable(true)
            // 设置弹窗宽度
            val params = mAlertDialog!!.window!!.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            mAlertDialog?.window!!.attributes = params
            mAlertDialog?.window!!.setDimAmount(0.7f)
            // 设置弹窗视图
            val view = LayoutInflater.from(context).inflate(layoutId, null)
            mAlertDialog?.setContentView(view)
            // The listener is not told about this close.
            view.findViewById<ImageButton>(R.id.cancel).setOnClickListener {
                mAlertDialog?.dismiss()

            }
            view.findViewById<TextView>(R.id.to_vip).setOnClickListener {
                mAlertDialog?.dismiss()
                listener?.onSubmit(mAlertDialog)
            }
            // The free option is reported through onCancel; there is no separate callback for it.
            view.findViewById<TextView>(R.id.to_free).setOnClickListener {
                mAlertDialog?.dismiss()
                listener?.onCancel(mAlertDialog)
            }
            mAlertDialog?.show()
        }
    }


    companion object {
        /**
         * Returns nothing, so the caller has no handle to close the dialog from code.
         */
        fun showDialog(context: Activity, layoutId: Int, view: Iview2?) {
            VipOpenDialog(context, layoutId, view)
        }
    }

    interface Iview2 {
        /**
         * Called when the dialog is submitted.
         *
         * @param mAlertDialog the dialog that was submitted
         */
        fun onSubmit(mAlertDialog: Dialog?)

        /**
         * Cancel the alert dialog
         *
         * @param mAlertDialog the alert dialog to cancel
         */
        fun onCancel(mAlertDialog: Dialog?)
    }
}
