/*
 * Data holder of eighteen non-null numeric fields and one string; only cid can be reassigned after
 * construction.
 */
package com.jalnovan.base_lib.bean

data class AnkiCards(
    var cid: Long,
    val id: Long,
    val nid:Long,
    val did:Long,
    val ord:Int,
    val mod:Long,
    val usn:Long,
    val type:Long,
    val queue:Long,
    val due:Long,
    val ivl:Long,
    val factor:Long,
    val reps:Long,
    val lapses:Long,
    val left:Long,
    val odue:Long,
    val odid:Long,
    val flags:Int,
    val data:String
)
