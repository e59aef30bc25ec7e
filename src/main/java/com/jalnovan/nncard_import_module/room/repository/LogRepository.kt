/*
 * Gives access through LogDao to import log entries and media records. allWords exposes the whole
 * log as a Flow obtained once at construction; the media methods pass straight through.
 */
package com.jalnovan.nncard_import_module.room.repository

import androidx.annotation.WorkerThread
import com.jalnovan.nncard_import_module.room.dao.LogDao
import com.jalnovan.nncard_import_module.room.entity.ImpLog
import com.jalnovan.nncard_import_module.room.entity.NNMedia
import kotlinx.coroutines.flow.Flow

class LogRepository(private val logDao:LogDao) {
    val allWords:Flow<List<ImpLog>> = logDao.getAllList()

    @Suppress("RedundantSuspendModifier")
    @WorkerThread
    suspend fun insert(word: ImpLog) {
        // The insert is skipped when a log with the same md5 already exists; a null md5 throws
        // before the check.
        if(logDao.hasMd5(word.md5!!) == 0){
            //如果没有，才导入，有的话，算了
            logDao.insertData(word)
        }
    }

    suspend fun reload():List<ImpLog>{
        return logDao.reLoad()
    }

    suspend fun reloadMedia():List<NNMedia>{
        return logDao.reLoadMedia()
    }

    suspend fun insertMedia(list:List<NNMedia>){
        return logDao.insertMedia(list)
    }

    suspend fun insertMedia(list: NNMedia){
        return logDao.insertMedia(list)
    }

    suspend fun updateMedia(media: NNMedia){
        return logDao.updateMedia(media)
    }

}
