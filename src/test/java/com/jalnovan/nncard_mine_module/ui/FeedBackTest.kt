/*
 * Tests that feedback with one picked image reaches the server and then shows up in the feedback
 * list. The test logs in and opens the feedback screen. It taps the first grid cell and hands
 * PictureSelector's result callback one file, then submits text. It checks the server's stored
 * feedback, then opens the list from the title bar and reads the first row.
 */
package com.jalnovan.nncard_mine_module.ui

import android.view.View
import android.widget.TextView
import com.jalnovan.base_lib.R as BaseR
import com.jalnovan.leqinncard.AppTest
import com.jalnovan.nncard_mine_module.R
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowSystemClock
import java.io.File
import java.time.Duration

class FeedBackTest : AppTest() {

    @Test
    fun feedbackWithAnImageIsStoredAndListed() {
        login()
        val feedback = Robolectric.buildActivity(FeedBackActivity::class.java).setup().get()
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1))  // PictureSelector takes a tap in the first 600 ms after boot for a double tap
        // The tap on the first cell starts the picker, and that sets the result listener that the
        // next step calls.
        feedback.binding.recycler.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.img).performClick()
        // PictureSelector's own screen can't be driven here: its result callback gets what was picked
        val picked = File(app.cacheDir, "shot.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 1, 2, 3)) }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia.create().apply { path = picked.path; realPath = picked.path }))
        // After one picked image, fileArray is expected to hold two entries.
        assertEquals(2, feedback.fileArray.size)
        feedback.binding.edFeedback.setText("复习页面偶尔卡顿")
        feedback.binding.btnOk.performClick()
        // The screen finishing is the sign that submitting has finished.
        waitFor { feedback.isFinishing }
        assertEquals(1, server.store.feedback.single().pictures.size)

        feedback.binding.titleView.findViewById<View>(BaseR.id.titleViewRightText).performClick()
        val list = started(FeedListActivity::class.java).get()
        waitFor { list.binding.recycler.childCount == 1 }
        assertEquals("复习页面偶尔卡顿", list.binding.recycler.getChildAt(0).findViewById<TextView>(R.id.content).text.toString())
        // A new feedback row shows this reply status until the server has answered it.
        assertEquals("待回复", list.binding.recycler.getChildAt(0).findViewById<TextView>(R.id.reply).text.toString())
    }
}
