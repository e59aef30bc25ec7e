/*
 * Stores and reads tb_create_card rows, joined with tb_notes or with tb_cards on cid and nid where
 * needed. The list Flow is newest-first by id and emits again on every table change.
 */
package com.jalnovan.nncard_import_module.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalnovan.nncard_import_module.room.entity.CreateCard
import com.jalnovan.nncard_import_module.room.entity.MiddleTag
import kotlinx.coroutines.flow.Flow

@Dao
interface CreateCardDao {
    @Query("SELECT * FROM tb_create_card order by id desc")
    fun getCreateCards(): Flow<List<CreateCard>>

    /**
     * REPLACE removes a row with the same key and inserts it anew; the returned Long is the new
     * row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCreateCard(card: CreateCard):Long
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMiddleTag(card: MiddleTag):Long

    @Update
    fun updateCreateCard(card: CreateCard)


    /**
     * Returns how many rows matched by primary key, 0 when none did.
     */
    @Update
    fun updateMiddleTag(middleTag: MiddleTag):Int


    @Query("SELECT tb_create_card.*,tb_notes.* FROM tb_create_card Left Join tb_notes On tb_create_card.nid = tb_notes.id WHERE tb_create_card.id = :mId")
    fun getMiddleTagFromId(mId: Long?):MiddleTag

    @Query("SELECT tb_create_card.* FROM tb_create_card WHERE id =:mId")
    fun getCreateCardFromId(mId: Long?):CreateCard


    /**
     * A create card whose cid and nid have no row in tb_cards still yields a row, with the card
     * columns null.
     */
    @Query("SELECT tb_cards.* FROM tb_create_card Left Join tb_cards On tb_cards.id = tb_create_card.cid and tb_cards.nid = tb_create_card.nid order by tb_create_card.id desc limit :limit")
    fun getCardsFromPage(limit: Int):List<CreateCard>
}
