/*
 * Opens one Room database stored as collection.anki2 under the legacy directory, keeps it as a
 * process-wide singleton and hands out its DAOs. initDataBase must run before getInstance, which
 * throws otherwise. It sets the instance and then opens the file in the background. On first
 * creation, the callback seeds a default collection, build log and tag once, guarded by an MMKV
 * flag. clearAppData empties the tables through buildDao on Room's transaction executor.
 */
package com.jalnovan.nncard_import_module.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.SkipQueryVerification
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalnovan.base_lib.BaseLibUtils
import com.jalnovan.base_lib.utils.MMKVUtils
import com.jalnovan.base_lib.utils.TimeManager
import com.jalnovan.nncard_import_module.anki.Utils
import com.jalnovan.nncard_import_module.room.dao.BuildDao
import com.jalnovan.nncard_import_module.room.dao.CardDao
import com.jalnovan.nncard_import_module.room.dao.CollectionDao
import com.jalnovan.nncard_import_module.room.dao.CreateCardDao
import com.jalnovan.nncard_import_module.room.dao.LogDao
import com.jalnovan.nncard_import_module.room.dao.NotesDao
import com.jalnovan.nncard_import_module.room.dao.ReviewDao
import com.jalnovan.nncard_import_module.room.dao.TagDao
import com.jalnovan.nncard_import_module.room.entity.BuildLog
import com.jalnovan.nncard_import_module.room.entity.Card
import com.jalnovan.nncard_import_module.room.entity.Collection
import com.jalnovan.nncard_import_module.room.entity.CreateCard
import com.jalnovan.nncard_import_module.room.entity.ImpLog
import com.jalnovan.nncard_import_module.room.entity.LearningData
import com.jalnovan.nncard_import_module.room.entity.MediaMiddle
import com.jalnovan.nncard_import_module.room.entity.MiddleTag
import com.jalnovan.nncard_import_module.room.entity.NNMedia
import com.jalnovan.nncard_import_module.room.entity.Note
import com.jalnovan.nncard_import_module.room.entity.Notes
import com.jalnovan.nncard_import_module.room.entity.NotesType
import com.jalnovan.nncard_import_module.room.entity.Tags
import com.jalnovan.nncard_import_module.room.entity.TodayLog
import com.jalnovan.nncard_import_module.utils.CollectionHelper
import com.jalnovan.nncard_import_module.utils.Consts
import com.jalnovan.nncard_import_module.utils.JSONObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The schema is at version 1 with no migrations. Any entity change needs a version bump and a
 * migration, or Room fails when it opens an existing file.
 * The tables are those of the entities below. The DAOs' SQL is kept as given and not checked
 * against them when this compiles: a query naming a table that no entity makes fails when it runs.
 */
@SkipQueryVerification
@Database(
    entities = [
        LearningData::class,
        Card::class,
        Notes::class,
        MediaMiddle::class,
        Collection::class,
        BuildLog::class,
        Tags::class,
        NNMedia::class,
        Note::class,
        NotesType::class,
        MiddleTag::class,
        CreateCard::class,
        TodayLog::class,
        ImpLog::class,
    ],
    version = 1,
    exportSchema = true,
    autoMigrations = []
)
/**
 * Room generates the subclass that implements each DAO accessor, and callers reach them through
 * getInstance().
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun impLogDao(): LogDao
    abstract fun cardDao(): CardDao
    abstract fun notesDao(): NotesDao
    abstract fun buildDao(): BuildDao
    abstract fun collectionDao(): CollectionDao
    abstract fun createCardDao():CreateCardDao
    abstract fun tagDao():TagDao
    abstract fun reviewDao():ReviewDao

    private class WordDatabaseCallback(
        private val scope: CoroutineScope
    ) : RoomDatabase.Callback() {
        /**
         * Room calls this only when it creates the file, not on later opens.
         */
        override fun onCreate(db: SupportSQLiteDatabase) {
            super.onCreate(db)
            // Seed the default collection, build log and tag once
            scope.launch{
                // Once the flag is set, seeding is skipped even if onCreate runs again for a newly
                // created file.
                if (!MMKVUtils.isCreateDB()) {
                    // getInstance() is non-null here because initDataBase stores the instance
                    // before it opens the file.
                    getInstance().collectionDao().insertData(getBaseCollection())
                    getInstance().buildDao().create(BuildLog(0, TimeManager.time.dayString()))
                    getInstance().tagDao().insert(Tags(0,-1,"未分组"))
                    db.query("PRAGMA wal_checkpoint(full)").close()
                    // The flag is set last, so a failure in any insert above leaves seeding to be
                    // tried on a later onCreate.
                    MMKVUtils.setCreateDB(true)
                }

            }
        }

        override fun onOpen(db: SupportSQLiteDatabase) {
            super.onOpen(db)
        }
    }


    companion object {
        /**
         * A write made in initDataBase is then visible to threads that call getInstance.
         */
        @Volatile
        private var instance: AppDatabase? = null
        /**
         * Throws NullPointerException if called before initDataBase.
         */
        fun getInstance() = instance!!

        /**
         * Does nothing if the database was never initialised. The deletes run on Room's executor,
         * so this returns before they finish.
         */
        fun clearAppData (){
            instance?.let { database ->
                database.transactionExecutor.execute {
                    with(database.buildDao()) {
                        deleteAllTag()
                        deleteAll()
                        deleteAllImportLog()
                        deleteAllNNMedia()
                        deleteAllMiddles()
                        deleteAllCards()
                        deleteAllNotes()
                    }
                }
            }
        }

        /**
         * Joined to Consts.legacyAnkiDroidDirectory to form the path Room opens.
         */
        const val COLLECTION_FILENAME = "collection.anki2"

        /**
         * Each call builds a new database object and replaces the stored one, so call it once at
         * start.
         */
        fun initDataBase(scope: CoroutineScope) {
            val database = synchronized(this) {
                // This local shadows the property, so this.instance below is needed to write the
                // companion field.
                val instance = Room.databaseBuilder(
                    BaseLibUtils.getContext(),
                    AppDatabase::class.java,
                    Consts.legacyAnkiDroidDirectory+"/$COLLECTION_FILENAME"
                )
                    .setJournalMode(RoomDatabase.JournalMode.TRUNCATE)
                    .addCallback(WordDatabaseCallback(scope))
                    .build()
                this.instance = instance
                instance
            }
            // Stores the same object that was already stored inside the lock.
            instance = database
            // Opening the file here (off the main thread) creates and seeds it at start.
            scope.launch { database.openHelper.writableDatabase }
        }

        /**
         * Row id 1. The deck map has deck "1" named Default, and its conf 1 points at options
         * group "1" in the next map. crt takes milliseconds, while the deck's mod takes
         * TimeManager's intTime.
         */
        fun getBaseCollection() = Collection(
            1,
            0,
            0,
            System.currentTimeMillis(),
            Consts.SCHEMA_VERSION,
            0,
            0,
            0,
            CollectionHelper.DEFAULT_CONF,
            "{}",
            Utils.jsonToString(
                JSONObject().apply {
                    // put replaces template keys that are already there, so conf stays 1 and id,
                    // name and mod are filled in.
                    put(
                        "1",
                        JSONObject("{\"newToday\": [0, 0],\"revToday\": [0, 0],\"lrnToday\": [0, 0],\"timeToday\": [0, 0],\"conf\": 1,\"usn\": 0,\"desc\": \"\",\"dyn\": 0,\"collapsed\": false,\"browserCollapsed\": false,\"extendNew\": 0,\"extendRev\": 0}").apply {
                            put("id", 1)
                            put("name", "Default")
                            put("conf", 1)
                            put("mod", TimeManager.time.intTime())
                        })
                }),
            Utils.jsonToString(
                JSONObject().apply {
                    // Options group "1" is the one the Default deck refers to through conf 1.
                    put(
                        "1",
                        JSONObject("{\"name\": \"Default\",\"dyn\": false,\"new\": {\"delays\": [1, 10],\"ints\": [1, 4, 7],\"initialFactor\": 2500,\"order\": 1,\"perDay\": 20,\"bury\": false},\"lapse\": {\"delays\": [10],\"mult\": 0,\"minInt\": 1,\"leechFails\": 8,\"leechAction\": 1},\"rev\": {\"perDay\": 200,\"ease4\": 1.3,\"hardFactor\": 1.2,\"ivlFct\": 1,\"maxIvl\": 36500,\"bury\": false},\"maxTaken\": 60,\"timer\": 0,\"autoplay\": true,\"replayq\": true,\"mod\": 0,\"usn\": 0}").apply {
                            put("id", 1)
                        })
                }),
            "{}",
        )
    }
}
