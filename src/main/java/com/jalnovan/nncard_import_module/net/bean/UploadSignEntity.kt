/*
 * Wraps a single non-null signurl string in a mutable data class.
 */
package com.jalnovan.nncard_import_module.net.bean

data class UploadSignEntity(
    var signurl: String
)
