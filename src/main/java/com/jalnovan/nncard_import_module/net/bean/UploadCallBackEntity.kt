/*
 * Pairs a task_id string with a card_name string, compared by both.
 */
package com.jalnovan.nncard_import_module.net.bean

data class UploadCallBackEntity(
    var task_id: String,
    var card_name: String
)
