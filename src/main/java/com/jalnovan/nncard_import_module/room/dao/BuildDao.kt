/*
 * Counts, lists, inserts and deletes rows of tb_today_review and tb_build_log, and clears the
 * card, note, tag, media, middle and import tables. Flow-returning queries are watched by Room and
 * emit again whenever a table they read changes; the other methods run once on the calling thread.
 */
package com.jalnovan.nncard_import_module.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalnovan.nncard_import_module.room.entity.BuildLog
import com.jalnovan.nncard_import_module.room.entity.MiddleTag
import com.jalnovan.nncard_import_module.room.entity.TodayLog
import kotlinx.coroutines.flow.Flow

@Dao
interface BuildDao {

    /**
     * Only reads: it returns the row count of tb_today_review, the same value as getReviewCount.
     */
    @Query("SELECT count(*) FROM tb_today_review")
    fun updateToday():Int

    /**
     * Returns a plain Int, not a Flow, so it gives one snapshot of the count and never updates.
     */
    @Query("SELECT count(*) FROM tb_today_review")
    fun getTodayReviewFlow():Int

    //查询tb_today_review表，当天的复习卡片
    @Query("SELECT count(*) FROM tb_today_review")
    fun getReviewCount():Int

    //查询tb_today_review表，当天的复习卡片
    @Query("SELECT count(*) FROM tb_today_review")
    fun getReviewCountFlow():Flow<Int>

    //查询tb_today_review表，当天的复习卡片
    @Query("SELECT * FROM tb_today_review")
    fun getTodayReviewList(): Flow<List<TodayLog>>

    //查询tb_today_review表，(ease = 1)的复习卡片
    @Query("SELECT * FROM tb_today_review WHERE ease=1")
    fun getTodayReviewEndList(): Flow<List<TodayLog>>

    //查询tb_today_review表，当天的复习卡片
    @Query("SELECT * FROM tb_today_review LIMIT :limit")
    fun getTodayList(limit:Int): List<TodayLog>

    //查询tb_build_log表
    @Query("SELECT * FROM tb_build_log")
    fun isBuildData(): Int


    /**
     * REPLACE deletes any row with the same id before inserting; a null id lets SQLite assign a
     * new key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun create(bean: BuildLog)

    //向tb_today_review表中插入数据
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertReview(bean: List<TodayLog>)

    //向tb_today_review表中插入一条数据
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertReview(bean: TodayLog)


    //之前数据插入完毕，根据条件查询 tb_today_reviews,描述记录
    @Query("""
        SELECT tb_notes.* from tb_notes,tb_cards 
        WHERE tb_cards.id in (SELECT tb_today_reviews.cid from tb_today_reviews)
        AND tb_notes.id = tb_cards.nid
        AND tb_cards.due < :end""")
    /**
     * Joins each note to its card, so a note with two matching cards comes back twice; due must be
     * strictly below end.
     */
    fun getTodayCards(end: Long): List<MiddleTag>

    //查询tb_today_review表中所有数据
    @Query("SELECT * FROM tb_today_review")
    fun getAllReviewDay(): List<TodayLog>



    //根据ListInt的id 进行删除
    @Query("DELETE FROM tb_today_review WHERE id in (:list)")
    fun deleteList(list: List<Int>)

    /**
     * Each clear below is its own statement with no WHERE, and nothing here groups them into one
     * transaction, so a failure midway leaves only some tables emptied.
     */
    @Query("delete from tb_cards")
    fun deleteAllCards()

    @Query("delete from tb_notes")
    fun deleteAllNotes()

    @Query("delete from tb_build_log")
    fun deleteAll()

    @Query("delete from tb_import_log")
    fun deleteAllImportLog()

    @Query("delete from tb_nncard_media")
    fun deleteAllNNMedia()

    @Query("delete from tb_middle")
    fun deleteAllMiddles()

    @Query("delete from tb_tags")
    fun deleteAllTag()
}
