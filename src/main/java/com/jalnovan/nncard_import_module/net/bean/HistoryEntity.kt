/*
 * Wraps a mutable java.util.ArrayList of HistoryResult entries in the field result.
 */
package com.jalnovan.nncard_import_module.net.bean

import java.util.ArrayList

data class HistoryEntity(
    var result: ArrayList<HistoryResult>
)
