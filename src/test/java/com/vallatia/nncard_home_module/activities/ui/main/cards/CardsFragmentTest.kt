package com.vallatia.nncard_home_module.activities.ui.main.cards

import com.jalnovan.base_lib.utils.MMKVUtils
import com.jalnovan.leqinncard.AppTest
import com.vallatia.nncard_home_module.activities.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class CardsFragmentTest : AppTest() {

    /** Logs in, makes [n] cards ("card 1".."card n", colour 2 for the odd ones) and opens the cards tab. */
    private fun cardsTab(n: Int): CardsFragment {
        login()
        MMKVUtils.setIsAgreePolicy(true)
        listOf("main_tab", "home", "cards_guide", "red_mine", "study").forEach { MMKVUtils.setGuideOn(it) }
        for (i in 1..n) post("api/v1/card_create", "{\"front\":\"card $i\",\"back\":\"back $i\",\"card_color\":${if (i % 2 == 1) 2 else 1}}")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.viewpager.setCurrentItem(1, false)
        waitFor { main.supportFragmentManager.fragments.any { it is CardsFragment && it.isResumed } }
        val cards = main.supportFragmentManager.fragments.first { it is CardsFragment } as CardsFragment
        waitFor { cards.viewModel.cardsAllData.value?.isNotEmpty() == true }
        return cards
    }

    @Test
    fun listsTheServersCardsAndLoadsTheNextPage() {
        val cards = cardsTab(25)
        assertEquals(20, cards.viewModel.cardsAllData.value!!.size)
        cards.binding.cardsRecycler.scrollBy(0, 100_000)
        waitFor { cards.viewModel.cardsAllData.value!!.size == 25 }
    }
}
