/*
 * Shows a full-width, dimmed dialog with one line of text over a FragmentActivity, and closes it
 * when that activity reaches ON_DESTROY. The constructor builds and shows the dialog at once, and
 * registers the instance as a lifecycle observer. A companion slot holds the latest dialog for the
 * static dismiss. Each instance keeps its own reference so the destroy handler closes the dialog
 * it created. If the activity is already finishing or destroyed, nothing is created or registered.
 */
package com.jalnovan.base_lib.dialog

import android.app.Dialog
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.jalnovan.base_lib.R
import timber.log.Timber

/**
 *  显示在全局的弹窗
 */

class GlobalDialog(context: FragmentActivity, string: String, canCancel: Boolean = true) :
    LifecycleEventObserver {

    /**
     * Per-instance reference, so ON_DESTROY still reaches this dialog after a newer instance has
     * replaced the shared slot.
     */
    private var ownDialog: Dialog? = null

    init {
        // In this branch no dialog exists and no observer is added, so the instance is inert.
        if (context.isDestroyed || context.isFinishing) {
            // 如果已销毁或正在结束，不执行后续操作
        } else {
            mAlertDialog = Dialog(context, R.style.AlertDialogStyle)
            ownDialog = mAlertDialog
            val lifecycle = context.lifecycle
            // Registration lets onStateChanged receive ON_DESTROY for this activity.
            lifecycle.addObserver(this)

            mAlertDialog?.setCanceledOnTouchOutside(canCancel)
            mAlertDialog?.setCancelable(canCancel)
            // 设置弹窗宽度
            val params = mAlertDialog!!.window!!.attributes
            // The changed attributes are assigned back on the next line so the window applies the
            // full width.
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            mAlertDialog?.window!!.attributes = params
            mAlertDialog?.window!!.setDimAmount(0.7f)
            // 设置弹窗视图
            val view = LayoutInflater.from(context).inflate(R.layout.global_dialog, null)
            view.findViewById<TextView>(R.id.title).text = string
            mAlertDialog?.setContentView(view)
            mAlertDialog?.show()
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                // Activity 退出时关闭并释放弹窗
                ownDialog?.dismiss()
                // The identity check clears the slot only if it still holds this dialog, so a
                // newer one stays reachable by dismiss().
                if (mAlertDialog === ownDialog) mAlertDialog = null
                ownDialog = null
                Timber.d("global dialog ON_DESTROY")
            }

            else -> {
            }
        }
    }

    companion object {
        /**
         * One slot is shared by every instance, so each new dialog replaces the reference;
         * dismiss() acts only on the latest one.
         */
        private var mAlertDialog: Dialog? = null

        /**
         * The instance is not returned; it stays reachable only through the shared slot and the
         * lifecycle observer.
         */
        fun showDialog(context: FragmentActivity, string: String, canCancel: Boolean = true) {
            GlobalDialog(context, string, canCancel)
        }

        fun dismiss() {
            mAlertDialog?.dismiss()
        }
    }

}
