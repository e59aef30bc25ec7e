/*
 * Room type converter that stores an ArrayList<Int> as Gson JSON text and reads it back. Malformed
 * text makes Gson throw.
 */
package com.jalnovan.nncard_import_module.room.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class IntIdsConverter {
    @TypeConverter
    fun objectToString(list: ArrayList<Int>): String {
        return Gson().toJson(list)
    }
    @TypeConverter
    fun StringToObject(str: String): ArrayList<Int> {
        return Gson().fromJson<ArrayList<Int>>(str, object : TypeToken<ArrayList<Int>>() {}.type)
    }
}
