package com.jalnovan.nncard_import_module.anki

import android.util.Pair
import com.jalnovan.nncard_import_module.utils.JSONObject

/**
 * The note types of a collection, read from the models JSON of its row (keyed by id).
 */
class Models(modelsJson: String) {
    private val models = JSONObject(modelsJson)

    /** The note type with this id, or null when the collection has none. */
    fun get(id: Long): Model? = models.optJSONObject(id.toString())?.let { Model(it) }

    companion object {
        /** Field name to (ord, field object) of this note type. */
        fun fieldMap(m: Model): Map<String, Pair<Int, JSONObject>> {
            val flds = m.getJSONArray("flds")
            val map = HashMap<String, Pair<Int, JSONObject>>()
            for (i in 0 until flds.length()) {
                val f = flds.getJSONObject(i)
                map[f.getString("name")] = Pair(f.optInt("ord", i), f)
            }
            return map
        }
    }
}
