/*
 * Inserts notes into tb_notes and reads them all or by id; getNoteFromId gives null when no note
 * has that id.
 */
package com.jalnovan.nncard_import_module.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.jalnovan.nncard_import_module.room.entity.Note

@Dao
interface NotesDao {

    //插入notes
    @Insert
    fun insertData(vararg data: Note)

    //查询tb_notes表中所有数据
    @Query("SELECT * FROM tb_notes")
    fun getAllList(): List<Note>

    //根据id查询tb_notes表中数据
    @Query("select * from tb_notes WHERE id = :mId")
    fun getNoteFromId(mId: Long): Note?


}
