// Stand-in for PagerBottomTabStrip's tab listener (me.majiajie.pagerbottomtabstrip.listener): told
// when a tab becomes selected and when the selected tab is tapped again.
package me.majiajie.pagerbottomtabstrip.listener

interface OnTabItemSelectedListener {
    fun onSelected(index: Int, old: Int)

    fun onRepeat(index: Int)
}
