package com.jalnovan.nncard_import_module.cardviewer

import android.content.Context

/**
 * Builds the card viewer's pages. It keeps none of its arguments yet.
 */
class HtmlGenerator {
    companion object {
        fun createInstance(context: Context, typeAnswer: TypeAnswer, baseUrl: String): HtmlGenerator =
            HtmlGenerator()
    }
}
