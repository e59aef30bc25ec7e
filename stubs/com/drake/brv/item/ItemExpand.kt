// Stand-in for BRV's ItemExpand (com.drake.brv.item), written from this app's callers: the
// expand state, group position and sublist a grouped model carries.
package com.drake.brv.item

interface ItemExpand {
    var itemExpand: Boolean
    var itemGroupPosition: Int
    var itemSublist: List<Any?>?
}
