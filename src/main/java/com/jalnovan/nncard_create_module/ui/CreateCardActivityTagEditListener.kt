/*
 * Handles the rename dialog for a tag the page asked to edit. A blank name shows a toast.
 * Otherwise the name is put into the request's params as label_name, and the page function named
 * in the request is called with the escaped params text. Nothing happens when the user is logged
 * out.
 */
package com.jalnovan.nncard_create_module.ui

import android.app.Dialog
import com.blankj.utilcode.util.ToastUtils
import com.jalnovan.base_lib.dialog.EditTipDialog
import com.jalnovan.base_lib.utils.MMKVUtils
import com.jalnovan.nncard_import_module.utils.JSONObject

class CreateCardActivityTagEditListener(val json: String,val activity: CreateCardActivity) : EditTipDialog.Iview2 {
    /**
     * Cancel only closes the dialog.
     */
    override fun onCancel(mAlertDialog: Dialog?) {
        mAlertDialog?.dismiss()
    }

    override fun onSubmit(mAlertDialog: Dialog?, text: String) {
        if (MMKVUtils.isLogin()) {
            // Blankness is judged after trimming, but the untrimmed text is stored, so " math "
            // keeps its spaces. The dialog is not dismissed here.
            if (text.trim().isEmpty()) {
                ToastUtils.showShort("请输入标签！")
            } else {
                val jsonObject = JSONObject(json)
                val params = jsonObject["params"] as JSONObject
                // put overwrites any label_name the page sent. The same params object is read
                // again below, so the call carries the new name.
                params.put("label_name", text)
                activity.binding.tagWebView.post {
                    // Escape the JSON text so it stays inside the single-quoted JS string literal
                    val paramsText = (jsonObject["params"] as JSONObject).toString()
                        .replace("\\", "\\\\")
                        .replace("'", "\\'")
                    // Backslashes are doubled first, then single quotes escaped: a name it's
                    // reaches the page as it\'s inside '…'.
                    activity.binding.tagWebView.evaluateJavascript(
                        "javascript:" + jsonObject["function_name"] + "('" + paramsText + "')",
                        null
                    )
                }
            }

        }


    }

}
