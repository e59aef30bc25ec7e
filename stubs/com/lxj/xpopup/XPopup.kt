// Stand-in for XPopup's entry point (com.lxj.xpopup.XPopup), written from this app's callers: a
// Builder that collects the popup options and hands them to the custom, confirm or loading popup
// it returns (shown by the caller's show()).
package com.lxj.xpopup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener

class XPopup {
    class Builder(private val context: Context) {
        private val info = PopupInfo()

        fun dismissOnTouchOutside(dismiss: Boolean) = apply { info.dismissOnTouchOutside = dismiss }

        fun popupAnimation(animation: PopupAnimation) = apply { info.popupAnimation = animation }

        fun isCenterHorizontal(center: Boolean) = apply { info.isCenterHorizontal = center }

        fun atView(view: View) = apply { info.atView = view }

        fun offsetX(offset: Int) = apply { info.offsetX = offset }

        fun asCustom(popup: BasePopupView?): BasePopupView {
            requireNotNull(popup) { "asCustom needs a popup" }.popupInfo = info
            return popup
        }

        fun asConfirm(title: CharSequence?, content: CharSequence?, listener: OnConfirmListener?): ConfirmPopupView {
            val popup = ConfirmPopupView(context, title, content, listener)
            popup.popupInfo = info
            return popup
        }

        fun asLoading(): LoadingPopupView {
            val popup = LoadingPopupView(context)
            popup.popupInfo = info
            return popup
        }
    }
}
