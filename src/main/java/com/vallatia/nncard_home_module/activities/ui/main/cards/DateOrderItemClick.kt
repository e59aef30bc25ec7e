/*
 * Handles a pick in the bottom time popup by storing its index as the ordering and showing its
 * name.
 */
package com.vallatia.nncard_home_module.activities.ui.main.cards

import com.vallatia.nncard_home_module.activities.ui.main.popup.PopupTimeBottom

/**
 * 底部弹框选择时间
 */
class DateOrderItemClick(private val fragment:CardsFragment): PopupTimeBottom.OnItemClick {

    override fun click(index: Int, name: String) {
        fragment.viewModel.orderBy = index
        fragment.binding.tvDate.text = name
    }

}
