/*
 * Pairs a tag name with its usn as an immutable value with generated equality.
 */
package com.jalnovan.nncard_import_module.anki

data class TagUsnTuple(val tag: String, val usn: Int)
