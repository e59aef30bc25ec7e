/*
 * Builds a full-width, dimmed invite dialog on an Activity with a close button and a submit
 * button. Each button dismisses the dialog and then reports to the optional Iview2 listener.
 * Construction does not show the dialog; the caller must call show(). The layout is inflated when
 * the object is created, before the finishing check, so setImage works even when no dialog was
 * made. In that case show and setOnDismiss do nothing, because mAlertDialog stays null.
 */
package com.jalnovan.base_lib.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.jalnovan.base_lib.R

/**
 *  邀请码弹窗
 */

class InvDialog(context: Activity, listener: Iview2? = null) {
    private var mAlertDialog: Dialog? = null
    /**
     * It is inflated with a null parent, so the root's layout attributes are ignored; the width
     * comes from the window attributes instead.
     */
    private val view: View =
        LayoutInflater.from(context).inflate(R.layout.inv_dialog, null)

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
            mAlertDialog?.setContentView(view)
            // Dismiss runs before the callback, so the listener receives a dialog that is already
            // closed. With no listener, the button only closes it.
            view.findViewById<ImageButton>(R.id.close).setOnClickListener {
                mAlertDialog?.dismiss()
                listener?.onCancel(mAlertDialog)

            }
            view.findViewById<Button>(R.id.btnClick).setOnClickListener {
                mAlertDialog?.dismiss()
                listener?.onSubmit(mAlertDialog)

            }
        }
    }

    fun show() {
        mAlertDialog?.show()
    }

    /**
     * This sets the dialog's single dismiss listener, replacing any earlier one. It fires on
     * button, outside-touch and back-key dismissal alike.
     */
    fun setOnDismiss(block: () -> Unit) {
        mAlertDialog?.setOnDismissListener {
            block()
        }
    }

    /**
     * Coil loads the URL in the background and puts the result into imgView when done. The call
     * returns before the image appears.
     */
    fun setImage(url: String) {
        val imgView = view.findViewById<ImageView>(R.id.imageView2)
        val imageLoader = Coil.imageLoader(imgView.context)
        val request = ImageRequest.Builder(imgView.context)
            .data(url)
            .target(imgView)
            .build()
        imageLoader.enqueue(request)
    }

    fun setImage(resId: Int) {
        val imgView = view.findViewById<ImageView>(R.id.imageView2)
        imgView.setImageResource(resId)
    }

    companion object {
        /**
         * The dialog comes back unshown, so callers can call setImage or setOnDismiss before
         * show().
         */
        fun showDialog(context: Activity, view: Iview2? = null): InvDialog {
            return InvDialog(context, view)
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
         * 视图取消按钮
         *
         * @param mAlertDialog the mAlertDialog parameter represents the alert dialog that was canceled
         */
        fun onCancel(mAlertDialog: Dialog?)
    }
}
