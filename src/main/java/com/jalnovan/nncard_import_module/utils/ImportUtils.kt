package com.jalnovan.nncard_import_module.utils

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.provider.OpenableColumns
import timber.log.Timber
import java.io.File

/**
 * Imports a picked file: copies it into the app's cache so it can be hashed and uploaded.
 */
object ImportUtils {

    /** The app's default preferences (the file Android's default SharedPreferences use). */
    fun getSharedPrefs(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    /**
     * Copies the file behind uri to the cache. Only .apkg packages are taken. On success the
     * result's humanReadableMessage is the path of the copy.
     */
    fun handleFileImport(activity: Activity, uri: Uri?): ImportResult {
        if (uri == null) return ImportResult(false, null, "no file")
        return try {
            val filename = displayName(activity, uri)
            if (!filename.endsWith(".apkg", ignoreCase = true)) {
                return ImportResult(false, filename, "not an .apkg package")
            }
            val dir = File(activity.cacheDir, "import").apply { mkdirs() }
            val copy = File(dir, filename)
            val input = activity.contentResolver.openInputStream(uri)
                ?: return ImportResult(false, filename, "cannot read $uri")
            input.use { src -> copy.outputStream().use { src.copyTo(it) } }
            ImportResult(true, filename, copy.absolutePath)
        } catch (e: Exception) {
            Timber.e(e, "import of %s failed", uri)
            ImportResult(false, null, e.message)
        }
    }

    private fun displayName(context: Context, uri: Uri): String {
        if (uri.scheme == "content") {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst() && !it.isNull(0)) return File(it.getString(0)).name
            }
        }
        return File(uri.path ?: "import.apkg").name
    }

    /** The outcome of handleFileImport. */
    class ImportResult(private val ok: Boolean, val filename: String?, val humanReadableMessage: String?) {
        fun is_ok(): Boolean = ok
    }
}
