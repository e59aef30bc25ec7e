// Stand-in for BRV's RecyclerView extensions (com.drake.brv.utils), written from this app's
// callers: layout managers (linear, grid), an even space divider, setup of a BindingAdapter, and
// access to its models.
package com.drake.brv.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter

fun RecyclerView.linear(orientation: Int = RecyclerView.VERTICAL): RecyclerView {
    layoutManager = LinearLayoutManager(context, orientation, false)
    return this
}

fun RecyclerView.grid(spanCount: Int = 1, orientation: Int = RecyclerView.VERTICAL): RecyclerView {
    layoutManager = GridLayoutManager(context, spanCount, orientation, false)
    return this
}

/** Adds [space] dp between items and around the grid's edges. */
fun RecyclerView.dividerSpace(space: Int): RecyclerView {
    val px = (space * resources.displayMetrics.density).toInt()
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) return
            val spans = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
            val column = position % spans
            outRect.left = px - column * px / spans
            outRect.right = (column + 1) * px / spans
            if (position < spans) outRect.top = px
            outRect.bottom = px
        }
    })
    return this
}

fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter {
    val adapter = BindingAdapter()
    adapter.block(this)
    this.adapter = adapter
    return adapter
}

/** The recycler's BindingAdapter; throws if setup was not called. */
val RecyclerView.bindingAdapter: BindingAdapter
    get() = adapter as? BindingAdapter ?: throw NullPointerException("RecyclerView has no BindingAdapter: call setup first")

var RecyclerView.models: List<Any?>?
    get() = bindingAdapter.models
    @JvmName("assignModels")
    set(value) {
        bindingAdapter.models = value
    }

fun RecyclerView.setModels(models: List<Any?>?) {
    bindingAdapter.models = models
}

fun RecyclerView.setDifferModels(models: List<Any?>?, detectMoves: Boolean = true) {
    bindingAdapter.setDifferModels(models, detectMoves)
}
