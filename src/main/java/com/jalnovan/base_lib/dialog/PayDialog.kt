/*
 * A bottom popup from the XPopup library where the user picks Alipay or WeChat Pay. The choice is
 * reported when the user taps pay. Tapping a row swaps which check icon is visible and records the
 * choice in mType. The pay button passes the current mType to mListener, if one is set, then
 * dismisses. The listener can be set directly or through setOnPayClickListener, at any point
 * before pay is tapped.
 */
package com.jalnovan.base_lib.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import com.jalnovan.base_lib.R
import com.lxj.xpopup.core.BottomPopupView

/**
 *  支付的时候弹出的选择支付dialog
 */

class PayDialog(context: Context) : BottomPopupView(context) {

    /**
     * Defaults to ALIPAY, so tapping pay without touching a row reports ALIPAY.
     */
    private var mType = PayType.ALIPAY

    var mListener: OnPayClickLIstener? = null
    private val pageName = "支付弹窗"

    override fun getImplLayoutId(): Int = R.layout.popup_pay
    override fun onCreate() {
        super.onCreate()

        findViewById<LinearLayout>(R.id.alipayLayout).setOnClickListener {
            findViewById<ImageView>(R.id.alipaySelectedImg).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.wechatpaySelectedImg).visibility = View.GONE
            mType = PayType.ALIPAY
        }

        findViewById<LinearLayout>(R.id.wechatPayLayout).setOnClickListener {
            findViewById<ImageView>(R.id.alipaySelectedImg).visibility = View.GONE
            findViewById<ImageView>(R.id.wechatpaySelectedImg).visibility = View.VISIBLE
            mType = PayType.WECHATPAY
        }

        // The listener runs before dismiss(), while the popup is still showing.
        findViewById<MaterialButton>(R.id.payBtn).setOnClickListener {
            mListener?.onClick(mType)
            dismiss()
        }
    }

    enum class PayType {
        ALIPAY, WECHATPAY
    }

    fun interface OnPayClickLIstener {
        fun onClick(type: PayType)
    }

    fun setOnPayClickListener(listener: OnPayClickLIstener) {
        mListener = listener
    }
}
