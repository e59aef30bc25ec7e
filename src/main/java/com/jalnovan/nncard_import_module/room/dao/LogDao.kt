/*
 * Keeps import records in tb_import_log and media rows in tb_nncard_media, and picks out rows with
 * match 0, plus edited media, to load again.
 */
package com.jalnovan.nncard_import_module.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.jalnovan.nncard_import_module.room.entity.ImpLog
import com.jalnovan.nncard_import_module.room.entity.NNMedia
import kotlinx.coroutines.flow.Flow

@Dao
interface LogDao {
    //按id倒序查询所有导入记录
    @Query("SELECT * FROM tb_import_log ORDER BY id DESC")
    fun getAllList(): Flow<List<ImpLog>>

    /**
     * Uses the default ABORT conflict handling, so a duplicate key throws.
     */
    @Insert
    //插入多维数据
    fun insertData(vararg data: ImpLog)

    @Insert
    //插入多维数据
    fun insertMedia(medias: NNMedia)

    @Insert()
    //插入多维数据
    fun insertMedia(medias: List<NNMedia>)

    @Update()
    //更新媒体数据
    fun updateMedia(media: NNMedia)

    /**
     * A media row comes back if it is unmatched or flagged as edited; an import log row comes back
     * only when unmatched.
     */
    @Query("select * from tb_nncard_media where match = 0 or isEdit == 1")
    fun reLoadMedia(): List<NNMedia>

    @Query("select * from tb_import_log where match = 0")
    fun reLoad(): List<ImpLog>

    //查询md5匹配的导入记录数
    @Query("SELECT count(*) FROM tb_import_log WHERE md5 like :md5")
    fun hasMd5(md5:String): Int
}
