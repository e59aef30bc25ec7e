/*
 * Converts a SubDir to and from a JSON object. A SubDir is a recursive node holding num, isShow,
 * cards, name and a nested subdir list. The scalar fields are handled directly on the reader or
 * writer. The cards and subdir fields go to adapters from the class's own Gson instance, which
 * descend into the child nodes. Keys may arrive in any order, and unknown keys are skipped.
 */
package com.jalnovan.base_lib.net.converter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.jalnovan.base_lib.bean.SubDir

class SubDirTypeAdapter: TypeAdapter<SubDir>() {
    var gson = Gson()
    override fun write(out: JsonWriter, value: SubDir) {
        out.beginObject()
        out.name("num").value(value.num)
        out.name("isShow").value(value.isShow)
        out.name("cards").jsonValue(value.cards)
        out.name("name").value(value.name)
        out.name("subdir").jsonValue(value.subdir)
        out.endObject()
    }

    override fun read(`in`: JsonReader): SubDir {
        var cards:Array<Long> = arrayOf()
        `in`.beginObject()
        var name = ""
        // Unlike the other fields, a missing subdir stays null rather than becoming an empty list,
        // and that null goes straight into the SubDir.
        var subDir: List<SubDir>? = null
        var num = 0
        var isShow = false
        while (`in`.hasNext()){
            val next = `in`.nextName()
            when(next){
                "num" -> {
                    num = `in`.nextInt()
                }
                "isShow" -> {
                    isShow = `in`.nextBoolean()
                }
                "cards" -> {
                    // T is inferred as Array<Long> from cards, and array classes keep their
                    // component type, so the elements are read as Long values.
                    cards = `in`.jsonValue()
                }
                "name" -> {
                    name = `in`.nextString()
                }
                "subdir" -> {
                    // The TypeToken keeps the SubDir element type. Children are decoded by
                    // whatever adapter the private Gson has for SubDir, going one level deeper for
                    // each nested list.
                    subDir = gson.getAdapter(object : TypeToken<List<SubDir>>() {}).read(`in`)
                }
                else -> {
                    `in`.skipValue()
                }
            }
        }
        `in`.endObject()
        // The arguments are positional (num, isShow, cards, name, subdir), so they must match the
        // order of the SubDir constructor's parameters.
        return SubDir(num, isShow, cards, name, subDir)
    }

    private inline fun <reified T> JsonWriter.jsonValue(value:T){
        gson.getAdapter(T::class.java).write(this, value)
    }

    private inline fun <reified T> JsonReader.jsonValue():T{
        return gson.getAdapter(T::class.java).read(this)
    }
}
