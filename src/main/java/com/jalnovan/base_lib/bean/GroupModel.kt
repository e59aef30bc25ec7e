/*
 * Mutable group item for BRV's expandable lists, holding a name, a count and Long cards, and
 * starting collapsed with an empty sublist.
 */
package com.jalnovan.base_lib.bean

import com.drake.brv.item.ItemExpand

class GroupModel : ItemExpand {
    var name = ""
    var num = 0
    var cards = arrayListOf<Long>()
    override var itemExpand: Boolean = false
    override var itemGroupPosition: Int = 0
    override var itemSublist: List<Any?>? = arrayListOf()

}
