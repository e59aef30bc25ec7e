package com.jalnovan.nncard_import_module.cardviewer

import android.content.SharedPreferences

/**
 * The type-in answer settings of the card viewer, read from the preferences.
 */
class TypeAnswer(val useInputTag: Boolean, val doNotUseCodeFormatting: Boolean) {
    companion object {
        fun createInstance(preferences: SharedPreferences): TypeAnswer = TypeAnswer(
            preferences.getBoolean("useInputTag", false),
            preferences.getBoolean("noCodeFormatting", false)
        )
    }
}
