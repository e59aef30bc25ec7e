package com.jalnovan.base_lib.utils

import android.app.Activity
import android.content.Intent

/**
 * Shares links through the system share sheet.
 */
object ShareTools {

    fun shareURL(activity: Activity, url: String) {
        share(activity, url)
    }

    /** Shares the card set's name with the link that opens its share code. */
    fun shareCards(activity: Activity, text: String, url: String) {
        share(activity, "$text\n$url")
    }

    private fun share(activity: Activity, text: String) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
        activity.startActivity(Intent.createChooser(intent, "分享到"))
    }
}
