package com.vallatia.nncard_home_module.activities.ui.main.home

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.jalnovan.base_lib.bean.CardItemBeanEntity
import com.jalnovan.base_lib.utils.MMKVUtils
import com.jalnovan.leqinncard.AppTest
import com.vallatia.nncard_home_module.activities.ui.main.MainActivity
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Base of the review tab's tests: policy agreed and guides seen, cards made on the server (labels with AppTest.label). */
abstract class ReviewTabTest : AppTest() {

    @Before
    fun guidesSeen() {
        MMKVUtils.setIsAgreePolicy(true)
        listOf("main_tab", "home", "audio", "study").forEach { MMKVUtils.setGuideOn(it) }
        MMKVUtils.reviewLabelCheckData.clear()
        MMKVUtils.reviewLabelData.value = null
    }

    fun card(front: String, vararg labels: Long) =
        postData("api/v1/card_create", "{\"front\":\"$front\",\"back\":\"b\",\"label_ids\":${labels.toList()}}", "card_id").asLong

    lateinit var main: ActivityController<MainActivity>

    /**
     * MainActivity on its review tab, once its first load has ended (a card list that answers after a
     * switch to label mode replaces the labels) and [rows] rows are listed.
     */
    fun reviewTab(rows: Int): HomeFragment {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        return main.get().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().also {
            waitFor { !it.viewModel.isLoading }
            waitForRows(it.binding.cardsRecycler, rows)
        }
    }

    fun waitForRows(list: RecyclerView, rows: Int) = waitFor {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        list.adapter?.itemCount == rows
    }

    /** The texts of view [id] in each row, once laid out. */
    fun RecyclerView.texts(id: Int): List<String> {
        measure(0, 0); layout(0, 0, 1080, 3000)
        return (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }
    }

    /**
     * The cards' fronts in the list's order, read from its models: a row's title is filled in later, by its
     * bind's coroutine.
     */
    fun RecyclerView.fronts(): List<String?>? = models?.map { (it as CardItemBeanEntity).front }

    fun RecyclerView.click(row: Int, id: Int) {
        measure(0, 0); layout(0, 0, 1080, 3000)
        getChildAt(row).findViewById<View>(id).performClick()
    }
}
