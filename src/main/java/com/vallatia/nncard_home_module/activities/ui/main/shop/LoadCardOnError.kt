/*
 * Ignores the throwable and only shows a short toast when card loading fails.
 */
package com.vallatia.nncard_home_module.activities.ui.main.shop

import com.jalnovan.base_lib.toast.ToastUtils

object LoadCardOnError : (Throwable) -> Unit {
    override fun invoke(err: Throwable) {
        ToastUtils.showShortSafe("网络请求失败，请重试！")
    }

}
