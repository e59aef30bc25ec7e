// Server stand-in for the app's backend: the shop (seeded categories and card packages), buying with coins, discounts, history.
package stubs.server

import com.google.gson.JsonObject

/** A directory of seed.json (card positions in the package) as DirectoryEntity (top) or SubDir, with all the card ids under it; a card not [open] shows as -1. */
private fun directory(d: JsonObject, ids: List<Long>, top: Boolean, open: Set<Long>): Pair<Map<String, Any?>, Set<Long>> {
    val own = d.ints("cards").mapNotNull { ids.getOrNull(it) }
    val subs = d.arr("subdir").filter { it.isJsonObject }.map { directory(it.asJsonObject, ids, false, open) }
    val all = (own + subs.flatMap { it.second }).toSet()
    val name = d.str("name").orEmpty()
    val cards = own.map { if (it in open) it else -1L }
    val map: Map<String, Any?> = if (top) linkedMapOf("name" to name, "subdir" to subs.map { it.first }, "num" to all.size, "cards" to cards)
    else linkedMapOf("num" to all.size, "isShow" to false, "cards" to cards, "name" to name, "subdir" to subs.map { it.first }.ifEmpty { null })
    return map to all
}

fun Store.loadShop() {
    seed.arr("shop_packages").map { it.asJsonObject }.forEach { p ->
        val ids = p.arr("cards").map { it.asJsonObject }.map { cj ->
            Card(nextCardId(), 0, now()).apply {
                front = cj.str("front"); back = cj.str("back")
                color = cj.int("card_color") ?: 1; subType = cj.int("sub_type") ?: 0
                shopCards[id] = this
            }.id
        }
        val id = p.int("id")!!
        packages[id] = Package(id, p.int("classify_id") ?: 0, p, ids, p.arr("directory").map { it.asJsonObject }, p.int("trial_num") ?: 0)
    }
}

private fun Store.pkg(id: Int?): Package = packages[id] ?: throw ApiError(404, "卡组不存在")
private fun Store.bought(u: User?, p: Package) = u != null && purchases.any { it.userId == u.id && it.pkgId == p.id }
/** What may be studied: the whole package once bought, else its trial cards. */
private fun Store.studyIds(u: User?, p: Package) = if (bought(u, p)) p.cardIds else p.cardIds.take(p.trial)

internal fun Router.shopRoutes() {
    get("/api/v1/shop_category") { seed.arr("shop_categories") }
    // {keyword?, classify_id?}; all when no page is sent
    post("/api/v1/shop_search") { c ->
        val keyword = c.json.str("keyword")?.trim().orEmpty()
        val classify = c.json.int("classify_id")?.takeIf { it > 0 }
        val found = packages.values.filter { classify == null || it.classifyId == classify }.filter { p ->
            keyword.isEmpty() || listOf("title", "author", "slogan", "label_name").any { p.info.str(it).orEmpty().contains(keyword, true) }
        }
        (if (c.json.has("page")) page(found, c.json) else found).map { p ->
            linkedMapOf("id" to p.id, "author" to p.info.str("author"), "cover" to p.info.str("cover"), "title" to p.info.str("title"), "rate" to p.info.float("rate"))
        }
    }
    post("/api/v1/shop_detail") { c ->
        val p = pkg(c.json.int("id"))
        val u = c.userOrNull()
        val open = studyIds(u, p).toSet()
        val i = p.info
        linkedMapOf(
            "id" to p.id, "author" to i.str("author"), "cover" to i.str("cover"), "money" to i.float("money"),
            "origin_money" to i.float("origin_money"), "rate" to i.float("rate"), "slogan" to i.str("slogan"), "title" to i.str("title"),
            "used_num" to (i.int("used_num") ?: 0) + purchases.count { it.pkgId == p.id },
            "cards" to open.map { cardJson(shopCards[it]!!) }, "directory" to p.directory.map { directory(it, p.cardIds, true, open).first }, "card_num" to p.cardIds.size,
            "label_name" to i.str("label_name"), "discount_money" to i.float("discount_money"), "has_buy" to bought(u, p),
            "pictures" to i.arr("pictures")
        )
    }
    // a card beyond the trial ones of a package the user has not bought is refused
    post("/api/v1/shop_card_get_one") { c ->
        val id = c.json.long("card_id")
        val p = packages.values.firstOrNull { id in it.cardIds } ?: throw ApiError(404, "卡片不存在")
        if (id !in studyIds(c.userOrNull(), p)) throw ApiError(403, "未购买的卡组只能学习免费的部分")
        cardJson(shopCards[id]!!)
    }
    // all the package's cards, in order: shop_card_get_one refuses the locked ones
    post("/api/v1/shop_detail_cards") { c -> pkg(c.json.int("id")).cardIds.map { it.toInt() } }
    // the id of an unused discount earned by inviting someone
    get("/api/v1/shop_discount_get") { c ->
        val u = c.user()
        discounts.firstOrNull { it.userId == u.id && !it.used && it.until > now() }?.id ?: throw ApiError(400, "暂无可用优惠")
    }
    // {id, discount_id?}: takes the coins, then an import task copies the package's cards to the user
    post("/api/v1/shop_buy") { c ->
        val u = c.user()
        val p = pkg(c.json.int("id"))
        if (bought(u, p)) throw ApiError(400, "已购买该卡组")
        val discount = c.json.int("discount_id")?.let { id ->
            discounts.firstOrNull { it.id == id && it.userId == u.id && !it.used && it.until > now() } ?: throw ApiError(400, "优惠已失效")
        }
        val price = if (discount != null) p.info.float("discount_money") else p.info.float("money")
        if (u.coins < price) throw ApiError(400, "念念币余额不足，请先充值")
        u.coins -= price
        discount?.used = true
        val purchase = Purchase(u.id, p.id, price, now(), mutableMapOf())
        purchases += purchase
        val title = p.info.str("title").orEmpty()
        val task = c.server.runTask(u.id, title, log = false) {
            p.cardIds.forEach { purchase.cardMap[it] = copyCard(shopCards[it]!!, purchase.userId).id }
        }
        mapOf("task_id" to task.id, "card_name" to title)
    }
    get("/api/v1/shop_buy_history") { c ->
        val u = c.user()
        purchases.filter { it.userId == u.id }.sortedByDescending { it.at }.map { b ->
            val p = packages[b.pkgId]!!
            linkedMapOf(
                "create_time" to fmt(b.at), "detail" to "花费${money(b.price)}念念币购买", "is_update" to false,
                "money" to money(b.price), "shop_id" to p.id, "title" to p.info.str("title")
            )
        }
    }
    post("/api/v1/shop_subject_apply") { c -> c.user(); null }
}
