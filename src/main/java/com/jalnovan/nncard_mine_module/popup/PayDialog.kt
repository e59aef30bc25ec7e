/*
 * Shows a bottom popup where the user picks one of two payment options and confirms. onCreate
 * wires each option row to show its own check image, hide the other one, and record the choice in
 * mType. The pay button hands mType to the listener registered through setOnPayClickListener, if
 * there is one, and then closes the popup.
 */
package com.jalnovan.nncard_mine_module.popup

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import com.jalnovan.nncard_mine_module.R
import com.lxj.xpopup.core.BottomPopupView

class PayDialog (context: Context) : BottomPopupView(context){
    var mListener: OnPayClickLIstener? = null

    override fun getImplLayoutId(): Int {
        return  R.layout.popup_pay
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<LinearLayout>(R.id.alipayLayout).setOnClickListener {
            this.findViewById<ImageView>(R.id.alipaySelectedImg).visibility = View.VISIBLE
            this.findViewById<ImageView>(R.id.wechatpaySelectedImg).visibility = View.GONE
            mType = PayType.ALIPAY
        }
        findViewById<LinearLayout>(R.id.wechatPayLayout).setOnClickListener {
            this.findViewById<ImageView>(R.id.alipaySelectedImg).visibility = View.GONE
            this.findViewById<ImageView>(R.id.wechatpaySelectedImg).visibility = View.VISIBLE
            mType = PayType.WECHATPAY
        }
        findViewById<MaterialButton>(R.id.payBtn).setOnClickListener {
            // With no listener set, the choice is dropped but the popup still closes.
            mListener?.onClick(mType)
            this.dismiss()
        }
    }

    //支付类型
    enum class PayType {
        ALIPAY, WECHATPAY
    }

    /**
     * Starts as ALIPAY, so confirming without tapping a row reports ALIPAY.
     */
    private var mType = PayType.ALIPAY

    //页面名称
    private val pageName = "支付弹窗"


    fun setOnPayClickListener(listener: OnPayClickLIstener) {
        this.mListener = listener
    }

    //点击回调
    interface OnPayClickLIstener {
        fun onClick(type: PayType)
    }
}
