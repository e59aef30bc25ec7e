/*
 * Holds two non-null booleans, self_upload and other_upload, with no defaults.
 */
package com.jalnovan.nncard_import_module.net.bean

data class UploadCheckEntity(
    var self_upload: Boolean,
    var other_upload: Boolean
)
