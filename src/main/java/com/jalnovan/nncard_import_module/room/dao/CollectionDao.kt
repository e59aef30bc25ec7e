/*
 * Inserts and reads tb_col rows. getModelsColumn returns one JSON column for an id only when it
 * contains pos, and orders the rows by where '[chunk]' first appears in the column wrapped with
 * bracket markers. Rows without a match sort first, since instr gives 0 for them.
 */
package com.jalnovan.nncard_import_module.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.jalnovan.nncard_import_module.room.entity.Collection
import com.jalnovan.nncard_import_module.room.entity.CollectionV2

@Dao
interface CollectionDao {

    //插入tb_col表
    @Insert
    fun insertData(vararg data: Collection)

    /**
     * Row count, 0 when tb_col is empty.
     */
    @Query("SELECT count(*) FROM tb_col")
    fun getSize(): Int

    //查询tb_col表
    @Query("SELECT * FROM tb_col")
    fun getCol(): CollectionV2

    //查询tb_col表; a column name cannot be bound, so columnName picks the column by its value
    @Query("SELECT col FROM (SELECT id, CASE :columnName WHEN 'conf' THEN conf WHEN 'models' THEN models WHEN 'decks' THEN decks WHEN 'dconf' THEN dconf WHEN 'tags' THEN tags END col FROM tb_col) where id = :id and col like '%'||:pos||'%' order by instr('[,]|[' || col || ']|[,]', '[' || :chunk || ']')")
    fun getModelsColumn(id: Long, columnName:String, pos: String, chunk: String): Array<String>
}
