/*
 * Groups two nullable lists of AnkiFileBean, so either list may be absent.
 */
package com.jalnovan.nncard_import_module.net.bean

data class CardPkgSyncBean(
    var anki_file: List<AnkiFileBean>?,
    var nnc_file: List<AnkiFileBean>?
)
