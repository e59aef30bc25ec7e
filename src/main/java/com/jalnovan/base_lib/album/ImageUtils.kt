package com.jalnovan.base_lib.album

import android.util.Base64
import java.io.File

object ImageUtils {

    /**
     * The file's bytes as base64 with no line breaks, or null when the path names no readable
     * file.
     */
    @JvmStatic
    fun imageToBase64(path: String?): String? {
        if (path.isNullOrEmpty()) return null
        val file = File(path)
        if (!file.isFile) return null
        return runCatching { Base64.encodeToString(file.readBytes(), Base64.NO_WRAP) }.getOrNull()
    }
}
