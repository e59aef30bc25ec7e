// Stand-in for XPopup's ConfirmPopupView (com.lxj.xpopup.impl), written from this app's callers:
// a centred title and message with cancel and confirm buttons; confirm runs the listener, both
// dismiss.
package com.lxj.xpopup.impl

import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener

class ConfirmPopupView(
    context: Context,
    title: CharSequence?,
    content: CharSequence?,
    private val listener: OnConfirmListener?,
) : CenterPopupView(context) {

    init {
        val pad = (16 * resources.displayMetrics.density).toInt()
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            // A null or empty title still leaves a blank TextView here, whereas XPopup's
            // ConfirmPopupView hides its title when none is given.
            addView(TextView(context).apply { text = title })
            addView(TextView(context).apply { text = content })
            addView(LinearLayout(context).apply {
                addView(Button(context).apply {
                    text = context.getString(android.R.string.cancel)
                    setOnClickListener { dismiss() }
                })
                addView(Button(context).apply {
                    text = context.getString(android.R.string.ok)
                    setOnClickListener {
                        listener?.onConfirm()
                        dismiss()
                    }
                })
            })
        })
    }
}
