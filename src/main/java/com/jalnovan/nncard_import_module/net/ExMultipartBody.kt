/*
 * Decorates an OkHttp request body so uploads report progress: the type and length pass through,
 * and writing routes the bytes through a counting sink.
 */
package com.jalnovan.nncard_import_module.net

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer

/**
 * Wraps a request body and tells the listener how many of its bytes have been written.
 */
class ExMultipartBody(
    private val body: RequestBody,
    private val listener: UploadProgressListener
) : RequestBody() {

    override fun contentType(): MediaType? = body.contentType()

    override fun contentLength(): Long = body.contentLength()

    override fun writeTo(sink: BufferedSink) {
        val length = contentLength()
        var written = 0L
        val counting = object : ForwardingSink(sink) {
            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                written += byteCount
                listener.onProgress(length, written)
            }
        }.buffer()
        body.writeTo(counting)
        // The flush pushes the last buffered chunk through the counter, so the final progress call
        // reports written equal to length.
        counting.flush()
    }
}
