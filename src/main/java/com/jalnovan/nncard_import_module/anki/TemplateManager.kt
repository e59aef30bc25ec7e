/*
 * Holds the data types used in rendering card templates: a field replacement with its filters, and
 * output with question and answer HTML, their audio/video tags and shared CSS.
 */
package com.jalnovan.nncard_import_module.anki

import com.jalnovan.nncard_import_module.utils.Sound

class TemplateManager {
    data class TemplateReplacement(
        val field_name: String,
        var current_text: String,
        val filters: List<String>
    )


    data class TemplateRenderOutput(
        @get:JvmName("getQuestionText") @set:JvmName("setQuestionText")
        var question_text: String,
        @get:JvmName("getAnswerText") @set:JvmName("setAnswerText")
        var answer_text: String,
        val question_av_tags: List<Sound.AvTag>?,
        val answer_av_tags: List<Sound.AvTag>?,
        val css:String = ""
    ){
        /**
         * With the default empty css, this still emits an empty style element before the text.
         */
        fun question_and_style():String{
            return "<style>$css</style>$question_text"
        }

        fun answer_and_style():String{
            return "<style>$css</style>$answer_text"
        }
    }

}
