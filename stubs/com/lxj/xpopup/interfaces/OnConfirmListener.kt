// Stand-in for XPopup's OnConfirmListener (com.lxj.xpopup.interfaces), written from this app's
// callers: the confirm action of XPopup.Builder.asConfirm.
package com.lxj.xpopup.interfaces

fun interface OnConfirmListener {
    fun onConfirm()
}
