/*
 * Toggles a directory row open or closed when it is clicked.
 */
package com.vallatia.nncard_home_module.activities.ui.main.shop

import com.drake.brv.BindingAdapter
import com.jalnovan.base_lib.bean.SubDir

class SubLayoutOnClick(private val adapter: BindingAdapter) {

    operator fun invoke(viewHolder: BindingAdapter.BindingViewHolder, i: Int) {
        val bean = viewHolder.getModel<SubDir>()
        // Rows without cards ignore clicks, so an empty directory stays in its state.
        if (bean.cards.size > 0) {
            bean.isShow = !bean.isShow
            // The payload makes RecyclerView redo a partial bind of this row, not a full one.
            adapter.notifyItemChanged(viewHolder.modelPosition, true)
        }
    }

}
