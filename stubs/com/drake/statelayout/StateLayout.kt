// Stand-in for StateLayout (com.drake.statelayout), written from this app's callers: a
// FrameLayout whose own children are the content, and which swaps them for an empty or error
// layout (inflated once from the layout set for that state) and runs the state's onEmpty/onError
// block on the shown view.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes

class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Only content, empty and error states exist here. The library's StateLayout also has a
     * loading state (showLoading).
     */
    private enum class Status { CONTENT, EMPTY, ERROR }

    private var status = Status.CONTENT

    private val layouts = mutableMapOf<Status, Int>()
    private val stateViews = mutableMapOf<Status, View>()
    private val blocks = mutableMapOf<Status, View.() -> Unit>()

    fun setEmptyLayout(@LayoutRes layout: Int) = setLayout(Status.EMPTY, layout)

    fun setErrorLayout(@LayoutRes layout: Int) = setLayout(Status.ERROR, layout)

    fun onEmpty(block: View.() -> Unit): StateLayout {
        blocks[Status.EMPTY] = block
        return this
    }

    fun onError(block: View.() -> Unit): StateLayout {
        blocks[Status.ERROR] = block
        return this
    }

    fun showContent() = show(Status.CONTENT)

    fun showEmpty() = show(Status.EMPTY)

    fun showError() = show(Status.ERROR)

    private fun setLayout(status: Status, layout: Int) {
        if (layouts[status] == layout) return
        layouts[status] = layout
        stateViews.remove(status)?.let { removeView(it) }
        if (this.status == status) show(status)
    }

    private fun show(status: Status) {
        this.status = status
        val stateView = if (status == Status.CONTENT) null else stateViews[status] ?: layouts[status]?.let {
            LayoutInflater.from(context).inflate(it, this, false).also { v ->
                stateViews[status] = v
                addView(v)
            }
        }
        val shownStates = stateViews.values.toSet()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.visibility = when {
                child === stateView -> View.VISIBLE
                child in shownStates -> View.GONE
                status == Status.CONTENT -> View.VISIBLE
                else -> View.GONE
            }
        }
        if (stateView != null) blocks[status]?.invoke(stateView)
    }
}
