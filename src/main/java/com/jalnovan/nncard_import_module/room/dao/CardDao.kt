/*
 * Reads tb_cards on its own, or left-joined with tb_notes and tb_tags into MiddleTag rows. It also
 * inserts card, note and MiddleTag lists and deletes single rows by id. The left joins keep a card
 * whose note or tag is missing, with those columns null. Room keeps the Flow counts live, emitting
 * again whenever tb_cards or tb_today_review changes.
 */
package com.jalnovan.nncard_import_module.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SupportSQLiteQuery
import com.jalnovan.nncard_import_module.room.entity.Card
import com.jalnovan.nncard_import_module.room.entity.CreateCard
import com.jalnovan.nncard_import_module.room.entity.MiddleTag
import com.jalnovan.nncard_import_module.room.entity.Note
import kotlinx.coroutines.flow.Flow

@Dao
interface CardDao {



      //查询所有tb_cards表
    @Query("SELECT tb_cards.*,n.id id_notes,n.msg_id,n.mid,n.usn,n.tags,n.flds,n.sfld,n.csum,n.flags,n.data,t.id id_tags,t.mid mid_tags,t.usn usn_tags,t.name,t.config FROM tb_cards Left Join tb_notes n On tb_cards.nid = n.id Left Join tb_tags t on tb_cards.did = t.msg_id")
    fun getAllCards(): List<MiddleTag>

    //查询所有tb_cards表
    @Query("SELECT * FROM tb_cards")
    fun getCards(): List<Card>

    /**
     * Returns the number of rows removed, 0 when no row of tb_today_review has that id.
     */
    @Transaction
    @Query("DELETE FROM tb_today_review WHERE id =:id")
    fun deleteTodayFromId(id: Long):Int

    //删除传入的MiddleTag列表
    @Transaction
    @Delete
    fun deleteFromId(query:List<MiddleTag>):Int

    /**
     * Same for tb_cards; it overloads the list form, which deletes by the MiddleTag entities'
     * primary keys.
     */
    @Transaction
    @Query("DELETE FROM tb_cards WHERE id =:id")
    fun deleteFromId(id: Long):Int

    //插入tb_cards的语句
    @Insert()
    fun installCards(list:List<Card>)

    /**
     * One-shot count of all tb_cards rows.
     */
    @Query("SELECT count(*) FROM tb_cards")
    fun getCardCount(): Int
    /**
     * Uses the default ABORT conflict handling: Room inserts the list in one transaction, so one
     * duplicate key throws and rolls back the whole batch.
     */
    @Insert()
    fun installAll(list:List<MiddleTag>)

    /**
     * Live version of getCardCount.
     */
    @Query("SELECT count(*) FROM tb_cards")
    fun getMiddleSize(): Flow<Int>

    //统计未加入今日复习且odue早于start的卡片数
    @Query("SELECT count(*) FROM tb_cards WHERE id NOT IN (SELECT cid FROM tb_today_review) AND odue < :start")
    fun getReviewSize(start: Long): Flow<Int>

    //分页查询tb_cards表
    @Query("SELECT * FROM tb_cards where due > 0 and queue = 1 order by due limit :limit")
    fun getCardsFromPage(limit:Int): List<Card>

    //根据传入的查询语句分页筛选
    @RawQuery
    fun getMiddleCardsFromPageFilter(query: SupportSQLiteQuery): List<MiddleTag>
    //根据id查询
    @Query("SELECT * FROM tb_cards WHERE id == :mId")
    fun getCardFromId(mId:Long): Card

    //根据id查询
    @Query("SELECT tb_cards.*,tb_create_card.* FROM tb_cards Left Join tb_create_card On tb_cards.id = tb_create_card.cid and tb_cards.nid = tb_create_card.nid WHERE tb_cards.id == :mId")
    fun getCardFromIdNCard(mId:Long): Card

    //根据id查询
    @Query("SELECT tb_cards.*,n.id id_notes,n.mid,n.tags,n.flds,n.msg_id,n.usn,n.flags,n.data FROM tb_cards Left Join tb_notes n On tb_cards.nid = n.id WHERE tb_cards.id = :mId")
    fun getMiddleFromId(mId:Long): MiddleTag

    //根据id查询tb_create_card表
    @Query("SELECT * FROM tb_create_card WHERE id = :mId")
    fun getNNCardFromId(mId:Long): CreateCard

    //插入tb_notes的语句
    @Insert()
    fun installNote(list:List<Note>)

}
