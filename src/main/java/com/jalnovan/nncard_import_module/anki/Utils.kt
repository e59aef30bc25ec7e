package com.jalnovan.nncard_import_module.anki

import com.jalnovan.nncard_import_module.utils.Consts
import com.jalnovan.nncard_import_module.utils.JSONObject
import com.jalnovan.nncard_import_module.utils.Sound

/**
 * Text helpers for notes and card text.
 */
object Utils {
    private val imgPattern = Regex("(?i)<img[^>]*?src=[\"']?([^\"'>]+)[\"']?[^>]*>")

    /** The object as compact JSON text. */
    fun jsonToString(json: JSONObject): String = json.toString()

    /** The fields of a note's flds, split on the field separator (empty trailing fields kept). */
    fun splitFields(fields: String): Array<String> =
        fields.split(Consts.FIELD_SEPARATOR).toTypedArray()

    /** Replaces each [sound:file] with its file name between spaces. */
    fun stripSoundMedia(s: String): String =
        Sound.SOUND_PATTERN.replace(s) { " ${it.groupValues[1]} " }

    /** Replaces each [sound:file] with replacement. */
    fun stripSoundMedia(s: String, replacement: String): String =
        Sound.SOUND_PATTERN.replace(s, Regex.escapeReplacement(replacement))

    /** Replaces each img tag with its source file name between spaces. */
    fun stripHTMLMedia(s: String): String =
        imgPattern.replace(s) { " ${it.groupValues[1]} " }

    /** Replaces each img tag with replacement. */
    fun stripHTMLMedia(s: String, replacement: String): String =
        imgPattern.replace(s, Regex.escapeReplacement(replacement))
}
