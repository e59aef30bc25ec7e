/*
 * Wraps CardDao for card, note and middle_tags access. Most methods delegate directly.
 * selectCardsMiddleFilter instead assembles a raw SQL query over middle_tags from optional
 * filters. It collects bound arguments in the same order as their placeholders and runs the query
 * through SimpleSQLiteQuery in pages of 20 rows.
 */
package com.jalnovan.nncard_import_module.room.repository

import androidx.sqlite.db.SimpleSQLiteQuery
import com.jalnovan.nncard_import_module.room.dao.CardDao
import com.jalnovan.nncard_import_module.room.entity.Card
import com.jalnovan.nncard_import_module.room.entity.CreateCard
import com.jalnovan.nncard_import_module.room.entity.MiddleTag
import com.jalnovan.nncard_import_module.room.entity.Note
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

class CardsRepository(private val cardsDao: CardDao)  {


    fun getAllCards():List<MiddleTag>{
        return cardsDao.getAllCards()
    }
    // Flow 是一个生产值的流。默认是冷流
    // 每次发射都会触发query的重新执行，并提交新的查询结果
    // 所以只需要在一个地方订阅即可
    //也就是这个函数不需要suspend修饰，而是在上层调订阅这个函数就行

    //下面表示查询卡片数量
    fun getCardCount(): Flow<Int> {
        return cardsDao.getMiddleSize()
    }

    //下面表示查询一页的卡片
    fun selectCards(limit:Int):List<Card>{
        return cardsDao.getCardsFromPage(limit)
    }

    fun getNNCard(id:Long):CreateCard{
        return cardsDao.getNNCardFromId(id)
    }
    fun getMiddleCard(id:Long):MiddleTag{
        return cardsDao.getMiddleFromId(id)
    }


    //下面是对全部的内容进行筛选
    fun selectCardsMiddleFilter(colors: List<Int>, tags: List<String>, type: Int, orderBy:String, limit:Int, sort:String, filter: String = "", isReview:Boolean = false):List<MiddleTag>{
        var sql = StringBuilder()
        //绑定参数
        val args = ArrayList<Any>()
        sql.append("SELECT * FROM middle_tags ")
        sql.append("WHERE is_delete = 0 ")
        // A negative type means no type filter; zero and above are written straight into the SQL.
        if(type >= 0){
            sql.append("AND type = $type ")
        }
        if(isReview){
            sql.append("AND next_review_time NOT NULL ")
        }

        //category选择
        if(colors.isNotEmpty()){
            // Colors are joined as literal numbers, so [1,3] gives card_color in (1,3).
            var cat = ""
            for ((idx,i) in colors.withIndex()) {
                cat += "$i"
                if (idx < colors.size - 1) {
                    cat += ","
                }
            }
            sql.append("AND card_color in (" + cat + ") ")
        }
        //标签选择
        if(tags.isNotEmpty()){
            // Each tag adds a ? placeholder and its value to args, so [a,b] yields value in (?,?).
            // card_label is read as a JSON array through json_each, and a row matches if any of
            // its labels is chosen.
            var tag = ""
            for ((idx,i) in tags.withIndex()) {
                tag += "?"
                args.add(i)
                if (idx < tags.size - 1) {
                    tag += ","
                }
            }
            sql.append("AND EXISTS (SELECT 1 FROM json_each(card_label) WHERE value in (" + tag + ")) ")
        }

        //查询
        if(filter.isNotEmpty()){
            // The search text is wrapped in % for a substring LIKE and bound three times: once for
            // the notes flds subquery, then for front, then for back. This matches the three ? in
            // order.
            val like = "%$filter%"
            sql.append("AND (")
            sql.append("card_id in (SELECT id from cards where nid in (SELECT id from notes where flds like ?))")
            sql.append("or (front like ? or back like ?)")
            sql.append(") ")
            args.add(like)
            args.add(like)
            args.add(like)
        }

        // limit is a page index, not a row count, so page 2 gives LIMIT 40,20, which is rows 41 to
        // 60. orderBy names the column and is passed through datetime().
        sql.append("ORDER BY datetime($orderBy) $sort LIMIT ${limit * 20},20")

        val sqlQuery = sql.toString()
        Timber.d("SQL :%s",sqlQuery)

        val res = SimpleSQLiteQuery(sqlQuery, args.toArray())

        return cardsDao.getMiddleCardsFromPageFilter(res)
    }

    //删除
    fun deleteFromIds(ids:List<MiddleTag>):Int{
        return cardsDao.deleteFromId(ids)
    }
    fun deleteFromId(id:Long):Int{
        return cardsDao.deleteFromId(id)
    }
    //插入
    fun insertAll(list:List<MiddleTag>){
        return cardsDao.installAll(list)
    }

    fun insertCard(list:List<Card>){
        return cardsDao.installCards(list)
    }
    fun insertNote(list:List<Note>){
        return cardsDao.installNote(list)
    }



}
