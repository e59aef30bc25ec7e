// Stand-in for XPopup's AttachPopupView (com.lxj.xpopup.core), written from this app's callers: a
// popup shown just below the view given to XPopup.Builder.atView, moved by offsetX.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.view.WindowManager

open class AttachPopupView(context: Context) : BasePopupView(context) {
    override fun placeWindow(params: WindowManager.LayoutParams) {
        val anchor = popupInfo.atView ?: run {
            params.gravity = Gravity.CENTER
            return
        }
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        params.gravity = Gravity.TOP or Gravity.START
        params.x = location[0] + popupInfo.offsetX
        params.y = location[1] + anchor.height
    }
}
