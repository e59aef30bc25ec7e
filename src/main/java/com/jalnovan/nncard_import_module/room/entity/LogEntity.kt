/*
 * Plain holder with no Room annotations, pairing one date string with a list of titles.
 */
package com.jalnovan.nncard_import_module.room.entity

data class LogEntity(
        var date: String,
        var titles: ArrayList<String>
)
