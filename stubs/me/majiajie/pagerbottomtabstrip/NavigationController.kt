// Stand-in for PagerBottomTabStrip's NavigationController (me.majiajie.pagerbottomtabstrip): the
// handle PageNavigationView's builder returns, which selects tabs (the first at build, then by tap)
// and notifies the selection listeners.
package me.majiajie.pagerbottomtabstrip

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener

class NavigationController internal constructor(private val items: List<BaseTabItem>) {
    private val listeners = mutableListOf<OnTabItemSelectedListener>()

    private var selected = -1

    init {
        items.forEachIndexed { index, item -> item.setOnClickListener { select(index, true) } }
    }

    internal fun setSelect(index: Int, listener: Boolean) = select(index, listener)

    fun addTabItemSelectedListener(listener: OnTabItemSelectedListener) {
        listeners += listener
    }

    private fun select(index: Int, notify: Boolean) {
        if (index !in items.indices) return
        val old = selected
        if (index == old) {
            if (notify) listeners.toList().forEach { it.onRepeat(index) }
            return
        }
        selected = index
        items.forEachIndexed { i, item -> item.setChecked(i == index) }
        if (notify) listeners.toList().forEach { it.onSelected(index, old) }
    }
}
