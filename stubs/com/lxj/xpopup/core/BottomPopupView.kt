// Stand-in for XPopup's BottomPopupView (com.lxj.xpopup.core), written from this app's callers:
// a full-width popup shown at the bottom of the screen.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.view.WindowManager

open class BottomPopupView(context: Context) : BasePopupView(context) {
    override fun placeWindow(params: WindowManager.LayoutParams) {
        params.gravity = Gravity.BOTTOM
        params.width = WindowManager.LayoutParams.MATCH_PARENT
    }
}
