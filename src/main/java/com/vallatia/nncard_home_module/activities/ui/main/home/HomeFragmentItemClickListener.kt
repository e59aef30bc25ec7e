/*
 * Handles row taps. A card opens the card preview screen in review mode. A label either toggles
 * its check state or, when it has sub-entries, opens the label list screen.
 */
package com.vallatia.nncard_home_module.activities.ui.main.home

import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.BindingAdapter
import com.vallatia.nncard_home_module.R
import com.jalnovan.base_lib.bean.CardItemBeanEntity
import com.jalnovan.base_lib.bean.ReviewLabelEntity
import com.jalnovan.base_lib.fragmentNavigation
import com.jalnovan.base_lib.utils.EventUtils
import com.jalnovan.base_lib.utils.MMKVUtils

internal class HomeFragmentItemClickListener(private val activityFragment: HomeFragment, private val adapter: BindingAdapter) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        if (holder.itemViewType == R.layout.item_card) {
            EventUtils.buttonEvent("review", "card_info")
            val item = holder.model as CardItemBeanEntity
            // Stores the tapped row's adapter position in the view model before navigating away.
            activityFragment.viewModel.touchPosition = holder.adapterPosition
            val postcard = ARouter.getInstance().build("/home/card_preview_web").withString("cardId", item.card_id.toString()).withInt("cardType", item.card_type).withInt("cardColor", item.card_color).withBoolean("isFromShop", false).withBoolean("reviewMode", true)
            // Navigates from the fragment with request code 1000, the same code used for the label
            // screen below.
            ARouter.getInstance().fragmentNavigation(activityFragment, postcard, 1000)
        } else if (holder.itemViewType == R.layout.review_label_item) {
            val item = holder.model as ReviewLabelEntity
            // A null or empty subdir marks a leaf label: its check state flips in place, and only
            // this row is redrawn.
            if (item.subdir.isNullOrEmpty()) {
                MMKVUtils.setCheckMode(item)
                activityFragment.checkReviewButton()
                adapter.notifyItemChanged(holder.modelPosition)
            } else {
                // index is the row's position within the model list.
                val postcard = ARouter.getInstance().build("/add/list_label_add").withInt("index", holder.modelPosition).withBoolean("isReview", true)
                ARouter.getInstance().fragmentNavigation(activityFragment, postcard, 1000)
            }
        }
    }
}
