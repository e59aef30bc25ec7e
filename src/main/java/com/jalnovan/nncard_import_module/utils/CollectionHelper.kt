package com.jalnovan.nncard_import_module.utils

import com.jalnovan.nncard_import_module.anki.CardHelper
import com.jalnovan.nncard_import_module.anki.Models
import com.jalnovan.nncard_import_module.anki.NoteHelper
import com.jalnovan.nncard_import_module.anki.TemplateManager
import com.jalnovan.nncard_import_module.room.AppDatabase

/**
 * The local collection: its note types, its notes, the rendering of its cards and its media
 * folder.
 */
class CollectionHelper {

    /** The note types of the collection row (id 1), read once. */
    val models: Models by lazy {
        AppDatabase.getInstance().query("SELECT models FROM tb_col WHERE id = ?", arrayOf(1)).use {
            Models(if (it.moveToFirst()) it.getString(0) else "{}")
        }
    }

    fun getNote(id: Long): NoteHelper = NoteHelper(this, id)

    /**
     * Fills the card's template with its note's fields: {{Field}} (or {{filter:Field}}) takes the
     * field's text, and the answer's {{FrontSide}} takes the rendered question. browser uses the
     * template's browser formats (bqfmt/bafmt) when it has them.
     */
    fun render_output(card: CardHelper, reload: Boolean, browser: Boolean): TemplateManager.TemplateRenderOutput {
        val note = card.note(reload)
        val model = card.model()
        val template = card.template()
        val values = note.getFields()
        val fields = HashMap<String, String>()
        for ((name, pair) in Models.fieldMap(model)) {
            fields[name] = values.getOrElse(pair.first) { "" }
        }
        val question = fill(format(template, "qfmt", "bqfmt", browser), fields)
        fields["FrontSide"] = question
        val answer = fill(format(template, "afmt", "bafmt", browser), fields)
        return TemplateManager.TemplateRenderOutput(
            question, answer, Sound.extractTags(question), Sound.extractTags(answer), model.optString("css")
        )
    }

    private fun format(template: JSONObject, key: String, browserKey: String, browser: Boolean): String {
        val browserFormat = template.optString(browserKey)
        return if (browser && browserFormat.isNotEmpty()) browserFormat else template.optString(key)
    }

    private fun fill(format: String, fields: Map<String, String>): String =
        FIELD_PATTERN.replace(format) { fields[it.groupValues[1].substringAfterLast(':').trim()] ?: "" }

    /** The media folder of the collection. */
    class Media(private val dir: String) {
        fun dir(): String = dir
    }

    companion object {
        private val FIELD_PATTERN = Regex("\\{\\{([^}]+)}}")

        /** The collection's global configuration, as stored in a new collection row. */
        const val DEFAULT_CONF = "{\"activeDecks\": [1], \"curDeck\": 1, \"newSpread\": 0, \"collapseTime\": 1200, " +
                "\"timeLim\": 0, \"estTimes\": true, \"dueCounts\": true, \"curModel\": null, \"nextPos\": 1, " +
                "\"sortType\": \"noteFld\", \"sortBackwards\": false, \"addToCur\": true}"

        fun getMedia(): Media? = Media(Consts.getLegacyAnkiDroidDirectoryMedia())
    }
}
