/*
 * Converts an ArrayList<String> to a JSON array string with Gson and back for Room. Gson throws on
 * text that is not valid JSON.
 */
package com.jalnovan.nncard_import_module.room.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class LabelIdsConverter {
    @TypeConverter
    fun objectToString(list: ArrayList<String>): String {
        return Gson().toJson(list)
    }
    @TypeConverter
    fun StringToObject(str: String): ArrayList<String> {
        return Gson().fromJson<ArrayList<String>>(str, object : TypeToken<ArrayList<String>>() {}.type)
    }
}
