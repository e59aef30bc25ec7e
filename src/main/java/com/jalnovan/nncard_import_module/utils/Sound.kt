package com.jalnovan.nncard_import_module.utils

/**
 * Sound references in card text, written [sound:file].
 */
object Sound {
    /** Matches [sound:file]; group 1 is the file name. */
    val SOUND_PATTERN = Regex("\\[sound:([^]]+)]")

    /** A sound file a rendered side refers to. */
    data class AvTag(val filename: String)

    /** The sound files named in this text, in order. */
    fun extractTags(text: String): List<AvTag> = SOUND_PATTERN.findAll(text).map { AvTag(it.groupValues[1]) }.toList()
}
