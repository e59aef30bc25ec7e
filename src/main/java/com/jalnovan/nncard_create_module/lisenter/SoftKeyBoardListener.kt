/*
 * Watches the decor view's layout passes and turns large jumps in the window's visible height into
 * keyboard show and hide callbacks. The static setListener builds an instance, whose constructor
 * registers the global layout listener, then stores the callback. The observer's reference is what
 * keeps the instance reachable.
 */
package com.jalnovan.nncard_create_module.lisenter

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Tells when the soft keyboard opens and closes, from the change of the window's visible height:
 * a drop of more than 200 px is the keyboard showing, a rise back is it hiding.
 */
class SoftKeyBoardListener(activity: Activity) {

    interface OnSoftKeyBoardChangeListener {
        fun keyBoardShow(height: Int)
        fun keyBoardHide(height: Int)
    }

    private val rootView: View = activity.window.decorView
    private var rootViewVisibleHeight = 0
    private var listener: OnSoftKeyBoardChangeListener? = null

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val r = Rect()
        rootView.getWindowVisibleDisplayFrame(r)
        val visibleHeight = r.height()
        // The first layout only records the baseline height and fires no callback.
        if (rootViewVisibleHeight == 0) {
            rootViewVisibleHeight = visibleHeight
            return@OnGlobalLayoutListener
        }
        if (rootViewVisibleHeight == visibleHeight) {
            return@OnGlobalLayoutListener
        }
        // Example: a baseline of 1920 and a visible height of 1100 give a drop of 820, so
        // keyBoardShow(820) fires and 1100 becomes the baseline; a change of 200 or less is
        // ignored and the baseline stays.
        if (rootViewVisibleHeight - visibleHeight > KEYBOARD_MIN_HEIGHT) {
            listener?.keyBoardShow(rootViewVisibleHeight - visibleHeight)
            rootViewVisibleHeight = visibleHeight
        } else if (visibleHeight - rootViewVisibleHeight > KEYBOARD_MIN_HEIGHT) {
            listener?.keyBoardHide(visibleHeight - rootViewVisibleHeight)
            rootViewVisibleHeight = visibleHeight
        }
    }

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    private fun setOnSoftKeyBoardChangeListener(listener: OnSoftKeyBoardChangeListener) {
        this.listener = listener
    }

    companion object {
        private const val KEYBOARD_MIN_HEIGHT = 200

        @JvmStatic
        fun setListener(activity: Activity, listener: OnSoftKeyBoardChangeListener) {
            SoftKeyBoardListener(activity).setOnSoftKeyBoardChangeListener(listener)
        }
    }
}
