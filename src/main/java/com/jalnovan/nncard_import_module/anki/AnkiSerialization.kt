/*
 * Holds one Jackson ObjectMapper for the import module, created on first use. It skips JSON
 * properties that have no matching field instead of failing, and factory exposes that mapper's
 * JsonFactory. @JvmStatic lets Java call both as static members.
 */
package com.jalnovan.nncard_import_module.anki

import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper

object AnkiSerialization {
    @JvmStatic
    val objectMapper: ObjectMapper by lazy {
        ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
    }

    /**
     * A getter, not a stored value: each read asks the shared mapper, which creates it on first
     * use.
     */
    @JvmStatic
    val factory: JsonFactory
        get() = objectMapper.factory


}
