/*
 * Binds one directory row in the shop info tree. The row's SubDir model drives everything: isShow
 * sets whether the card list, divider and arrow appear expanded, and the cards fill a nested list
 * whose cells the activity binds by card id. If the directory has a subdir, the activity binds it
 * into a second nested list. The tree can nest as deep as the data goes. The expand and arrow
 * logic matches SubLayoutOnPayload, so a full bind and a payload update leave the row in the same
 * state.
 */
package com.vallatia.nncard_home_module.activities.ui.main.shop

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.vallatia.nncard_home_module.R
import com.jalnovan.base_lib.bean.SubDir
import com.jalnovan.nncard_import_module.widget.DividerView

class SubLayoutOnBind(private val activity: ShopInfoActivity) {

    operator fun invoke(viewHolder: BindingAdapter.BindingViewHolder) {
        val bean = viewHolder.getModel<SubDir>()
        val recycler = viewHolder.findView<RecyclerView>(R.id.item_recycler)
        recycler.visibility = if (bean.isShow) View.VISIBLE else View.GONE
        val line = viewHolder.findView<DividerView>(R.id.line)
        line.visibility = if (bean.isShow) View.VISIBLE else View.GONE
        val img = viewHolder.findView<ImageView>(R.id.img)
        // A directory with no cards gets no arrow; SubLayoutOnClick won't toggle it either.
        if (bean.cards.size > 0) {
            img.visibility = View.VISIBLE
            // The arrow turns -90 degrees when expanded and sits at 0 when collapsed.
            img.rotation = if (bean.isShow) -90f else 0f
        } else {
            img.visibility = View.GONE
        }
        viewHolder.findView<TextView>(R.id.name).text = bean.name
        // A num of 3 shows as "(3)".
        viewHolder.findView<TextView>(R.id.count).text = "(${bean.num})"
        // The nested adapter is set up again on each bind and gets a fresh copy of the card list.
        viewHolder.findView<RecyclerView>(R.id.item_recycler).linear().setup {
            addType<Long>(R.layout.item_info_card)
            onBind {
                // Models are read as Number and turned to Long before the activity binds the card
                // cell.
                activity.bindCardRecycler(this, getModel<Number>().toLong())
            }
        }.models = bean.cards.toMutableList()
        val rv = viewHolder.findView<RecyclerView>(R.id.sub_recycler)
        rv.visibility = if (bean.subdir != null) View.VISIBLE else View.GONE
        if (bean.subdir != null) {
            activity.bindSubLayout(rv, bean.subdir!!)
        }
    }
}
