/*
 * Shows a bottom sheet that lists three card types, marks the current one and reports a pick to an
 * optional listener. The caller passes a card type id, and getChooseIndex turns it into a list
 * position. A tap stores the new position, redraws the list, converts the position back to an id
 * with getChooseId, calls the listener and dismisses the sheet. The listener is cleared on
 * dismiss, so it is not called after the popup closes.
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

class PopupCardTypeBottom(
    context: Context,
    choosePosition : Int,
    itemClick: OnItemClick? = null,
) : BottomPopupView(context) {

    val dataList = mutableListOf("全部卡种", "念念卡", "Anki卡")
    /**
     * Runs during construction, so a choosePosition of 0 gives position 1, and an unknown id such
     * as 5 falls back to position 0.
     */
    var currentIndex = getChooseIndex(choosePosition)

    var itemClick: OnItemClick? = itemClick
    override fun getImplLayoutId(): Int {
        return R.layout.popup_choose_time_bottom
    }

    override fun onCreate() {
        super.onCreate()

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerTime)
        recyclerView.linear().setup {
            addType<String>(R.layout.item_choose_time)
            onBind {
                val itemData = getModel<String>()
                val tvName = findView<TextView>(R.id.tvName)
                val imageChoose = findView<ImageView>(R.id.imageChoose)
                tvName.text = itemData
                // Only the row at currentIndex gets normal_text_color and a visible check icon;
                // every other row gets normal_text_color66 and its icon is gone.
                if (modelPosition == currentIndex) {
                    tvName.setTextColor(resources.getColor(com.jalnovan.nncard_create_module.R.color.normal_text_color))
                    imageChoose.visibility = View.VISIBLE
                } else {
                    tvName.setTextColor(resources.getColor(com.jalnovan.nncard_create_module.R.color.normal_text_color66))
                    imageChoose.visibility = View.GONE
                }
            }

            onClick(R.id.relativeLayout) {
                val itemData = getModel<String>()
                // Set before getChooseId runs, because that method reads currentIndex; for
                // example, tapping position 2 reports id 1.
                currentIndex = modelPosition
                adapter.notifyDataSetChanged()
                itemClick?.click(getChooseId(), itemData)
                dismiss()
            }
        }.models = dataList


    }


    /**
     * Maps the selected list position to the card type id:
     * -1 for all card types, 0 for normal cards, 1 for Anki cards.
     */
    private fun getChooseId(): Int {
        return when (currentIndex) {
            0 ->{
                -1
            }

            1 ->{
                0
            }

            2 ->{
                1
            }
            else ->{
                -1
            }
        }
    }

    override fun onDismiss() {
        // Drops the listener reference so that the dismissed popup no longer holds it.
        itemClick = null
        super.onDismiss()
    }

    /**
     * Maps a card type id (-1 all, 0 normal, 1 Anki) to its list position.
     */
    private fun getChooseIndex(index:Int): Int {
        return when (index) {
            -1 ->{
                0
            }

            0 ->{
                1
            }

            1 ->{
                2
            }
            else ->{
                0
            }
        }
    }

    interface OnItemClick {
        fun click(id :Int, name: String)
    }

}
