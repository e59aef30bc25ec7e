/*
 * Shows one fixed long toast for any failed shop purchase, ignoring the error.
 */
package com.vallatia.nncard_home_module.activities.ui.main.shop

import com.jalnovan.base_lib.toast.ToastUtils

object ShopBuyFailure : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        ToastUtils.showLong("网络请求失败！")
    }
}
