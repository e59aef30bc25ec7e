/*
 * Holds the card_id that card_create and card_edit return.
 */
package com.jalnovan.nncard_create_module.bean

data class NewCardBean(var card_id:Int)
