/*
 * Converts a ShopDetail to and from one JSON object with sixteen keys, from id through pictures.
 * Writing emits every key in a fixed order. Scalar fields go straight to the JsonWriter, while
 * cards, directory and pictures are serialized by adapters from the class's own Gson instance.
 * Reading collects each key into a local variable, in any order, and skips unknown keys. It builds
 * the ShopDetail with named arguments only after the object is closed, so absent keys keep the
 * defaults declared at the top of read.
 */
package com.jalnovan.base_lib.net.converter

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.jalnovan.base_lib.bean.CardItemBeanEntity
import com.jalnovan.base_lib.bean.DirectoryEntity
import com.jalnovan.base_lib.bean.ShopDetail

class ShopDetailTypeAdapter(): TypeAdapter<ShopDetail>() {

    /**
     * A private Gson created with no adapters registered here. The nested lists are resolved
     * through it, not through whatever Gson instance is using this adapter.
     */
    var gson = Gson()

    override fun write(out: JsonWriter, value: ShopDetail) {
        out.beginObject()
        out.name("id").value(value.id)
        out.name("author").value(value.author)
        out.name("cover").value(value.cover)
        out.name("money").value(value.money)
        out.name("origin_money").value(value.origin_money)
        out.name("rate").value(value.rate)
        out.name("slogan").value(value.slogan)
        out.name("title").value(value.title)
        out.name("used_num").value(value.used_num)
        // jsonValue picks the adapter by the raw class of the declared type, because T::class.java
        // carries no generic arguments.
        out.name("cards").jsonValue(value.cards)
        out.name("directory").jsonValue(value.directory)
        out.name("card_num").value(value.card_num)
        out.name("label_name").value(value.label_name)
        out.name("discount_money").value(value.discount_money)
        out.name("has_buy").value(value.has_buy)
        out.name("pictures").jsonValue(value.pictures)
        out.endObject()
    }

    override fun read(`in`: JsonReader): ShopDetail {
        // Defaults used when a key is absent: 0 for numbers, empty strings, false, and empty
        // mutable lists.
        var id = 0
        var userName = ""
        var cover = ""
        var poster = 0f
        var originalPrice = 0f
        var score = 0f
        var slogan = ""
        var title = ""
        var browseCount = 0
        var cardInfo = mutableListOf<CardItemBeanEntity>()
        var classifyInfo = mutableListOf<DirectoryEntity>()
        var cardsCount = 0
        var label = ""
        var preferential = 0f
        var isCollection = false
        var bannerImgs = mutableListOf<String>()


        `in`.beginObject()
        while (`in`.hasNext()){
            val name = `in`.nextName()
            when(name){
                "id" ->{
                    id = `in`.nextInt()
                }
                "author" ->{
                    userName = `in`.nextString()
                }
                "cover" ->{
                    cover = `in`.nextString()
                }
                "money" ->{
                    // The value is read as a Double and narrowed to Float, which keeps about seven
                    // significant digits; a whole number such as 20 is also accepted and gives
                    // 20.0f.
                    poster = `in`.nextDouble().toFloat()
                }
                "origin_money" ->{
                    originalPrice = `in`.nextDouble().toFloat()
                }
                "rate" ->{
                    score = `in`.nextDouble().toFloat()
                }
                "slogan" ->{
                    slogan = `in`.nextString()
                }
                "title" ->{
                    title = `in`.nextString()
                }
                "used_num" ->{
                    browseCount = `in`.nextInt()
                }
                "cards" ->{
                    // The anonymous TypeToken keeps the element type, so each card element is read
                    // as a CardItemBeanEntity by the private Gson's adapter for that class.
                    cardInfo = gson.getAdapter(object : TypeToken<MutableList<CardItemBeanEntity>>() {}).read(`in`)
                }
                "directory" ->{
                    // The elements are built by whichever adapter the private Gson has for
                    // DirectoryEntity, which is not necessarily DirectoryEntityTypeAdapter.
                    classifyInfo = gson.getAdapter(object : TypeToken<MutableList<DirectoryEntity>>() {}).read(`in`)
                }
                "card_num" ->{
                    cardsCount = `in`.nextInt()
                }
                "label_name" ->{
                    label = `in`.nextString()
                }
                "discount_money" ->{
                    preferential = `in`.nextDouble().toFloat()
                }
                "has_buy" ->{
                    isCollection = `in`.nextBoolean()
                }
                "pictures" ->{
                    // T is inferred from the type of bannerImgs, so the adapter is looked up by
                    // the raw list class and the String element type is not passed along.
                    bannerImgs = `in`.jsonValue()
                }
                else ->{
                    // skipValue consumes the whole value under an unknown key, including nested
                    // arrays or objects.
                    `in`.skipValue()
                }
            }
        }
       // Consuming the closing brace before building the result leaves the reader positioned after
       // this object.
       `in`.endObject()
        return ShopDetail(
            id = id,
            author = userName,
            cover = cover,
            money = poster,
            origin_money = originalPrice,
            rate = score,
            slogan = slogan,
            title = title,
            used_num = browseCount,
            cards = cardInfo,
            directory = classifyInfo,
            card_num = cardsCount,
            label_name = label,
            discount_money = preferential,
            has_buy = isCollection,
            pictures = bannerImgs

        )
    }

    private inline fun <reified T> JsonWriter.jsonValue(value:T){
        gson.getAdapter(T::class.java).write(this, value)
    }

    private inline fun <reified T> JsonReader.jsonValue():T{
        return gson.getAdapter(T::class.java).read(this)
    }

}
