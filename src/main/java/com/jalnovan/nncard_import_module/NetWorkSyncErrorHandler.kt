/*
 * Logs the failure message and sets CardSyncTool.isSync back to false.
 */
package com.jalnovan.nncard_import_module

import timber.log.Timber

object NetWorkSyncErrorHandler: (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Timber.e(it.message)
        CardSyncTool.isSync=false
    }
}
