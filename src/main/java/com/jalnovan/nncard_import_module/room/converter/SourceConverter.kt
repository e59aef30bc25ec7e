/*
 * Room converter that keeps a HashMap<String,String> in one column as a Gson JSON object and
 * parses it back. Invalid JSON makes Gson throw.
 */
package com.jalnovan.nncard_import_module.room.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SourceConverter {
    @TypeConverter
    fun objectToString(map: HashMap<String,String>): String {
        return Gson().toJson(map)
    }
    @TypeConverter
    fun StringToObject(str: String): HashMap<String,String> {
        return Gson().fromJson<HashMap<String,String>>(str, object : TypeToken<HashMap<String,String>>() {}.type)
    }
}
