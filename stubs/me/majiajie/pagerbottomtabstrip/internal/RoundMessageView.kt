// Stand-in for PagerBottomTabStrip's RoundMessageView (me.majiajie.pagerbottomtabstrip.internal),
// written from this app's callers: a tab badge. Nothing in the app sets a message count or a
// message dot on a tab, so the badge stays hidden and its setters are accepted, not acted on.
package me.majiajie.pagerbottomtabstrip.internal

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class RoundMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        visibility = INVISIBLE
    }

    fun setMessageNumber(number: Int) {
    }

    fun setHasMessage(hasMessage: Boolean) {
    }
}
