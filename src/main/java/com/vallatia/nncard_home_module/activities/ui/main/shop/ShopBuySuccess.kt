/*
 * Handles a shop purchase response for ShopInfoActivity. On success it shows a progress dialog and
 * starts ShopBuyImport with the returned task id. The import callback swaps the bottom buy views,
 * rebuilds the buy layout and dismisses the dialog on the UI thread. On failure it opens the coin
 * purchase route and toasts the server message.
 */
package com.vallatia.nncard_home_module.activities.ui.main.shop

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.vallatia.nncard_home_module.databinding.ActivityShopInfoBinding
import com.jalnovan.base_lib.ShopBuyImport
import com.jalnovan.base_lib.dialog.GlobalDialog
import com.jalnovan.base_lib.response.BaseResponse
import com.jalnovan.base_lib.toast.ToastUtils
import com.jalnovan.nncard_import_module.net.bean.UploadCallBackEntity

class ShopBuySuccess(private val activity: ShopInfoActivity) :
    (BaseResponse<UploadCallBackEntity>) -> Unit {
    override fun invoke(response: BaseResponse<UploadCallBackEntity>) {
        if (response.isSucces()) {
            GlobalDialog.showDialog(activity, "购买成功，正在导入卡组中…")
            // A null data or task_id becomes the string "null" through toString(), and that string
            // is still passed on.
            ShopBuyImport(response.data?.task_id.toString()) {
                //导入成功
                activity.runOnUiThread {
                    (activity.binding as ActivityShopInfoBinding).apply {
                        bottomBuy.visibility = View.VISIBLE
                        bottomBuyInv.visibility = View.GONE
                    }
                    activity.buyLayout()
                    GlobalDialog.dismiss()
                }
            }
        } else {
            // Every unsuccessful response, whatever its message, leads to the coin purchase
            // screen.
            ARouter.getInstance().build("/home/buy_coins").navigation()
            ToastUtils.showLong(response.message)
        }
    }
}
