/*
 * Turns arbitrary JSON into plain Kotlin values: arrays become mutable lists, objects become
 * LinkedTreeMaps and numbers become Doubles, while strings, booleans and null stay as they are.
 * Reading calls read again for every array element and object member, so nested structures come
 * back as nested lists and maps. Writing does not rebuild JSON by hand; it passes each non-null
 * value on to another Gson adapter. The private constructor leaves FACTORY as the only way to get
 * an instance.
 */
package com.jalnovan.base_lib.net.converter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class ObjectTypeAdapter private constructor(private val gson:Gson):TypeAdapter<Any>() {
    @Throws(IOException::class)
    override fun read(`in`: JsonReader): Any? {
        // peek looks at the next token without consuming it; each branch then consumes exactly one
        // complete value.
        return when(`in`.peek()){
            JsonToken.BEGIN_ARRAY ->{
                 mutableListOf<Any?>().apply {
                    `in`.beginArray()
                    while (`in`.hasNext()){
                        add(read(`in`))
                    }
                    `in`.endArray()
                }
            }
            JsonToken.BEGIN_OBJECT ->{
                // LinkedTreeMap keeps members in the order they were read; a name that appears
                // twice keeps its later value, because put replaces the earlier one.
                LinkedTreeMap<String, Any?>().apply {
                    `in`.beginObject()
                    while(`in`.hasNext()){
                        put(`in`.nextName(), read(`in`))
                    }
                    `in`.endObject()
                }
            }
            JsonToken.STRING ->{
                `in`.nextString()
            }
            JsonToken.NUMBER ->{
                // Every number becomes a Double, so 3 reads back as 3.0, and integers above 2^53
                // can lose precision.
                `in`.nextDouble()
            }
            JsonToken.BOOLEAN ->{
                `in`.nextBoolean()
            }
            JsonToken.NULL ->{
                `in`.nextNull()
                null
            }
            else -> throw IllegalStateException()
        }
    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: Any?) {
        if (value==null){
            out.nullValue()
            return
        }
        // Non-null values are written with the next adapter Gson has for their runtime class.
        val adapter = gson.getDelegateAdapter(FACTORY, TypeToken.get(value::class.java)) as TypeAdapter<Any>
        adapter.write(out, value)
    }

    companion object{
        // Hands out this adapter for whatever type is requested
        val FACTORY = object : TypeAdapterFactory{
            override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
                // The requested type is not looked at: every call returns a new ObjectTypeAdapter,
                // cast unchecked to TypeAdapter<T>.
                return ObjectTypeAdapter(gson) as TypeAdapter<T>
            }

        }
    }
}
