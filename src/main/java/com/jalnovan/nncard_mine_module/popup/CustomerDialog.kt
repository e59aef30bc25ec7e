/*
 * Centered XPopup dialog for contacting support. It shows an underlined account name, copies that
 * name to the clipboard when tapped, and closes on cancel.
 */
package com.jalnovan.nncard_mine_module.popup

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.jalnovan.nncard_mine_module.R
import com.lxj.xpopup.core.CenterPopupView

class CustomerDialog(context: Context) : CenterPopupView(context) {

    private val pageName = "联系客服弹窗"

    override fun getImplLayoutId(): Int {
        return R.layout.popup_customer_layout
    }

    override fun onCreate() {
        super.onCreate()

        // 关注公众号
        val copyTv : TextView = findViewById(R.id.copyTv)

        // Only the second appended segment gets setUnderline, so the prefix stays plain and the
        // name looks tappable.
        SpanUtils.with(copyTv)
            .append("关注公众号：")
            .append("晨光书院")
            .setUnderline()
            .create()

        copyTv.setOnClickListener {

            val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipText = "晨光书院"
            // The label is descriptive metadata for the clip; only clipText is what the user
            // pastes.
            val clip: ClipData = ClipData.newPlainText("微信", clipText)
            clipboard.setPrimaryClip(clip)

            ToastUtils.showLong("已复制公众号: 晨光书院")
        }

        // 取消
        val cancelTv : TextView = findViewById(R.id.cancelTv)
        cancelTv.setOnClickListener {
            dismiss()
        }
    }

}
