/*
 * Wraps a whole list of card items so they travel as one object.
 */
package com.jalnovan.base_lib.bean

data class CardGetAllEntity (
    var cards:List<CardItemBeanEntity>
)
