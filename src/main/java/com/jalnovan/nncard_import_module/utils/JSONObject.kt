package com.jalnovan.nncard_import_module.utils

/**
 * An org.json object whose nested objects and arrays are this module's JSONObject and JSONArray,
 * so getJSONObject and getJSONArray hand back the same classes, and changes made through them
 * land in this object.
 */
open class JSONObject() : org.json.JSONObject() {

    constructor(source: org.json.JSONObject) : this() {
        val keys = source.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            put(key, source.opt(key))
        }
    }

    constructor(json: String?) : this(org.json.JSONObject(json))

    override fun put(name: String, value: Any?): JSONObject {
        super.put(name, wrapJson(value))
        return this
    }

    override fun getJSONObject(name: String): JSONObject = super.getJSONObject(name) as JSONObject

    override fun getJSONArray(name: String): JSONArray = super.getJSONArray(name) as JSONArray

    override fun optJSONObject(name: String?): JSONObject? = super.optJSONObject(name) as JSONObject?

    override fun optJSONArray(name: String?): JSONArray? = super.optJSONArray(name) as JSONArray?
}

/** Nested org.json values become this module's classes; everything else stays as it is. */
internal fun wrapJson(value: Any?): Any? = when (value) {
    is JSONObject, is JSONArray -> value
    is org.json.JSONObject -> JSONObject(value)
    is org.json.JSONArray -> JSONArray(value)
    else -> value
}
