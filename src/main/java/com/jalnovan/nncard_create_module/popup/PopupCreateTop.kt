/*
 * Shows a popup attached to a view that offers three card choices and reports the choice through
 * one listener. Tapping a card passes its index 0, 1 or 2 to the listener and then dismisses the
 * popup. The dismiss callback passes -1.
 */
package com.jalnovan.nncard_create_module.popup

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.jalnovan.nncard_create_module.R
import com.lxj.xpopup.core.AttachPopupView

class PopupCreateTop(context: Context) : AttachPopupView(context) {
    /**
     * 卡片选择回调
     * **/
    interface OnCheckOkLisenter {
        /**
         * @param type 选中的卡片：0、1、2；弹窗关闭时为-1
         * **/
        fun onComplete(type:Int)
    }

    /**
     * When null, both card choices and dismissal go unreported. It is set through
     * setOnEditOkLisenter.
     */
    var lisenter: OnCheckOkLisenter? = null

    lateinit var edit:EditText


    override fun getImplLayoutId(): Int {
        return R.layout.create_pop
    }

    override fun onDismiss() {
        super.onDismiss()
        if(lisenter!=null)
            lisenter!!.onComplete(-1)
    }

    override fun onCreate() {
        super.onCreate()

        // Each card's handler notifies the listener before calling dismiss(), so the listener
        // receives the index ahead of any -1 sent from onDismiss.
        val card1 = findViewById<TextView>(R.id.card_1)
        card1.setOnClickListener{
            if (lisenter!=null){
                lisenter!!.onComplete(0)
            }
            dismiss()
        }
        val card2 = findViewById<TextView>(R.id.card_2)
        card2.setOnClickListener{
            if (lisenter!=null){
                lisenter!!.onComplete(1)
            }
            dismiss()
        }
        val card3 = findViewById<TextView>(R.id.card_3)
        card3.setOnClickListener{
            if (lisenter!=null){
                lisenter!!.onComplete(2)
            }
            dismiss()
        }

    }


    fun setOnEditOkLisenter(lisenter: OnCheckOkLisenter) {
        this.lisenter=lisenter
    }

}
