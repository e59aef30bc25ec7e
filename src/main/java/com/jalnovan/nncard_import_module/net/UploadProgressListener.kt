/*
 * Callback that reports upload progress as a total length and current position.
 */
package com.jalnovan.nncard_import_module.net

interface UploadProgressListener {
    fun onProgress(length: Long, curr: Long)
}
