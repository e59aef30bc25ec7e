/*
 * Inserts, updates, deletes and lists tb_tags rows, and finds tags through tb_middle by card id or
 * by note ids. insert replaces a tag with the same key and returns its row id. getTagFromId
 * returns null when no tag matches. getAnkiCardTags left-joins tb_tags onto itself and keeps one
 * row, so its tag columns are null when the card has no tag link, and no row comes back when
 * tb_tags is empty.
 */
package com.jalnovan.nncard_import_module.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalnovan.nncard_import_module.room.entity.MiddleTag
import com.jalnovan.nncard_import_module.room.entity.Tags
import kotlinx.coroutines.flow.Flow

@Dao
interface TagDao {

    //插入tags
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(tag:Tags): Long

    //根据名称查询tags
    @Query("SELECT count(*) FROM tb_tags WHERE `name` = :name")
    fun hasTag(name:String): Int

    //更新tags
    @Update
    fun update(tag: Tags)

    //查询所有tags
    @Query("SELECT * FROM tb_tags")
    fun getTags(): Flow<List<Tags>>

    @Query("SELECT * FROM tb_tags WHERE id = :mId")
    fun getTagFromId(mId: Long): Tags?


    //根据cid查询卡片对应的tag
    @Query("SELECT t.id id_tags,t.mid mid_tags,t.usn usn_tags,t.name,t.config FROM tb_tags Left Join tb_tags t on t.id in (SELECT tid FROM tb_middle WHERE cid = :id) LIMIT 1")
    fun getAnkiCardTags(id: Long): MiddleTag

    //根据nid列表查询对应的tags

    @Query("SELECT * FROM tb_tags WHERE id in (SELECT tid FROM tb_middle WHERE nid in (:ids))")
    fun getMiddleTags(ids: List<Long>): List<Tags>

    //删除tag
    @Delete
    fun delete(tag: Tags)
}
