package com.jalnovan.nncard_import_module.cardviewer

import android.content.Context

/**
 * Builds the card viewer's pages: media is resolved against baseUrl, type-in answers follow
 * typeAnswer.
 */
class HtmlGenerator(val typeAnswer: TypeAnswer, val baseUrl: String) {
    companion object {
        fun createInstance(context: Context, typeAnswer: TypeAnswer, baseUrl: String): HtmlGenerator =
            HtmlGenerator(typeAnswer, baseUrl)
    }
}
