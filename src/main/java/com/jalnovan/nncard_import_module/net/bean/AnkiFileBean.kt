/*
 * Holds a package file's URL, md5 text, name and user package id as mutable strings.
 */
package com.jalnovan.nncard_import_module.net.bean

data class AnkiFileBean(
    var apkg_url: String,
    var md5: String,
    var name: String,
    var user_pkg_id: String
)
