/*
 * Handles the add-tag dialog. On submit it writes the typed name into the params object of a JSON
 * request. It then calls the named JavaScript function in the tag WebView, passing those params as
 * one single-quoted string. The json string must hold a function_name and a params object.
 */
package com.jalnovan.nncard_create_module.ui

import android.app.Dialog
import com.blankj.utilcode.util.ToastUtils
import com.jalnovan.base_lib.dialog.EditTipDialog
import com.jalnovan.base_lib.utils.MMKVUtils
import com.jalnovan.nncard_create_module.databinding.ActivityCreateCardBinding
import com.jalnovan.nncard_import_module.utils.JSONObject
import timber.log.Timber

class CreateCardActivityTagAddDialogListener(
  private val json: String,
  private val `receiver`: CreateCardActivity
) : EditTipDialog.Iview2 {
  override fun onCancel(mAlertDialog: Dialog?) {
    mAlertDialog?.dismiss()
  }

  override fun onSubmit(mAlertDialog: Dialog?, text: String) {
    // Nothing happens when the user is not logged in, not even a toast, and whitespace-only text
    // only shows a short toast.
    if (MMKVUtils.isLogin()) {
      if (text.trim().isEmpty()) {
        ToastUtils.showShort("请输入标签！")
      } else {
        // json is parsed again on each submit, so an earlier label name is replaced rather than
        // carried over.
        val obj: JSONObject = JSONObject(json)
        (obj["params"] as JSONObject).put("label_name", text)
        val `binding`: ActivityCreateCardBinding = receiver.binding
        // The script runs from a task posted to the WebView, and its result callback is null.
        `binding`.tagWebView.post {
          val `binding`: ActivityCreateCardBinding = receiver.binding
          `binding`.tagWebView.evaluateJavascript("javascript:${obj["function_name"]}('${escapeJsString((obj["params"] as JSONObject).toString())}')",
              null)
          Timber.d("json:%s", "javascript:${obj["function_name"]}('${escapeJsString((obj["params"] as JSONObject).toString())}')")
        }
      }
    }
  }

  private fun escapeJsString(value: String): String {
    val sb = StringBuilder(value.length + 16)
    for (c in value) {
      when (c) {
        '\\' -> sb.append("\\\\")
        '\'' -> sb.append("\\'")
        '"' -> sb.append("\\\"")
        '\n' -> sb.append("\\n")
        '\r' -> sb.append("\\r")
        '\u2028' -> sb.append("\\u2028")
        '\u2029' -> sb.append("\\u2029")
        '<' -> sb.append("\\u003C")
        '>' -> sb.append("\\u003E")
        else -> sb.append(c)
      }
    }
    return sb.toString()
  }
}
