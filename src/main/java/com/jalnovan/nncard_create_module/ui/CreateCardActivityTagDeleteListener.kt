/*
 * Confirms a tag deletion that the tag page asked for. On submit, when the user is logged in, it
 * reads function_name and params from the page's JSON and, on the UI thread, calls that function
 * in the tag page with the params text as one single-quoted argument. The popup is then dismissed
 * through the shared reference, logged in or not.
 */
package com.jalnovan.nncard_create_module.ui

import com.jalnovan.base_lib.utils.MMKVUtils
import com.jalnovan.base_lib.view.PopupDeleteCenter
import com.jalnovan.nncard_import_module.utils.JSONObject
import com.lxj.xpopup.core.CenterPopupView
import kotlin.jvm.internal.Ref

class CreateCardActivityTagDeleteListener(val json: String, val activity: CreateCardActivity, val pop: Ref.ObjectRef<PopupDeleteCenter?>) : PopupDeleteCenter.OnItemClick{
    override fun submit(dialog: CenterPopupView) {
        if (MMKVUtils.isLogin()) {
            val jsonObject = JSONObject(json)
            activity.binding.tagWebView.post {
                // Escape the JSON text so it stays inside the single-quoted JS string literal
                val paramsText = (jsonObject["params"] as JSONObject).toString()
                    .replace("\\", "\\\\")
                    .replace("'", "\\'")
                // Backslashes are doubled before quotes are escaped; the reverse order would
                // double the backslash added for each quote. Example: {"n":"it's"} becomes
                // {"n":"it\'s"}.
                activity.binding.tagWebView.evaluateJavascript(
                    "javascript:" + jsonObject["function_name"] + "('" + paramsText + "')",
                    null
                )
            }
        }
        // pop.element is filled by tagDelete before the popup is shown, so it is set by the time a
        // tap reaches here.
        pop.element!!.dismiss()
    }

    /**
     * Closing or cancelling sends nothing to the page.
     */
    override fun onDismiss() {
    }

    override fun cancel() {
    }

}
