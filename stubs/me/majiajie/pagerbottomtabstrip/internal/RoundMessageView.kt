// Stand-in for PagerBottomTabStrip's RoundMessageView (me.majiajie.pagerbottomtabstrip.internal),
// written from this app's callers: a tab badge showing a message count ("99+" above 99) or a bare
// dot, hidden when there is nothing to show.
package me.majiajie.pagerbottomtabstrip.internal

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

class RoundMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val text = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.RED)
        }
    }
    private var number = 0
    private var hasMessage = false

    init {
        addView(text, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        refresh()
    }

    fun setMessageNumber(number: Int) {
        this.number = number
        refresh()
    }

    fun setHasMessage(hasMessage: Boolean) {
        this.hasMessage = hasMessage
        refresh()
    }

    private fun refresh() {
        text.text = when {
            number > 99 -> "99+"
            number > 0 -> number.toString()
            else -> ""
        }
        visibility = if (number > 0 || hasMessage) VISIBLE else INVISIBLE
    }
}
