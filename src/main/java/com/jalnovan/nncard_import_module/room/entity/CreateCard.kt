package com.jalnovan.nncard_import_module.room.entity

/**
 * id may be null until set; copy() shares the same labelIds and source.
 */
data class CreateCard(var id: Long?, val createFrom: Int, val cardType: Int, val cardColor: Int, val front: String,
                      val back: String, val labelIds: ArrayList<String>, val source: HashMap<String, String>)
