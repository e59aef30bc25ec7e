// Stand-in for BRV's PageRefreshLayout (com.drake.brv), written from this app's callers: a
// container around the list that runs the onRefresh block (autoRefresh, or a pull down while the
// content is at its top) and the onLoadMore block (when a RecyclerView inside is scrolled to its
// end), and tracks both until finishRefresh / finishLoadMore.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.drake.statelayout.StateLayout

class PageRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    var isRefreshing = false
        private set
    var isLoading = false
        private set

    private var refreshBlock: (PageRefreshLayout.() -> Unit)? = null
    private var loadMoreBlock: (PageRefreshLayout.() -> Unit)? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val pullDistance = 64 * resources.displayMetrics.density
    private var downY = 0f
    private var pulling = false

    private val loadMoreListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Load-more runs only when a RecyclerView inside is scrolled down to its end. Pulling
            // up past the bottom does nothing here, unlike the library, whose SmartRefreshLayout
            // base also loads more on a pull-up with a footer.
            if (dy > 0 && !recyclerView.canScrollVertically(1)) loadMore()
        }
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        refreshBlock = block
        return this
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        loadMoreBlock = block
        return this
    }

    /** Starts a refresh once the current message is done, so blocks set just after still run. */
    fun autoRefresh() {
        // The refresh block runs with no header shown, where the library's autoRefresh shows its
        // refresh header while refreshing.
        post { refresh() }
    }

    fun finishRefresh() {
        isRefreshing = false
    }

    fun finishLoadMore() {
        isLoading = false
    }

    /** Ends refresh and load-more, and shows the empty state of a StateLayout inside, if any. */
    fun showEmpty() {
        finishRefresh()
        finishLoadMore()
        findStateLayout(this)?.showEmpty()
    }

    private fun refresh() {
        if (isRefreshing) return
        isLoading = false
        isRefreshing = true
        refreshBlock?.invoke(this) ?: finishRefresh()
    }

    private fun loadMore() {
        val block = loadMoreBlock ?: return
        if (isRefreshing || isLoading) return
        isLoading = true
        block(this)
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        watchRecyclers(child)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        watchRecyclers(this)
    }

    private fun watchRecyclers(view: View) = recyclersIn(view).forEach {
        it.removeOnScrollListener(loadMoreListener)
        it.addOnScrollListener(loadMoreListener)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                pulling = false
            }
            MotionEvent.ACTION_MOVE -> if (!pulling && ev.y - downY > touchSlop && !contentCanScrollUp(this)) {
                pulling = true
            }
        }
        return pulling
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_UP -> {
                // A release after a pull of at least 64 dp refreshes at once. No refresh header is
                // drawn or moved during the pull, unlike the library, whose SmartRefreshLayout
                // base slides a header in.
                if (pulling && event.y - downY >= pullDistance) refresh()
                pulling = false
            }
            MotionEvent.ACTION_CANCEL -> pulling = false
        }
        return pulling || super.onTouchEvent(event)
    }

    private fun contentCanScrollUp(view: View): Boolean {
        if (view !== this && view.visibility == View.VISIBLE && view.canScrollVertically(-1)) return true
        if (view is ViewGroup) for (i in 0 until view.childCount) if (contentCanScrollUp(view.getChildAt(i))) return true
        return false
    }

    private fun recyclersIn(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { recyclersIn(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun findStateLayout(view: View): StateLayout? {
        if (view is StateLayout) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findStateLayout(view.getChildAt(i))?.let { return it }
        return null
    }
}
