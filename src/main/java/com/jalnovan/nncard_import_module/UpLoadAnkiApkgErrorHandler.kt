/*
 * Logs the message of a failed package upload and does nothing else.
 */
package com.jalnovan.nncard_import_module

import timber.log.Timber

object UpLoadAnkiApkgErrorHandler: (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Timber.e("上传失败：%s",it.message)
    }

}
