/*
 * Prints the throwable's stack trace, then shows a short toast saying loading failed.
 */
package com.vallatia.nncard_home_module.activities.ui.main.shop

import com.jalnovan.base_lib.toast.ToastUtils

object LoadInfoOnError : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        it.printStackTrace()
        ToastUtils.showShort("商品信息加载失败！")
    }

}
