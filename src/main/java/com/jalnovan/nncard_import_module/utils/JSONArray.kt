package com.jalnovan.nncard_import_module.utils

/**
 * An org.json array whose nested objects and arrays are this module's JSONObject and JSONArray.
 */
open class JSONArray() : org.json.JSONArray() {

    constructor(source: org.json.JSONArray) : this() {
        for (i in 0 until source.length()) {
            put(source.opt(i))
        }
    }

    constructor(json: String) : this(org.json.JSONArray(json))

    override fun put(value: Any?): JSONArray {
        super.put(wrapJson(value))
        return this
    }

    override fun put(index: Int, value: Any?): JSONArray {
        super.put(index, wrapJson(value))
        return this
    }

    override fun getJSONObject(index: Int): JSONObject = super.getJSONObject(index) as JSONObject

    override fun getJSONArray(index: Int): JSONArray = super.getJSONArray(index) as JSONArray

    /** The objects of this array, in order. */
    fun jsonObjectIterable(): List<JSONObject> = (0 until length()).map { getJSONObject(it) }

    /** The values of this array as ints. */
    fun toIntList(): List<Int> = (0 until length()).map { getInt(it) }
}
