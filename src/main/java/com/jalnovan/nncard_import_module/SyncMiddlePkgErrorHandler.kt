/*
 * Logs the message of a failed middle-package sync and does nothing else.
 */
package com.jalnovan.nncard_import_module

import timber.log.Timber

object SyncMiddlePkgErrorHandler: (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Timber.e("同步卡片学习信息失败:%s",it.message)
    }
}
