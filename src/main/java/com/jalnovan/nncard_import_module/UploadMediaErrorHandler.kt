/*
 * Logs the message of a failed media upload without retrying or setting any flag.
 */
package com.jalnovan.nncard_import_module

import timber.log.Timber

object UploadMediaErrorHandler: (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Timber.e("上传失败：%s",it.message)
    }

}
