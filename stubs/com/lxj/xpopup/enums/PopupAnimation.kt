// Stand-in for XPopup's PopupAnimation (com.lxj.xpopup.enums), written from this app's callers:
// the one entrance animation they ask for.
package com.lxj.xpopup.enums

enum class PopupAnimation {
    /** Slides down from above while fading in. */
    ScrollAlphaFromTop,
}
