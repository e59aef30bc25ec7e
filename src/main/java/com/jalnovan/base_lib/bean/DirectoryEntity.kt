/*
 * Data class pairing a name and SubDir list with Long cards and a num that defaults to zero.
 */
package com.jalnovan.base_lib.bean

data class DirectoryEntity(var name: String,var subdir: List<SubDir>, var num :Int = 0,var cards : Array<Long>)
