// Stand-in for PagerBottomTabStrip's PageNavigationView (me.majiajie.pagerbottomtabstrip): a
// horizontal tab bar; custom() collects tab item views and build() lays them out in equal widths
// and returns the NavigationController that selects them (the first tab starts selected).
package me.majiajie.pagerbottomtabstrip

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem

class PageNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
    }

    fun custom(): CustomBuilder = CustomBuilder()

    inner class CustomBuilder internal constructor() {
        private val items = mutableListOf<BaseTabItem>()

        fun addItem(item: BaseTabItem): CustomBuilder {
            items += item
            return this
        }

        fun build(): NavigationController {
            removeAllViews()
            items.forEach { addView(it, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)) }
            return NavigationController(items.toList()).also { it.setSelect(0, false) }
        }
    }
}
