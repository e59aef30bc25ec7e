/*
 * Wraps a note already held in memory as AnkiNotes and gives its field values by field name,
 * without a DAO read. The constructor stores the note and runs load(), which resolves the model by
 * mid from the collection, splits the field string into mFields and builds the name-to-ordinal
 * map.
 */
package com.jalnovan.nncard_import_module.anki

import android.util.Pair
import com.jalnovan.base_lib.bean.AnkiNotes
import com.jalnovan.base_lib.toast.ToastUtils
import com.jalnovan.nncard_import_module.utils.CollectionNetHelper
import com.jalnovan.nncard_import_module.utils.JSONObject

class NoteNetHelper(col: CollectionNetHelper, data: AnkiNotes) {
    lateinit var nodeData: AnkiNotes
    private var mModel: Model? = null;
    private var mFields: Array<String> = arrayOf()
    private var mFMap: Map<String, Pair<Int, JSONObject>>? = null
    var mCol: CollectionNetHelper
    private var mId: Long = 0
    /**
     * Keeps the exception from a failed load so a later failed field lookup can carry it as its
     * cause.
     */
    private var mLoadError: Exception? = null
    fun model(): Model? {
        return mModel
    }

    init {
        mFields = arrayOf()
        mCol = col
        nodeData = data
        load()
    }

    fun load() {
        try {
            mModel = mCol.models.get(nodeData.mid!!)
            mFields = Utils.splitFields(nodeData.flds)
            mFMap = Models.fieldMap(mModel!!)
        } catch (e: Exception) {
            mLoadError = e
            mFMap = HashMap()
            ToastUtils.showShortSafe("数据库损坏，无法开打卡片")
        }
    }

    fun getFields(): Array<String> {
        return Utils.splitFields(nodeData.flds!!)
    }


    fun _fieldOrd(key: String): Int {
        val pair =
            mFMap!![key] ?: throw IllegalArgumentException(
                String.format(
                    "No field named '%s' found",
                    key
                ),
                mLoadError
            )
        return pair.first
    }

    /**
     * If a name maps to ordinal 2 in the model's field map, this returns the third value of the
     * split field string.
     */
    fun getItem(key: String) :String {
        return mFields[_fieldOrd(key)]
    }
}
