/*
 * Robolectric tests of the shop tab and the package screens. They cover the category tabs and
 * search, a package's detail and buying with coins, trial cards before purchase, too few coins,
 * purchase history, the subject apply page and the logged-out coins button. Packages, cards,
 * users, orders and import tasks sit in the test server's store. Tests change it directly to set
 * coins or break an import, then read it back after the app's calls.
 */
package com.vallatia.nncard_home_module.activities.ui.main.shop

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.gson.JsonParser
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.jalnovan.base_lib.bean.GroupModel
import com.jalnovan.base_lib.bean.ShopListEntity
import com.jalnovan.base_lib.bean.SubDir
import com.jalnovan.leqinncard.AppTest
import com.vallatia.nncard_home_module.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class ShopTest : AppTest() {

    /**
     * Titles in the list kept at key 0, the all tab; empty until that list is made.
     */
    private fun titles(shop: ShopFragment) =
        shop.recyclerViewMap[0]?.bindingAdapter?.models.orEmpty().map { (it as ShopListEntity).title }

    @Test
    fun shopTabListsCategoriesAndPackagesSearchNarrowsThemAndAnItemOpensItsDetail() {
        login()
        val (main, shop) = mainOnTab<ShopFragment>(2)
        // Four tabs and four packages listed mark the load as done.
        waitFor { shop.binding.tabLayout.tabCount == 4 && titles(shop).size == 4 }
        assertEquals(listOf("全部", "英语", "考研", "常识"),
            (0 until 4).map { shop.binding.tabLayout.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.text).text.toString() })

        // Submit is false, yet the list narrows, so the search runs on text change.
        shop.binding.searchView.setQuery("口语", false)
        waitFor { titles(shop) == listOf("日常口语100句") }

        shop.recyclerViewMap[0]!!.getChildAt(0).findViewById<View>(R.id.materialCardView).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ShopInfoActivity::class.java.name, intent.component!!.className)
        // The package id travels as shopId.
        assertEquals(2, intent.getIntExtra("shopId", 0))
    }

    /** The detail screen of package [id], opened through its route. */
    private fun openInfo(id: Int): ShopInfoActivity {
        // withInt puts shopId into the route's extras.
        return open(ShopInfoActivity::class.java, "/shop/info") { it.withInt("shopId", id) }.get()
    }

    /** Buys the open package: the buy button, the coin button, then 确认 in the dialog. */
    private fun buy(info: ShopInfoActivity) {
        // The buy buttons are pressed only once the coin price text shows, meaning the detail has
        // loaded.
        waitFor { info.binding.btnInv.text.contains("念念币购买") }
        info.binding.btnBuy.performClick()
        info.binding.btnInv.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.jalnovan.base_lib.R.id.commit).performClick()
    }

    @Test
    fun detailShowsGroupsAndBuyingWithEnoughCoinsTakesThemAndAddsTheCards() {
        // The store's user is fetched so its coins can be set and read back.
        val user = login().let { server.store.users.values.single() }
        user.coins = 100f
        val info = openInfo(1)
        // The detail list mixes model types; only GroupModel rows carry group names.
        waitFor { (info.binding.recycler.adapter as? BindingAdapter)?.models.orEmpty().filterIsInstance<GroupModel>().map { it.name } == listOf("A开头") }
        assertEquals("四级核心词汇", info.binding.cardTitle.text.toString())

        buy(info)
        waitFor { info.binding.buySuccessTv.text.contains("四级核心词汇") }
        // Package 1 costs 30, so 100 coins become 70, and its five cards are added to this user.
        assertEquals(70f, user.coins)
        assertEquals(5, server.store.cards.values.count { it.userId == user.id })
    }

    @Test
    fun aFailedImportAfterBuyingEndsTheStatusPolling() {
        login()
        server.store.users.values.single().coins = 100f
        val info = openInfo(1)
        waitFor { info.binding.btnInv.text.contains("念念币购买") }
        // a card of the package gone from the shop: its import fails on the server
        server.store.shopCards.remove(server.store.packages[1]!!.cardIds.first())
        buy(info)
        // result 0 on the single import task is the failure the server records.
        waitFor { server.store.tasks.values.singleOrNull()?.result == 0 }
        // Gives any status poll still scheduled time to run before the task is changed.
        Thread.sleep(1500)
        // a poll still running now would read the task as done and show the bought page
        server.store.tasks.values.single().result = 100
        // For three seconds the main looper is idled so a poll that kept going would run; the
        // bought text must stay empty.
        val end = System.currentTimeMillis() + 3000
        while (System.currentTimeMillis() < end && info.binding.buySuccessTv.text.isEmpty()) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("", info.binding.buySuccessTv.text.toString())
    }

    @Test
    fun onlyTheTrialCardsAreOpenUntilThePackageIsBought() {
        login()
        val ids = server.store.packages[1]!!.cardIds
        // The group's own card ids, then each subdirectory's; -1 stands for a locked card.
        fun shown(info: ShopInfoActivity): List<List<Long>> {
            waitFor { info.directoryList.isNotEmpty() }
            return info.directoryList.single().let { g -> listOf(g.cards) + g.itemSublist!!.map { (it as SubDir).cards.toList() } }
        }
        fun fetch(id: Long) = JsonParser.parseString(post("api/v1/shop_card_get_one", "{\"card_id\":$id}")).asJsonObject["code"].asInt
        // Before buying, only the first two ids are open, and fetching a locked card gets 403.
        assertEquals(listOf(listOf(ids[0], ids[1]), listOf(-1L), listOf(-1L, -1L)), shown(openInfo(1)))
        assertEquals(200 to 403, fetch(ids[1]) to fetch(ids[2]))

        server.store.users.values.single().coins = 30f
        // With exactly 30 coins the API purchase of package 1 goes through and opens all five
        // cards.
        post("api/v1/shop_buy", "{\"id\":1}")
        assertEquals(listOf(listOf(ids[0], ids[1]), listOf(ids[2]), listOf(ids[3], ids[4])), shown(openInfo(1)))
        assertEquals(200, fetch(ids[2]))
    }

    @Test
    fun buyingWithTooFewCoinsLeadsToBuyingCoins() {
        login()
        // No coins are set, so buying package 3 leads to BuyCoinsActivity and stores no purchase.
        val info = openInfo(3)
        buy(info)
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(BuyCoinsActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(server.store.purchases.isEmpty())
    }

    @Test
    fun historyListsThePurchaseAndARowOpensItsDetail() {
        login()
        // 10 coins suffice for package 2.
        server.store.users.values.single().coins = 10f
        post("api/v1/shop_buy", "{\"id\":2}")
        val coins = Robolectric.buildActivity(BuyCoinsActivity::class.java).setup().get()
        coins.binding.titleHistory.performClick()
        // The history is built from the intent the coins screen started, keeping its extras.
        val history = Robolectric.buildActivity(ShopHistoryActivity::class.java, shadowOf(coins).nextStartedActivity).setup().get()
        waitFor { history.binding.recycler.bindingAdapter.modelCount == 1 }
        val row = history.binding.recycler.getChildAt(0)
        assertEquals("日常口语100句", row.findViewById<TextView>(R.id.name).text.toString())
        row.findViewById<View>(R.id.lin).performClick()
        val intent = shadowOf(history).nextStartedActivity
        assertEquals(2, intent.getIntExtra("shopId", 0))
        // Opened from the history, the detail gets isFromHistory besides shopId.
        assertTrue(intent.getBooleanExtra("isFromHistory", false))
    }

    @Test
    fun aSearchWithNoResultOffersTheSubjectApplyPageWhichGetsTheToken() {
        val user = login()
        val (main, shop) = mainOnTab<ShopFragment>(2)
        shop.binding.searchView.setQuery("没有这样的卡组", false)
        // The empty state's send button shows once the search finds nothing.
        waitFor { shop.binding.stateLayout.findViewById<View>(R.id.btn_send)?.isShown == true }
        shop.binding.stateLayout.findViewById<View>(R.id.btn_send).performClick()
        // The option clicked in the feed dialog has the id wechatPayLayout; it starts
        // ShopFeedActivity.
        shop.feedDialog.findViewById<View>(com.jalnovan.base_lib.R.id.wechatPayLayout).performClick()
        val feed = Robolectric.buildActivity(ShopFeedActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val web = shadowOf(feed.binding.webView)
        // kz is the URL the page loads.
        assertEquals(feed.kz, web.lastLoadedUrl)
        // the WebView reports the page; the page then asks the bridge for the token
        web.webViewClient.onPageStarted(feed.binding.webView, feed.kz, null)
        // getToken is what the bridge answers; it must hold the user's access token.
        assertTrue(feed.getToken().contains(user.access_token))
        // pageFinish closes the screen.
        feed.pageFinish()
        assertTrue(feed.isFinishing)
    }

    @Test
    fun theCoinsButtonAsksALoggedOutUserToLogIn() {
        val (_, shop) = mainOnTab<ShopFragment>(2)
        shop.binding.buyCoins.performClick()
        // Compared as a class name string, with no login run first.
        assertEquals("com.jalnovan.nncard_mine_module.ui.LoginActivity", shadowOf(app).nextStartedActivity.component!!.className)
    }
}
