/*
 * Plain value holder for one collection record; it carries no Room annotations, and only id can be
 * reassigned.
 */
package com.jalnovan.nncard_import_module.room.entity

data class CollectionV2(
        var id: Long,
        val crt : Int, //创建时间
        val mod : Int , //上次修改时间
        val scm : Long , //模式修改时间
        val dty : Int ,
        val usn : Int ,
        val ls : Int ,
        val conf : String ,
        val dconf : String ,
        val tags : String
)
