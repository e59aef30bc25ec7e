package com.jalnovan.nncard_import_module.room.entity

/**
 * equals and hashCode include is_update, so flipping it changes equality and set membership.
 */
data class NNMedia(
    val id: Int?,
    val md5: String?,
    val path: String?,
    var is_update: Boolean?
) {
}
