/*
 * Maintains the today_log list of cards to study through BuildDao. Reads pass straight through,
 * either as one-off lists or as Room Flows. Writes wrap card ids into TodayLog rows with times set
 * to 0 and a null id so Room assigns the key. reBuildReviewList clears the table and refills it
 * with the cards that getTodayCards returns for the end of the current day.
 */
package com.jalnovan.nncard_import_module.room.repository

import com.jalnovan.base_lib.utils.TimeManager
import com.jalnovan.base_lib.utils.endDay
import com.jalnovan.nncard_import_module.room.dao.BuildDao
import com.jalnovan.nncard_import_module.room.entity.TodayLog
import kotlinx.coroutines.flow.Flow

/**
 * 用来构建学习列表
 */
class BuildRepository(private val buildDao: BuildDao) {

    fun getTodayList(pageLimit: Int): List<TodayLog> {
        return buildDao.getTodayList(pageLimit)
    }

    fun getReviewCountFlow():Flow<Int>{
        return buildDao.getReviewCountFlow()
    }
    fun getTodayReviewFlow():Int{
        return buildDao.getTodayReviewFlow()
    }
    fun getTodayReviewList():Flow<List<TodayLog>>{
        return buildDao.getTodayReviewList()
    }

    fun getTodayReviewEndList():Flow<List<TodayLog>>{
        return buildDao.getTodayReviewEndList()
    }
    fun getAllReviewDay():List<TodayLog>{
        return buildDao.getAllReviewDay()
    }
    fun getReviewCount():Int{
        return buildDao.getReviewCount()
    }

    fun createBuild(){

    }

    fun insertToday(id:Long){
        buildDao.insertReview(TodayLog(null,id,0))
    }
    fun insertTodayAll(ids:List<TodayLog>){
        buildDao.insertReview(ids)
    }
    fun insertToday(ids:List<Long>){
        val list = ArrayList<TodayLog>()
        for(id in ids){
            list.add(TodayLog(null,id,0))
        }
        buildDao.insertReview(list)
    }

    /**
     * Every entry must already carry a database id; a TodayLog whose id is null throws here.
     */
    fun deleteList(deletes:List<TodayLog>){
        val list = ArrayList<Int>()
        for(i in deletes){
            list.add(i.id!!)
        }
        buildDao.deleteList(list)
    }

    /**
     * Empty lists are skipped so no DAO call is made; deletes run before inserts.
     */
    fun changeTodayList(delete:List<TodayLog>,add:List<TodayLog>){
        if(delete.isNotEmpty()) deleteList(delete)
        if(add.isNotEmpty()) buildDao.insertReview(add)
    }

    /**
     * deleteAll runs first, so if no cards come back the table is left empty.
     */
    fun reBuildReviewList(){
        buildDao.deleteAll()
        val last = buildDao.getTodayCards(TimeManager.time.endDay())
        val list = ArrayList<TodayLog>()
        if(last.isNotEmpty()){
            for(i in last){
                list.add(TodayLog(null,i.card_id!!,0))
            }
            buildDao.insertReview(list)
        }
    }

    fun isNeedBuild():Boolean{
        return buildDao.isBuildData() == 0
    }
    fun updateBuild(){
        buildDao.updateToday()
    }


}
