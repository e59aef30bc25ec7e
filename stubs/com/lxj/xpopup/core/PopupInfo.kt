// Stand-in for XPopup's popup options (com.lxj.xpopup.core), written from this app's callers:
// what XPopup.Builder collects and BasePopupView reads when it shows.
package com.lxj.xpopup.core

import android.view.View
import com.lxj.xpopup.enums.PopupAnimation

class PopupInfo {
    var dismissOnTouchOutside = true
    var popupAnimation: PopupAnimation? = null
    var isCenterHorizontal = false
    var atView: View? = null
    var offsetX = 0
}
