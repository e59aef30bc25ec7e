/*
 * Passes review reads and writes on middle_tags and today_log rows to ReviewDao.
 */
package com.jalnovan.nncard_import_module.room.repository

import com.jalnovan.nncard_import_module.room.dao.ReviewDao
import com.jalnovan.nncard_import_module.room.entity.MiddleTag
import com.jalnovan.nncard_import_module.room.entity.TodayLog

class ReviewRepository(private var  dao:ReviewDao) {

    fun getReviewData(list:List<Int>): List<MiddleTag> = dao.getReviewDataForIds(list)
    fun getMiddleData(id:Long): MiddleTag? = dao.getMiddleData(id)

    /**
     * Writes the middle_tags row first, then the today_log row, as two separate DAO calls.
     */
    fun update(middleTag: MiddleTag, todayLog: TodayLog){
        dao.updateMiddle(middleTag)
        dao.updateToday(todayLog)
    }

    fun updateTodayTimes(todayLog: TodayLog){
        dao.updateToday(todayLog)
    }

}
