/*
 * Pairs a name with a time, both kept as plain non-null strings.
 */
package com.jalnovan.nncard_import_module.net.bean

data class HistoryResult(
    var name: String,
    var time: String
)
