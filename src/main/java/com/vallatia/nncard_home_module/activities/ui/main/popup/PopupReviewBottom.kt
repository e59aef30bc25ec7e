/*
 * Shows a bottom sheet listing four fixed labels, marks the current choice, and reports a tap to
 * the optional callback. The constructor index is shifted up by one to become the row position
 * kept in currentIndex, and the click handler shifts it back down, so row 0 reports -1 and row 3
 * reports 2. Each row bind compares its position with currentIndex. A click updates currentIndex,
 * rebinds all rows, invokes the callback, then dismisses.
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
 * Bottom popup for choosing which cards to review; the reported type is the row position minus one.
 */
class PopupReviewBottom(context: Context, index:Int,var onItemClick: OnItemClick? = null): BottomPopupView(context) {
    val dataList = mutableListOf<String>("全部内容","今日已学习","今日待学习","明日待学习")
    /**
     * Row position of the highlighted label: an index of 0 highlights row 1, and -1 highlights row
     * 0.
     */
    var currentIndex = index+1

    override fun getImplLayoutId(): Int {
        return R.layout.popup_choose_time_bottom
    }

    interface OnItemClick{
        fun click(type: Int, name : String)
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
                // Only the matching row gets the darker color and visible check image. Every other
                // row is explicitly reset, since recycled views keep their earlier state.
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
                notifyDataSetChanged()
                // Subtracts one to undo the constructor shift, so tapping row 2 passes type 1 with
                // the label at row 2.
                onItemClick?.click(currentIndex-1,dataList.get(currentIndex))
                dismiss()
            }
        }.models = dataList
    }
}
