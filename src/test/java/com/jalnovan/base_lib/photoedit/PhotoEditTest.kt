/*
 * Edits a blank PNG in PhotoEditActivity, opens the paint, text and text-size panels, then
 * confirms. It then checks that the result names a JPEG saved in the app's media folder.
 */
package com.jalnovan.base_lib.photoedit

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import com.jalnovan.leqinncard.AppTest
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * NATIVE graphics gives real bitmap encoding and decoding, which the PNG written below and the
 * decode at the end need.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoEditTest : AppTest() {

    @Test
    fun highlightAndTextThenSaveWritesTheMediaFileAndReturnsItsName() {
        val photo = File(app.cacheDir, "photo.png").apply {
            outputStream().use { Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val intent = Intent(app, PhotoEditActivity::class.java).putExtra("uri", Uri.fromFile(photo).toString())
        val editor = Robolectric.buildActivity(PhotoEditActivity::class.java, intent).setup().get()

        editor.binding.editPaint.performClick()
        assertEquals(View.VISIBLE, editor.binding.linBottomPaintColors.visibility)
        editor.binding.seekbar.progress = 40
        assertEquals(45f, editor.mPhotoEditor!!.brushSize)
        editor.binding.editText.performClick()
        assertEquals(View.VISIBLE, editor.binding.editTool.visibility)
        editor.binding.tvSize.performClick()
        assertEquals(View.VISIBLE, editor.binding.styleTvSize.visibility)

        editor.binding.confirmButton.performClick()
        // waitFor runs the main looper, and work on other threads, until confirm has finished the
        // activity.
        waitFor { editor.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        // out_path holds only a file name. The file lies under filesDir in
        // JalnoVanNNCard/collection.media, which the last line decodes to show that a real image
        // was written.
        val name = shadowOf(editor).resultIntent.getStringExtra("out_path")!!
        assertTrue(name.matches(Regex("CROP_\\d+\\.jpg")))
        assertNotNull(BitmapFactory.decodeFile(File(app.filesDir, "JalnoVanNNCard/collection.media/$name").path))
    }
}
