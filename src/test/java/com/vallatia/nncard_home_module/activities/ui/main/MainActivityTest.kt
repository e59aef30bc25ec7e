/*
 * Tests that each of the main screen's four tabs shows server content once selected. Each step
 * clicks a tab and waits for that page and its fragment's view to exist. It then waits until the
 * fragment's texts include what is expected. Fragments are found by tag "f" plus the tab index,
 * the tag ViewPager2's FragmentStateAdapter gives by default when item ids equal positions.
 */
package com.vallatia.nncard_home_module.activities.ui.main

import com.jalnovan.leqinncard.AppTest
import org.junit.Test
import org.robolectric.Robolectric

class MainActivityTest : AppTest() {

    @Test
    fun eachTabShowsItsContentFromTheServer() {
        val user = login()
        // The one card is put on today's list, so it shows on both the review tab and the
        // all-cards tab.
        val id = postData("api/v1/card_create", "{\"front\":\"apple\"}", "card_id").asLong
        post("api/v1/review_list_update", "{\"card_ids\":[$id]}")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // Each inner list holds the texts tab i must show: a title plus content made or known by
        // the server. The last tab shows the logged-in user's name.
        val expected = listOf(listOf("今日复习", "apple"), listOf("全部卡片", "apple"),
            listOf("卡片商城", "英语", "四级核心词汇"), listOf(user.username, "每日学习计划"))
        expected.forEachIndexed { tab, shown ->
            main.binding.tab.getChildAt(tab).performClick()
            waitFor { main.binding.viewpager.currentItem == tab && main.supportFragmentManager.findFragmentByTag("f$tab")?.view != null }
            val page = main.supportFragmentManager.findFragmentByTag("f$tab")!!.requireView()
            waitFor { texts(page).containsAll(shown) }
        }
    }
}
