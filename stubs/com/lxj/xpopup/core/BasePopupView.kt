// Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core), written from this app's callers: a
// FrameLayout that inflates getImplLayoutId() into itself, runs onCreate once before it is first
// shown, and shows itself in a Dialog placed by its subclass (centre, bottom, attached to a view
// or at the top), calling onShow / onDismiss. A touch outside or Back goes through dismiss().
// It is a LifecycleOwner: created with onCreate, resumed while shown, back to created once dismissed.
package com.lxj.xpopup.core

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.lxj.xpopup.enums.PopupAnimation

abstract class BasePopupView(context: Context) : FrameLayout(context), LifecycleOwner {

    private val lifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle get() = lifecycleRegistry

    var popupInfo = PopupInfo()
    private var dialog: Dialog? = null
    private var created = false

    val isShow: Boolean get() = dialog?.isShowing == true

    init {
        @Suppress("LeakingThis")
        val layout = getImplLayoutId()
        if (layout != 0) LayoutInflater.from(context).inflate(layout, this, true)
    }

    protected open fun getImplLayoutId(): Int = 0

    protected open fun onCreate() {}

    protected open fun onShow() {}

    protected open fun onDismiss() {}

    /** Width of the popup window in px; 0 keeps the subclass default. */
    protected open fun getPopupWidth(): Int = 0

    /** Height of the popup window in px; 0 wraps the content. */
    protected open fun getPopupHeight(): Int = 0

    /** Places the dialog window: gravity, size and offsets. */
    protected abstract fun placeWindow(params: WindowManager.LayoutParams)

    open fun show(): BasePopupView {
        if (isShow) return this
        if (!created) {
            created = true
            lifecycleRegistry.currentState = Lifecycle.State.CREATED
            onCreate()
        }
        val d = object : Dialog(context) {
            override fun cancel() {
                this@BasePopupView.dismiss()
            }
        }
        d.requestWindowFeature(Window.FEATURE_NO_TITLE)
        (parent as? ViewGroup)?.removeView(this)
        d.setContentView(this)
        d.setCanceledOnTouchOutside(popupInfo.dismissOnTouchOutside)
        d.setOnDismissListener {
            if (dialog === d) {
                dialog = null
                lifecycleRegistry.currentState = Lifecycle.State.CREATED
                onDismiss()
            }
        }
        d.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = window.attributes
            params.width = WindowManager.LayoutParams.WRAP_CONTENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            placeWindow(params)
            if (getPopupWidth() > 0) params.width = getPopupWidth()
            if (getPopupHeight() > 0) params.height = getPopupHeight()
            window.attributes = params
        }
        dialog = d
        d.show()
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
        if (popupInfo.popupAnimation == PopupAnimation.ScrollAlphaFromTop) {
            alpha = 0f
            translationY = -resources.displayMetrics.density * 48
            animate().alpha(1f).translationY(0f).setDuration(250).start()
        }
        onShow()
        return this
    }

    open fun dismiss() {
        dialog?.dismiss()
    }
}
