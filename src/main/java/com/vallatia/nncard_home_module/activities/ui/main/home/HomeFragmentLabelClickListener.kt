/*
 * Toggles a label row's check state on tap, refreshes the fragment's review button and redraws
 * that row; other view types are ignored.
 */
package com.vallatia.nncard_home_module.activities.ui.main.home

import com.drake.brv.BindingAdapter
import com.vallatia.nncard_home_module.R
import com.jalnovan.base_lib.bean.ReviewLabelEntity
import com.jalnovan.base_lib.utils.MMKVUtils

internal class HomeFragmentLabelClickListener(private val activityFragment: HomeFragment, private val adapter: BindingAdapter) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        if (holder.itemViewType == R.layout.review_label_item) {
            val item = holder.model as ReviewLabelEntity
            // Unlike the item click listener, this toggles labels even when they have a subdir.
            MMKVUtils.setCheckMode(item)
            activityFragment.checkReviewButton()
            adapter.notifyItemChanged(holder.modelPosition)
        }
    }
}
