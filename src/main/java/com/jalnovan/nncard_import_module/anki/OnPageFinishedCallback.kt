/*
 * Declares a single no-argument hook for notice once loading completes.
 */
package com.jalnovan.nncard_import_module.anki

/**
 * 页面加载完成的回调接口
 */
interface OnPageFinishedCallback {
    fun onPageFinished()
}
