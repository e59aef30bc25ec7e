// Server stand-in for the app's backend: a user's cards (list, search, filters, sorting, create, edit, delete, share) and labels.
package stubs.server

import com.google.gson.JsonObject

/** card_get_all / card_search: the filters and sort order the cards screens send. */
private fun Store.queryCards(u: User, q: JsonObject): List<Card> {
    var list = ownCards(u)
    q.int("card_type")?.let { t -> list = list.filter { it.type == t } }
    q.ints("card_colors").takeIf { it.isNotEmpty() }?.let { colors -> list = list.filter { it.color in colors } }
    q.ints("label_ids").takeIf { it.isNotEmpty() }?.let { ids ->
        val wanted = ids.flatMap { subtree(u.id, it) }.toSet()
        list = list.filter { card -> card.labelIds.any { it in wanted } }
    }
    q.ints("sub_type").takeIf { it.isNotEmpty() }?.let { types -> list = list.filter { it.subType in types } }
    q.int("review_type")?.let { familiar -> list = list.filter { it.familiar == familiar } }
    q.str("card_content")?.trim()?.takeIf { it.isNotEmpty() }?.let { text -> list = list.filter { plainText(it).contains(text, true) } }
    // sort_type: 0 creation time, 1 last study time, 2 times studied; sort_order 1 newest/most first, else the reverse
    val key: (Card) -> Long = when (q.int("sort_type") ?: 0) {
        1 -> { c -> c.lastReviewAt }
        2 -> { c -> c.reviews.toLong() }
        else -> { c -> c.createdAt }
    }
    val order = compareBy(key).thenBy { it.id }
    return list.sortedWith(if ((q.int("sort_order") ?: 1) == 1) order.reversed() else order)
}

/** Sets the fields the create screens post; on edit only those present. */
private fun Store.applyFields(card: Card, u: User, b: JsonObject) {
    b.str("front")?.let { card.front = it }
    b.str("back")?.let { card.back = it }
    b.int("card_color")?.let { card.color = it }
    b.int("card_type")?.let { card.type = it }
    b.int("sub_type")?.let { card.subType = it }
    if (b.has("label_ids")) card.labelIds = b.ints("label_ids").filter { labels[it]?.userId == u.id }.distinct().toMutableList()
}

private fun Store.ownCard(u: User, id: Long?): Card = cards[id]?.takeIf { it.userId == u.id } ?: throw ApiError(404, "卡片不存在")
private fun Store.ownLabel(u: User, id: Int?): Label = labels[id]?.takeIf { it.userId == u.id } ?: throw ApiError(404, "标签不存在")

/** LableBean. */
private fun labelJson(l: Label, subs: List<Map<String, Any?>>): Map<String, Any?> =
    linkedMapOf("label_id" to l.id, "label_name" to l.name, "has_sublabel" to subs.isNotEmpty(), "sub_labels" to subs)

/** LableBean, with its children. */
fun Store.labelTree(userId: Int, parent: Int): List<Map<String, Any?>> =
    labels.values.filter { it.userId == userId && it.parentId == parent }.map { l -> labelJson(l, labelTree(userId, l.id)) }

internal fun Router.cardRoutes() {
    listOf("/api/v1/card_get_all", "/api/v1/card_search").forEach { path ->
        post(path) { c -> val u = c.user(); page(queryCards(u, c.json), c.json).map { cardJson(it) } }
    }
    post("/api/v1/card_get_one") { c -> cardJson(ownCard(c.user(), c.json.long("card_id"))) }
    // over the card limit: 400 with state 1
    post("/api/v1/card_create") { c ->
        val u = c.user()
        if (c.json.str("front").isNullOrBlank()) throw ApiError(400, "卡片正面不能为空")
        checkLimit(u, 1, state = 1)
        val card = newCard(u.id)
        applyFields(card, u, c.json)
        mapOf("card_id" to card.id)
    }
    post("/api/v1/card_edit") { c ->
        val u = c.user()
        val card = ownCard(u, c.json.long("card_id"))
        if (c.json.has("front") && c.json.str("front").isNullOrBlank()) throw ApiError(400, "卡片正面不能为空")
        applyFields(card, u, c.json)
        mapOf("card_id" to card.id)
    }
    post("/api/v1/card_delete") { c ->
        val u = c.user()
        val ids = c.json.longs("card_ids").filter { cards[it]?.userId == u.id }
        if (ids.isEmpty()) throw ApiError(400, "请选择要删除的卡片")
        ids.forEach { cards.remove(it) }
        reviewLists[u.id]?.ids?.removeAll(ids.toSet())
        hashMapOf("deleted" to ids.size.toString())
    }
    post("/api/v1/share_generate") { c ->
        val u = c.user()
        val ids = c.json.longs("card_ids").filter { cards[it]?.userId == u.id }.distinct()
        if (ids.isEmpty()) throw ApiError(400, "请选择要分享的卡片")
        val code = generateSequence { code(8) }.first { !shares.containsKey(it) }
        val share = Share(code, u.id, c.json.str("card_name")?.trim().orEmpty().ifEmpty { "${u.name}的卡组" }, ids,
            now() + limit("share_days") * DAY_MS)
        shares[code] = share
        mapOf("card_code" to code, "expire_time" to fmt(share.expires))
    }

    post("/api/v1/label_get_all") { c -> labelTree(c.user().id, 0) }
    get("/api/v1/label_get") { c ->
        val u = c.user()
        labelTree(u.id, ownLabel(u, c.query["label_id"]?.toIntOrNull()).id)
    }
    // {label_name, parent_id?}
    post("/api/v1/label_create") { c ->
        val u = c.user()
        val name = c.json.str("label_name")?.trim().orEmpty()
        if (name.isEmpty()) throw ApiError(400, "标签名称不能为空")
        val parent = c.json.int("parent_id") ?: 0
        if (parent != 0 && labels[parent]?.userId != u.id) throw ApiError(404, "上级标签不存在")
        if (labels.values.any { it.userId == u.id && it.parentId == parent && it.name == name }) throw ApiError(400, "标签已存在")
        val label = Label(nextId(), u.id, parent, name).also { labels[it.id] = it }
        labelJson(label, emptyList())
    }
    post("/api/v1/label_edit") { c ->
        val u = c.user()
        val label = ownLabel(u, c.json.int("label_id"))
        val name = c.json.str("label_name")?.trim().orEmpty()
        if (name.isEmpty()) throw ApiError(400, "标签名称不能为空")
        if (labels.values.any { it.userId == u.id && it.parentId == label.parentId && it.name == name && it.id != label.id }) throw ApiError(400, "标签已存在")
        label.name = name
        null
    }
    // removes the label, the labels below it, and them from the cards
    post("/api/v1/label_delete") { c ->
        val u = c.user()
        val label = ownLabel(u, c.json.int("label_id"))
        val gone = subtree(u.id, label.id)
        gone.forEach { labels.remove(it) }
        ownCards(u).forEach { it.labelIds.removeAll(gone) }
        null
    }
}
