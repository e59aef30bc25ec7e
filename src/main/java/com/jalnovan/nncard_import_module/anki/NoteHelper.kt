/*
 * Loads one note by id through the Room notes DAO and gives its field values by field name. The
 * constructor runs load(), which reads the row, resolves the note's model from the collection by
 * its mid, splits the stored field string into mFields and builds a name-to-ordinal map from that
 * model. getItem looks a name up in that map, then indexes mFields. If any load step throws, a
 * toast is shown and the map is left empty, so every later name lookup fails.
 */
package com.jalnovan.nncard_import_module.anki

import android.util.Pair
import com.jalnovan.base_lib.toast.ToastUtils
import com.jalnovan.nncard_import_module.room.AppDatabase
import com.jalnovan.nncard_import_module.room.dao.NotesDao
import com.jalnovan.nncard_import_module.room.entity.Note
import com.jalnovan.nncard_import_module.utils.CollectionHelper
import com.jalnovan.nncard_import_module.utils.JSONObject

class NoteHelper(col: CollectionHelper, id: Long) {
    var nodesDao: NotesDao = AppDatabase.getInstance().notesDao()
    lateinit var nodeData: Note
    private var mModel: Model? = null;
    private var mFields: Array<String> = arrayOf()
    private var mFMap: Map<String, Pair<Int, JSONObject>>? = null
    var mCol: CollectionHelper
    private var mId: Long
    fun model(): Model? {
        return mModel
    }

    init {
        mFields = arrayOf()
        mCol = col
        mId = id
        load()
    }

    fun load() {
        try {
            nodeData = nodesDao.getNoteFromId(mId)!!
            mModel = mCol.models.get(nodeData.mid!!)
            mFields = Utils.splitFields(nodeData.flds)
            mFMap = Models.fieldMap(mModel!!)
        } catch (e: Exception) {
            // An empty map rather than null sends _fieldOrd to its IllegalArgumentException
            // instead of a null dereference.
            mFMap = HashMap()
            ToastUtils.showShortSafe("数据库损坏，无法开打卡片")
        }
    }

    fun getFields(): Array<String> {
        // Splits the field string again on each call, while getItem reads the copy split once in
        // load.
        return Utils.splitFields(nodeData.flds!!)
    }
    fun _fieldOrd(key: String): Int {
        val pair =
            mFMap!![key] ?: throw IllegalArgumentException(
                String.format(
                    "No field named '%s' found",
                    key
                )
            )
        return pair.first
    }

    fun getItem(key: String) :String {
        return mFields[_fieldOrd(key)]
    }
}
