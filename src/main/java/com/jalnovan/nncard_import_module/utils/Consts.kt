package com.jalnovan.nncard_import_module.utils

import com.jalnovan.base_lib.BaseLibUtils
import java.io.File

/**
 * Paths and constants of the local collection.
 */
object Consts {
    /** Separates the fields inside a note's flds. */
    const val FIELD_SEPARATOR = "\u001f"

    /** The schema version written into a new collection row. */
    const val SCHEMA_VERSION = 11

    /** The folder of the collection file (made if missing), in the app's files; its collection.media is where the photo editor saves. */
    val legacyAnkiDroidDirectory: String
        get() {
            val context = BaseLibUtils.getContext()
            val dir = File(context.filesDir, "JalnoVanNNCard")
            dir.mkdirs()
            return dir.absolutePath
        }

    /** The media folder beside the collection file (made if missing). */
    fun getLegacyAnkiDroidDirectoryMedia(): String {
        val dir = File(legacyAnkiDroidDirectory, "collection.media")
        dir.mkdirs()
        return dir.absolutePath
    }
}
