/*
 * Updates or deletes tb_today_review rows and MiddleTag rows by primary key, looks up one
 * tb_middle row by hex_id, and loads note-and-card rows for a list of card ids. An update only
 * touches a row whose key already exists.
 */
package com.jalnovan.nncard_import_module.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalnovan.nncard_import_module.room.entity.MiddleTag
import com.jalnovan.nncard_import_module.room.entity.TodayLog

@Dao
interface ReviewDao {

//更新tb_today_review表中的是否美化的情况
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateToday(middleTag: TodayLog)

    //删除tb_today_review初始和题目对应的关系
    @Delete
    fun deleteToday(todayLog: TodayLog)

    //更新tb_notes表中card模板的相关内容
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateMiddle(middleTag: MiddleTag)

    //根据id查询tb_middle表中数据
    @Query("SELECT * FROM tb_middle WHERE hex_id = :id LIMIT 1")
    fun getMiddleData(id: Long): MiddleTag?

    //根据cid列表查询
    @Query("""
        SELECT tb_notes.id id_notes,tb_notes.mid mid_notes,tb_notes.usn usn_notes,tb_notes.tags,tb_notes.flds,tb_notes.sfld,tb_notes.csum,tb_notes.flags,tb_notes.data,
        tb_cards.* FROM tb_notes inner join tb_cards on tb_cards.nid = tb_notes.id inner Join tb_revlog on tb_revlog.cid = tb_cards.id WHERE tb_cards.id in (:ids)""")
    /**
     * The inner joins drop cards without a note or without any tb_revlog row, and a card with
     * three revlog rows comes back three times.
     */
    fun getReviewDataForIds( ids:List<Int>): List<MiddleTag>

}
