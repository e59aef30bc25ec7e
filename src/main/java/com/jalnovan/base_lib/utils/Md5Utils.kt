/*
 * Streams the file through an MD5 digest in 8 KB chunks, so the whole file is never held in
 * memory. Each digest byte is then formatted as two hex digits.
 */
package com.jalnovan.base_lib.utils

import java.io.File
import java.security.MessageDigest

object Md5Utils {

    /** The MD5 of the file's bytes as 32 lower-case hex digits. */
    fun fileMD5(path: String): String {
        val digest = MessageDigest.getInstance("MD5")
        File(path).inputStream().use { input ->
            val buffer = ByteArray(8192)
            var read = input.read(buffer)
            while (read > 0) {
                digest.update(buffer, 0, read)
                read = input.read(buffer)
            }
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
