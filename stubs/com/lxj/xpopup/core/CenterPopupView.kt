// Stand-in for XPopup's CenterPopupView (com.lxj.xpopup.core), written from this app's callers:
// a popup shown in the middle of the screen.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.view.WindowManager

open class CenterPopupView(context: Context) : BasePopupView(context) {
    override fun placeWindow(params: WindowManager.LayoutParams) {
        params.gravity = Gravity.CENTER
        params.width = (resources.displayMetrics.widthPixels * 0.8f).toInt()
    }
}
