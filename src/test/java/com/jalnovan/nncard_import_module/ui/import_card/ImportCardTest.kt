/*
 * Exercises the card import screen: each test logs in, opens ImportCardActivity through its route,
 * feeds it an Anki package through a simulated document picker or a share code, then polls until
 * the history, a toast or a dialog shows the outcome. Imported cards are checked in server.store,
 * filtered by the user's id so one user's cards are not counted as another's. apkg builds a small
 * SQLite collection and zips it in memory. pick registers those bytes with the shadow content
 * resolver before the picker's result reaches the activity, so the activity can read them. The
 * last test checks the history's date grouping on a bare view model.
 */
package com.jalnovan.nncard_import_module.ui.import_card

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.drake.brv.utils.models
import com.jalnovan.base_lib.R as BaseR
import com.jalnovan.leqinncard.AppTest
import com.jalnovan.nncard_import_module.net.bean.HistoryResult
import com.jalnovan.nncard_import_module.room.entity.LogEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class ImportCardTest : AppTest() {

    /** An Anki package: a zip whose collection.anki2 is SQLite with [fronts] as notes, each with one card. */
    private fun apkg(fronts: List<String>): ByteArray {
        // An earlier file is deleted so openOrCreateDatabase starts empty and the CREATE TABLE
        // statements do not fail on existing tables.
        val file = File(app.cacheDir, "t.anki2").apply { delete() }
        SQLiteDatabase.openOrCreateDatabase(file, null).apply {
            execSQL("CREATE TABLE notes (id INTEGER PRIMARY KEY, guid TEXT, mid INTEGER, mod INTEGER, usn INTEGER, tags TEXT, flds TEXT, sfld TEXT, csum INTEGER, flags INTEGER, data TEXT)")
            execSQL("CREATE TABLE cards (id INTEGER PRIMARY KEY, nid INTEGER, ord INTEGER)")
            fronts.forEachIndexed { i, f ->
                execSQL("INSERT INTO notes VALUES (?, ?, 1, 0, 0, '', ?, ?, 0, 0, '')", arrayOf(i + 1, "g$i", "$f\u001fback $i", f))
                // Each note gets exactly one card with the same id, whose nid points back at that
                // note and whose ord is 0.
                execSQL("INSERT INTO cards VALUES (?, ?, 0)", arrayOf(i + 1, i + 1))
            }
            // The database is closed before its bytes are read, so the zip gets the complete file.
            close()
        }
        val out = java.io.ByteArrayOutputStream()
        // The zip holds only collection.anki2, with no media entries.
        ZipOutputStream(out).use { it.putNextEntry(ZipEntry("collection.anki2")); it.write(file.readBytes()) }
        return out.toByteArray()
    }

    /** Opens /import/card as the create screens do. */
    private fun open(): ImportCardActivity = open(ImportCardActivity::class.java, "/import/card").get()

    /** Picks a file as the document picker would hand it back; picked with others, it comes back first in the clip data. */
    private fun pick(activity: ImportCardActivity, name: String, bytes: ByteArray, vararg others: String) {
        val uri = Uri.parse("content://com.android.providers.downloads.documents/document/$name")
        // Registered before the click so that reading the returned uri yields these bytes.
        shadowOf(app.contentResolver).registerInputStream(uri, bytes.inputStream())
        activity.binding.clImport.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        // A single file comes back as the intent's data; with others, it comes back as ClipData
        // whose first item is this uri and whose later items have no registered content.
        val result = if (others.isEmpty()) Intent().setData(uri) else Intent().apply {
            clipData = ClipData.newRawUri(null, uri).apply { others.forEach { addItem(ClipData.Item(Uri.parse(it))) } }
        }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, result)
    }

    /** Like waitFor, moving the main looper's clock on, since the task is polled every 500 ms. */
    private fun until(done: () -> Boolean) = waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    /**
     * Asking the activity's own ViewModelStore returns the instance the screen already uses, not a
     * fresh one.
     */
    private fun vm(activity: ImportCardActivity) = ViewModelProvider(activity)[ImportCardViewModel::class.java]

    private fun cardsOf(userId: Int) = server.store.cards.values.filter { it.userId == userId }

    @Test
    fun importApkgLandsNotesAsCardsAndListsItInHistory() {
        val user = login()
        // The media permission is granted first so the import tap reaches the document picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val activity = open()
        pick(activity, "deck.apkg", apkg(listOf("alpha", "beta", "gamma")))
        until { vm(activity).importModel.any { "deck.apkg" in it.titles } }
        // The three notes arrive as cards in note order, compared by their front side.
        assertEquals(listOf("alpha", "beta", "gamma"), cardsOf(user.user_id).map { server.store.sides(it).first })
        assertEquals("deck.apkg", activity.binding.cardTitle.text.toString())
        assertEquals(View.GONE, activity.binding.linImporting.visibility)
        // All three cards form one history entry.
        assertEquals(1, activity.binding.recycler.models!!.size)
    }

    @Test
    fun ofSeveralFilesPickedTheFirstIsImported() {
        val user = login()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val activity = open()
        pick(activity, "deck.apkg", apkg(listOf("alpha")), "content://com.android.providers.downloads.documents/document/other.apkg")
        until { vm(activity).importModel.any { "deck.apkg" in it.titles } }
        assertEquals(listOf("alpha"), cardsOf(user.user_id).map { server.store.sides(it).first })
    }

    @Test
    fun shareCodeImportsTheSharedCards() {
        login("13800000002")
        // The second user creates a card and shares it; the regexes pull the card id and then the
        // code out of the JSON replies.
        val id = Regex("\"card_id\":(\\d+)").find(post("api/v1/card_create", "{\"front\":\"shared front\",\"back\":\"b\"}"))!!.groupValues[1]
        val code = Regex("\"card_code\":\"(\\w+)\"").find(post("api/v1/share_generate", "{\"card_ids\":[$id],\"card_name\":\"my deck\"}"))!!.groupValues[1]
        // Logging in as the default user makes the import land on a different account from the
        // sharer's.
        val user = login()
        val activity = open()
        activity.binding.edCardCode.setText(code)
        activity.binding.btnCardCode.performClick()
        until { ShadowToast.getTextOfLatestToast() == "导入成功" }
        assertEquals(listOf("shared front"), cardsOf(user.user_id).map { it.front })
        assertEquals("my deck", activity.binding.cardTitle.text.toString())
    }

    @Test
    fun overTheCardLimitTheVipDialogShows() {
        // The limit is lowered before login, so a three-card package goes over it.
        server.store.seed.getAsJsonObject("limits").addProperty("free_card_limit", 2)
        val user = login()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val activity = open()
        pick(activity, "big.apkg", apkg(listOf("a", "b", "c")))
        until { ShadowDialog.getLatestDialog()?.findViewById<View>(BaseR.id.to_vip) != null }
        // Nothing from the refused package is kept, not even the first two cards.
        assertTrue(cardsOf(user.user_id).isEmpty())
        ShadowDialog.getLatestDialog().findViewById<View>(BaseR.id.to_vip).performClick()
        assertTrue(shadowOf(app).nextStartedActivity.component!!.className.endsWith("VipCenterActivity"))
    }

    @Test
    fun notLoggedInTheImportOpensLogin() {
        val activity = open()
        activity.binding.clImport.performClick()
        assertTrue(shadowOf(app).nextStartedActivity.component!!.className.endsWith("LoginActivity"))
        // Every started-for-result intent is drained, and none of them is a document picker.
        assertTrue(generateSequence { shadowOf(activity).nextStartedActivityForResult }.none { it.intent.action == Intent.ACTION_OPEN_DOCUMENT })
    }

    @Test
    fun aPackageAnotherUserUploadedIsImportedWithoutUploadingAgain() {
        // Both users pick the same bytes, so the server sees the same package twice.
        val bytes = apkg(listOf("one"))
        val other = login("13800000002")
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        open().also { pick(it, "deck.apkg", bytes) }
        until { ShadowToast.getTextOfLatestToast() == "导入成功" }
        ShadowToast.reset()
        val user = login()
        val activity = open()
        // Every progress value the view model posts is recorded, so the steps that were skipped
        // can be checked afterwards.
        val progress = ArrayList<Int>().also { p -> vm(activity).importProgress.observeForever { p += it } }
        pick(activity, "deck.apkg", bytes)
        until { ShadowToast.getTextOfLatestToast() == "导入成功" }
        assertEquals(1, cardsOf(user.user_id).size)
        // 10 is the signed url's step, 15 and above the upload's
        assertTrue(progress.none { it in 10..49 })
        // the same package again is refused: it is the user's own upload
        pick(activity, "deck.apkg", bytes)
        until { ShadowToast.getTextOfLatestToast() == "这个Anki包已经上传过了！" }
        assertEquals(1, cardsOf(user.user_id).size)
        // A back press finishes the screen.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun historyIsGroupedByDate() {
        // No activity is needed here: the log list is filled directly and createLog groups it.
        val vm = ImportCardViewModel()
        vm.importLogs.value = arrayListOf()
        listOf("2024-01-01 10:00:00" to "a", "2024-01-01 11:00:00" to "b", "2024-01-02 09:00:00" to "c")
            .forEach { (t, n) -> vm.importLogs.value!!.add(HistoryResult(n, t)) }
        vm.createLog()
        // The later day comes first, and within a day the names keep their insertion order.
        assertEquals(listOf(LogEntity("2024-01-02", arrayListOf("c")), LogEntity("2024-01-01", arrayListOf("a", "b"))), vm.importModel)
    }
}
