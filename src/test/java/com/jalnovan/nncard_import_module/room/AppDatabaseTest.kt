package com.jalnovan.nncard_import_module.room

import com.jalnovan.base_lib.utils.MMKVUtils
import com.jalnovan.leqinncard.AppTest
import com.jalnovan.nncard_import_module.room.entity.MiddleTag
import com.jalnovan.nncard_import_module.room.repository.CardsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AppDatabaseTest : AppTest() {

    @Test
    fun databaseOpensAtStartAndCountsCards() {
        // App.onCreate opened it: the first open seeds the collection, build log and default tag
        waitFor { MMKVUtils.isCreateDB() }
        // Room refuses the main thread
        runBlocking(Dispatchers.IO) {
        val db = AppDatabase.getInstance()
        assertEquals(1, db.query("SELECT count(*) FROM tb_col", null).use { it.moveToFirst(); it.getInt(0) })
        // a column of the collection, picked by name: the seeded decks hold the default deck
        assertTrue(db.collectionDao().getModelsColumn(1, "decks", "Default", "1").single().contains("\"Default\""))
        val cards = CardsRepository(db.cardDao())
        assertEquals(0, cards.getCardCount().first())
        cards.insertAll(listOf(MiddleTag(null, 0, "front", "back", null, null, 0, System.currentTimeMillis(), 1,
            arrayListOf(), 0, 0, arrayListOf(), 0, 0)))
        assertEquals(1, cards.getCardCount().first())
        }
    }
}
