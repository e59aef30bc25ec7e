/*
 * Inserts MiddleTag rows into tb_middle, with the default ABORT on a key conflict, and streams the
 * whole table as a Flow refreshed on each change.
 */
package com.jalnovan.nncard_import_module.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.jalnovan.nncard_import_module.room.entity.MiddleTag
import kotlinx.coroutines.flow.Flow

@Dao
interface MiddleTagDao {

    //向tb_middle表中插入数据
    @Insert()
    fun insert(tag:MiddleTag)

    //返回tb_middle表中所有数据
    @Query("select * from tb_middle")
    fun getMiddleTags(): Flow<List<MiddleTag>>

}
