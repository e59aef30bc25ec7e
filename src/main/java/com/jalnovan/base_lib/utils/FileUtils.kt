package com.jalnovan.base_lib.utils

import android.net.Uri
import androidx.core.content.FileProvider
import com.jalnovan.base_lib.BaseLibUtils
import java.io.File

object FileUtils {

    /** A content uri for the file, through the app's "<package>.fileprovider". */
    fun getUri(file: File): Uri {
        val context = BaseLibUtils.getContext()
        return FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
    }

    /** Deletes the contents of the app's cache folders. */
    fun clearFiles() {
        val context = BaseLibUtils.getContext()
        listOfNotNull(context.cacheDir, context.externalCacheDir).forEach { dir ->
            dir.listFiles()?.forEach { it.deleteRecursively() }
        }
    }
}
