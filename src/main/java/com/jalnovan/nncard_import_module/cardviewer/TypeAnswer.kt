package com.jalnovan.nncard_import_module.cardviewer

import android.content.SharedPreferences

/**
 * The type-in answer settings of the card viewer. None of them is read yet, so the preferences
 * are not consulted.
 */
class TypeAnswer {
    companion object {
        fun createInstance(preferences: SharedPreferences): TypeAnswer = TypeAnswer()
    }
}
