package com.jalnovan.nncard_import_module.anki

import com.jalnovan.nncard_import_module.utils.JSONObject

/**
 * A note type of the collection: its "flds" (fields, each with "name" and "ord"), "tmpls"
 * (templates with "qfmt" and "afmt"), "css" and "type" (0 standard, 1 cloze).
 */
class Model : JSONObject {
    constructor() : super()
    constructor(json: org.json.JSONObject) : super(json)

    /** A standard note type: one card per template. */
    fun isStd(): Boolean = optInt("type", 0) == 0
}
