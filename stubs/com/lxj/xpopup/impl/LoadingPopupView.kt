// Stand-in for XPopup's LoadingPopupView (com.lxj.xpopup.impl), written from this app's callers:
// a centred spinner with a title.
package com.lxj.xpopup.impl

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView

class LoadingPopupView(context: Context) : CenterPopupView(context) {
    private val titleView = TextView(context)

    init {
        val pad = (16 * resources.displayMetrics.density).toInt()
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(pad, pad, pad, pad)
            addView(ProgressBar(context))
            addView(titleView)
        })
    }

    fun setTitle(title: CharSequence?): LoadingPopupView {
        // An empty title keeps the TextView here; XPopup's LoadingPopupView hides it instead.
        titleView.text = title
        return this
    }
}
