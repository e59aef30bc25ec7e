package com.jalnovan.nncard_create_module.ui

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import com.google.gson.JsonParser
import com.jalnovan.base_lib.R as BaseR
import com.jalnovan.base_lib.photoedit.PhotoEditActivity
import com.jalnovan.base_lib.utils.MMKVUtils
import com.jalnovan.leqinncard.AppTest
import com.jalnovan.nncard_import_module.utils.Consts
import com.jalnovan.nncard_mine_module.ui.VipCenterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.vallatia.nncard_home_module.activities.ui.main.cards.CardsFragment
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreateCardTest : AppTest() {

    /** The dialog on top, when it is showing and has the view [id]. */
    private fun dialogWith(id: Int): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(id) != null }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** What the editor page does when the user types: it reports its HTML through its bridge. */
    private fun type(editor: WebView, html: String) = pageCalls(editor, "RichEditorBridge", "onTextChange", html)

    private fun pageCalls(view: WebView, name: String, method: String, vararg args: Any) {
        val bridge = shadowOf(view).getJavascriptInterface(name)
        bridge.javaClass.methods.first { it.name == method }.apply { isAccessible = true }.invoke(bridge, *args)
        idle()
    }

    /** The focus a tap into an editor gives (the host's WebView has no engine, so no size to take focus with). */
    private fun focus(editor: WebView) = editor.onFocusChangeListener.onFocusChange(editor, true)

    /** Hands [media] to the screen as PictureSelector's result callback does, once a pick started. */
    private fun pick(media: LocalMedia) {
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
        idle()
    }

    /** A tap on a control that opens PictureSelector (which lets one start pass in 600 ms of its clock). */
    private fun openPicker(control: View) {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1000)
        control.performClick()
        idle()
    }

    private fun image(name: String): File = File(app.cacheDir, name).apply {
        outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun openEditor(vararg extras: Pair<String, Any>): CreateCardActivity {
        MMKVUtils.setGuideOn("create")
        val page = open(CreateCardActivity::class.java, "/create/card") { postcard ->
            extras.forEach { (k, v) -> if (v is Boolean) postcard.withBoolean(k, v) else postcard.withString(k, v.toString()) }
        }.get()
        idle()
        return page
    }

    /** The tag page answers giveCheck() with the ids it has checked. */
    private fun confirm(page: CreateCardActivity, checkedIds: String) {
        page.binding.btnConfirm.performClick()
        val tags = shadowOf(page.binding.tagWebView)
        assertEquals("javascript:giveCheck()", tags.lastEvaluatedJavascript)
        tags.lastEvaluatedJavascriptCallback.onReceiveValue(checkedIds)
    }

    /** A tap on the control of the dialog on top that reads [text]. */
    private fun tapDialog(text: String) = withText(ShadowDialog.getLatestDialog().window!!.decorView, text)!!.performClick()

    @Test
    fun webSubmitClosesWithTheResultAndTheCardsTabShowsTheCard() {
        login()
        post("api/v1/card_create", "{\"front\":\"old\",\"back\":\"b\"}")
        val (main, cards) = mainOnTab<CardsFragment>(1)
        waitFor { cards.viewModel.cardsAllData.value?.size == 1 }

        cards.binding.cardAdd.performClick()
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(1001, started.requestCode)
        val web = Robolectric.buildActivity(CreateWebActivity::class.java, started.intent).setup().get()
        // The page saves the card with the token it was given, then calls back.
        val token = JsonParser.parseString(web.getToken()).asJsonObject["access_token"].asString
        assertEquals(MMKVUtils.getAccessToken(), token)
        post("api/v1/card_create", "{\"front\":\"<p>web front</p>\",\"back\":\"<p>web back</p>\"}")
        web.submitCard()
        idle()
        // "继续创建" reloads the page for another card; "查看卡片" closes back to the list.
        tapDialog("继续创建")
        assertFalse(web.isFinishing)
        web.submitCard()
        idle()
        tapDialog("查看卡片")
        assertTrue(web.isFinishing)
        shadowOf(main).receiveResult(started.intent, shadowOf(web).resultCode, shadowOf(web).resultIntent)
        waitFor { cards.viewModel.cardsAllData.value?.any { it.front == "<p>web front</p>" } == true }
    }

    @Test
    fun nativeEditorCreatesACardWithFrontBackAndATagThenEditsIt() {
        login()
        val page = openEditor()
        type(page.richEditFront!!, "<b>front</b>")
        type(page.richEditBack!!, "back")
        // The tag page asks for a new tag; the name goes back to it, and it creates the tag.
        page.tagAdd("{\"function_name\":\"addTag\",\"params\":{}}")
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(BaseR.id.ed_tv).setText("语文")
        dialog.findViewById<View>(BaseR.id.commit).performClick()
        idle()
        assertTrue(shadowOf(page.binding.tagWebView).lastEvaluatedJavascript.contains("label_name\\\":\\\"语文"))
        val label = postData("api/v1/label_create", "{\"label_name\":\"语文\"}", "label_id").asInt

        confirm(page, "[$label]")
        waitFor { dialogWith(BaseR.id.commit) != null }
        val card = server.store.cards.values.single()
        assertEquals("<b>front</b>" to "back", card.front to card.back)
        assertEquals(listOf(label), card.labelIds)
        dialogWith(BaseR.id.cancel)!!.findViewById<View>(BaseR.id.cancel).performClick()
        assertEquals(1001, shadowOf(page).resultCode)

        val edit = openEditor("cardId" to card.id, "editMode" to true)
        waitFor { edit.richEditFront?.html == "<b>front</b>" }
        assertEquals("保存", edit.binding.btnConfirm.text.toString())
        type(edit.richEditBack!!, "new back")
        confirm(edit, "[]")
        waitFor { edit.isFinishing }
        assertEquals(1003, shadowOf(edit).resultCode)
        assertEquals("<b>front</b>" to "new back", card.front to card.back)
        assertEquals(emptyList<Int>(), card.labelIds)
    }

    @Test
    fun anImagePickedAndEditedComesBackIntoTheEditor() {
        login()
        val page = openEditor()
        val front = page.richEditFront!!
        pageCalls(front, "RichEditorBridge", "onReady")
        focus(front)
        openPicker(page.binding.addImage)
        // The crop engine writes the crop into the card media folder (the crop itself needs EGL, which
        // this host lacks), and the picker hands it over as its cut path.
        val cut = File(Consts.getLegacyAnkiDroidDirectoryMedia(), "CROP_1.png").also { image("photo.png").copyTo(it) }
        pick(LocalMedia().apply { path = cut.path; isCut = true; cutPath = cut.path })
        assertTrue(shadowOf(front).lastEvaluatedJavascript.startsWith("RE.insertImage(\"CROP_1.png\""))

        // A tap on the image in the page (its name resolved against the card media folder) opens the
        // image tools; edit opens the photo editor on that file.
        pageCalls(front, "handlePic", "editImage", "file://" + File(app.filesDir, "JalnoVanNNCard/collection.media/CROP_1.png").path, 0, 0, "0")
        page.binding.imageLeftFront.performClick()
        val editIntent = shadowOf(page).nextStartedActivityForResult.intent
        assertEquals(PhotoEditActivity::class.java.name, editIntent.component!!.className)
        assertEquals(cut.readBytes().size, app.contentResolver.openInputStream(Uri.parse(editIntent.getStringExtra("uri")))!!.use { it.readBytes().size })
        val editor = Robolectric.buildActivity(PhotoEditActivity::class.java, editIntent).setup().get()
        editor.binding.confirmButton.performClick()
        waitFor { editor.isFinishing }
        val out = shadowOf(editor).resultIntent.getStringExtra("out_path")!!
        shadowOf(page).receiveResult(editIntent, Activity.RESULT_OK, shadowOf(editor).resultIntent)
        idle()
        assertEquals("RE.editPic(0,\"$out\");", shadowOf(front).lastEvaluatedJavascript)
        assertEquals(setOf(out), page.picHashMap.keys)
    }

    @Test
    fun ocrScreenReturnsTheEditedTextIntoTheEditor() {
        login()
        val page = openEditor()
        type(page.richEditFront!!, "<p>q</p>")
        focus(page.richEditFront!!)
        openPicker(page.binding.addOcr)
        val photo = image("page.png")
        File(photo.path + ".txt").writeText("光合作用")
        pick(LocalMedia().apply { path = photo.path })

        val intent = shadowOf(page).nextStartedActivityForResult.intent
        assertEquals(photo.path, intent.getStringExtra("path"))
        val ocr = Robolectric.buildActivity(OcrActivity::class.java, intent).setup().get()
        waitFor { ocr.binding.editOcr.text.toString() == "光合作用" }
        ocr.binding.editOcr.append("的条件")
        ocr.binding.btnCopy.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(ocr).resultCode)
        shadowOf(page).receiveResult(intent, shadowOf(ocr).resultCode, shadowOf(ocr).resultIntent)
        idle()
        assertEquals("<p>q</p>光合作用的条件", page.frontText)
    }

    @Test
    fun anEmptyFrontIsNotSaved() {
        login()
        val page = openEditor()
        type(page.richEditBack!!, "back")
        page.binding.btnConfirm.performClick()
        idle()
        assertEquals(null, shadowOf(page.binding.tagWebView).lastEvaluatedJavascript)
        assertTrue(server.store.cards.isEmpty())
    }

    @Test
    fun overTheFreeCardLimitTheCardIsRefusedAndTheVipDialogShows() {
        login()
        val limit = server.store.limit("free_card_limit").toInt()
        repeat(limit) { post("api/v1/card_create", "{\"front\":\"c$it\"}") }
        val page = openEditor()
        type(page.richEditFront!!, "f")
        type(page.richEditBack!!, "b")
        confirm(page, "[]")
        waitFor { dialogWith(BaseR.id.content) != null }
        assertEquals(limit, server.store.cards.size)
        dialogWith(BaseR.id.content)!!.findViewById<View>(BaseR.id.commit).performClick()
        assertEquals(VipCenterActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
