/*
 * Shows a bottom sheet listing three fixed sort labels, highlights the one at orderBy, and reports
 * the tapped row to the optional callback. Unlike the review popup, positions are not shifted: the
 * incoming orderBy is the row position, and the reported index is that same position. Each row
 * bind compares its position with currentIndex. A click stores the new position, rebinds all rows
 * so the old check disappears, calls back, then dismisses.
 */
package com.vallatia.nncard_home_module.activities.ui.main.popup

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.vallatia.nncard_home_module.R
import com.lxj.xpopup.core.BottomPopupView

/**
 * Bottom popup for choosing the sort order.
 */
class PopupTimeBottom(context: Context, orderBy: Int, var onItemClick: OnItemClick? = null): BottomPopupView(context) {
    val dataList = mutableListOf<String>("创建时间排序","学习时间排序","学习频率排序")
    /**
     * Row position treated as selected; an orderBy outside 0..2 highlights no row.
     */
    var currentIndex = orderBy

    override fun getImplLayoutId(): Int {
        return R.layout.popup_choose_time_bottom
    }

    interface OnItemClick{
        fun click(index :Int, name : String)
    }

    override fun onCreate() {
        super.onCreate()
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerTime)
        recyclerView.linear().setup {
            addType<String>(R.layout.item_choose_time)
            onBind {
                val viewModel = getModel<String>()
                val tvName = findView<TextView>(R.id.tvName)
                val imageChoose = findView<ImageView>(R.id.imageChoose)
                tvName.setText(viewModel)
                if(modelPosition == currentIndex){
                    tvName.setTextColor(resources.getColor(com.jalnovan.nncard_create_module.R.color.normal_text_color))
                    imageChoose.visibility = View.VISIBLE
                }else{
                    tvName.setTextColor(resources.getColor(com.jalnovan.nncard_create_module.R.color.normal_text_color66))
                    imageChoose.visibility = View.GONE
                }
            }

            onClick(R.id.relativeLayout){
                currentIndex = modelPosition
                // Rebinds every row, so the previously checked row is cleared as well as the new
                // one being marked.
                notifyDataSetChanged()
                // The callback runs before dismiss and receives the tapped position with its
                // label, so tapping row 1 passes index 1.
                onItemClick?.click(currentIndex,dataList.get(currentIndex))
                dismiss()
            }
        }.models = dataList
    }
}
