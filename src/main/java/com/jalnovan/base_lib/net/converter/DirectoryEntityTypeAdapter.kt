/*
 * Converts a DirectoryEntity to and from a JSON object with the keys name, subdir, num and cards.
 * The name and num fields go straight through the JsonReader or JsonWriter. The nested subdir list
 * and the cards array are passed to adapters taken from the class's own Gson instance. Reading
 * accepts the keys in any order and leaves absent fields at their defaults.
 */
package com.jalnovan.base_lib.net.converter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.jalnovan.base_lib.bean.DirectoryEntity
import com.jalnovan.base_lib.bean.SubDir

class DirectoryEntityTypeAdapter: TypeAdapter<DirectoryEntity>() {

    var gson:Gson = Gson()

    override fun write(out: JsonWriter, value: DirectoryEntity) {
       out.beginObject()
        out.name("name").value(value.name)
        // T::class.java carries no generic arguments, so the adapter is chosen by the raw class of
        // the subdir field's declared type.
        out.name("subdir").jsonValue(value.subdir)
        out.name("num").value(value.num)
        out.name("cards").jsonValue(value.cards)
        out.endObject()
    }

    override fun read(`in`: JsonReader): DirectoryEntity {
        // Defaults returned when a key is missing: an empty subdir list, num 0, an empty cards
        // array and an empty name.
        var subdir: List<SubDir> = ArrayList()
        var count = 0
        var cards:Array<Long> = arrayOf()
        `in`.beginObject()
        var name = ""
        while (`in`.hasNext()){
            val next = `in`.nextName()
            when(next){
                "name" -> {
                    name = `in`.nextString()
                }
                "subdir" -> {
                    // The anonymous TypeToken keeps the SubDir element type, which a plain class
                    // lookup would lose, so each element is read as a SubDir.
                    subdir = gson.getAdapter(object : TypeToken<List<SubDir>>() {}).read(`in`)
                }
                "num" -> {
                    count = `in`.nextInt()
                }
                "cards" -> {
                    cards= gson.getAdapter(Array<Long>::class.java).read(`in`)
                }
                else -> {`in`.skipValue()}
            }
        }
        // Consuming the closing brace here leaves the reader just past this object for the caller.
        `in`.endObject()
        return DirectoryEntity(name, subdir, count, cards)
    }

    private inline fun <reified T> JsonWriter.jsonValue(value:T){
        gson.getAdapter(T::class.java).write(this, value)
    }

    private inline fun <reified T> JsonReader.jsonValue():T{
        return gson.getAdapter(T::class.java).read(this)
    }
}
