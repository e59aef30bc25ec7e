// Stand-in for XPopup's PositionPopupView (com.lxj.xpopup.core), written from this app's callers:
// a popup shown at the top of the screen, centred horizontally when the builder asks for it,
// sized by getPopupWidth / getPopupHeight.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.view.WindowManager

open class PositionPopupView(context: Context) : BasePopupView(context) {
    override fun placeWindow(params: WindowManager.LayoutParams) {
        params.gravity = Gravity.TOP or if (popupInfo.isCenterHorizontal) Gravity.CENTER_HORIZONTAL else Gravity.START
        params.x = popupInfo.offsetX
    }
}
