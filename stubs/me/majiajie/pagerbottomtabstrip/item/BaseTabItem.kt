// Stand-in for PagerBottomTabStrip's BaseTabItem (me.majiajie.pagerbottomtabstrip.item), written
// from this app's callers (SpecialTabRound): a tab view told whether it is checked, its title,
// icons and message badge.
package me.majiajie.pagerbottomtabstrip.item

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class BaseTabItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    abstract fun setChecked(checked: Boolean)

    abstract fun setMessageNumber(number: Int)

    abstract fun setHasMessage(hasMessage: Boolean)

    abstract fun setTitle(title: String)

    abstract fun setDefaultDrawable(drawable: Drawable)

    abstract fun setSelectedDrawable(drawable: Drawable)

    abstract fun getTitle(): String
}
