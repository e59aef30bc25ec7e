package com.jalnovan.base_lib.toast

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.jalnovan.base_lib.BaseLibUtils

/**
 * Toasts on the application context. The Safe variants may be called from any thread: they post to
 * the main looper.
 */
object ToastUtils {

    private val mainHandler = Handler(Looper.getMainLooper())

    fun showShort(text: String?) {
        show(text, Toast.LENGTH_SHORT)
    }

    fun showLong(text: String?) {
        show(text, Toast.LENGTH_LONG)
    }

    fun showShortSafe(text: String?) {
        mainHandler.post { showShort(text) }
    }

    fun showLongSafe(text: String?) {
        mainHandler.post { showLong(text) }
    }

    private fun show(text: String?, duration: Int) {
        if (text.isNullOrEmpty()) return
        Toast.makeText(BaseLibUtils.getContext(), text, duration).show()
    }
}
