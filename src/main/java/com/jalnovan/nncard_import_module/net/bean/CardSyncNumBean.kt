/*
 * Carries two integer counts, one for anki and one for nncard.
 */
package com.jalnovan.nncard_import_module.net.bean

data class CardSyncNumBean(
    var anki_nums: Int,
    var nncard_nums: Int
)
