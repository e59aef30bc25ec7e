// Server stand-in for the app's backend: today's review list, grading and scheduling, plan, study time, statistics, clock-in.
package stubs.server

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

/** The ids left to study today. On a new day the cards that fell due are added, up to the daily plan. */
fun Store.todayList(u: User): LinkedHashSet<Long> {
    val today = today()
    val list = reviewLists.getOrPut(u.id) { ReviewList(today, LinkedHashSet()) }
    if (list.day != today) {
        list.day = today
        ownCards(u).filter { it.due?.isAfter(today) == false && it.id !in list.ids }.sortedBy { it.due }
            .take(maxOf(0, u.plan - list.ids.size)).forEach { list.ids += it.id }
    }
    list.ids.retainAll { cards[it]?.userId == u.id }
    return list.ids
}

fun Store.reviewedToday(u: User): Set<Long> = reviews.filter { it.userId == u.id && it.day == today() }.map { it.cardId }.toSet()

/** Grades 10 skilled, 5 vague, 0 strange: the next review date follows, and the card leaves today's list. */
fun Store.grade(card: Card, grade: Int) {
    when (grade) {
        10 -> { card.streak++; card.interval = maxOf(2, card.interval * 2); card.familiar = if (card.streak >= 3) 2 else 1 }
        5 -> { card.streak = 0; card.interval = maxOf(1, card.interval); card.familiar = 1 }
        else -> { card.streak = 0; card.interval = 1; card.familiar = 1 }
    }
    card.due = today().plusDays(card.interval.toLong())
    card.reviews++
    card.lastReviewAt = now()
    reviews += ReviewRecord(card.userId, card.id, today())
    reviewLists[card.userId]?.ids?.remove(card.id)
}

/** ReviewLabelEntity: each label with the ids of the user's cards under it (its sub-labels included). */
private fun Store.reviewLabels(u: User, parent: Int): List<Map<String, Any?>> =
    labels.values.filter { it.userId == u.id && it.parentId == parent }.map { l ->
        val under = subtree(u.id, l.id)
        val ids = ownCards(u).filter { card -> card.labelIds.any { it in under } }.map { it.id.toInt() }
        val children = reviewLabels(u, l.id)
        linkedMapOf("cards" to ids, "id" to l.id, "name" to l.name, "num" to ids.size, "isCheck" to false, "subdir" to children.ifEmpty { null })
    }

private fun parseMonth(s: String?): YearMonth? = s?.trim()?.let { t ->
    runCatching { YearMonth.from(LocalDate.parse(t)) }.getOrNull()
        ?: runCatching { YearMonth.parse(t) }.getOrNull()
        ?: runCatching { YearMonth.of(t.take(4).toInt(), t.substring(4, 6).toInt()) }.getOrNull()
}

internal fun Router.reviewRoutes() {
    // state: 0 cards to study, 1 the user has no cards, 2 nothing picked for today, 4 today's list is done
    post("/api/v1/review_list_get") { c ->
        val u = c.user()
        val left = todayList(u).mapNotNull { cards[it] }
        val state = when {
            left.isNotEmpty() -> 0
            ownCards(u).isEmpty() -> 1
            reviewedToday(u).isNotEmpty() -> 4
            else -> 2
        }
        Envelope(page(left, c.json).map { cardJson(it) }, state = state)
    }
    // state 3: no labels yet
    get("/api/v1/review_list_label") { c ->
        val tree = reviewLabels(c.user(), 0)
        Envelope(tree, state = if (tree.isEmpty()) 3 else 0)
    }
    get("/api/v1/review_list_ids") { c -> todayList(c.user()).toList() }
    // {card_ids}: replaces today's list
    post("/api/v1/review_list_update") { c ->
        val u = c.user()
        val list = todayList(u)
        list.clear()
        list += c.json.longs("card_ids").filter { cards[it]?.userId == u.id }
        null
    }
    post("/api/v1/review_list_next") { c ->
        val current = c.json.long("card_id")
        mapOf("has_next" to todayList(c.user()).any { it != current })
    }
    // the next card of today's list (after card_id when that one is still on it); data null when none is left
    post("/api/v1/review_next_get") { c ->
        val ids = todayList(c.user()).toList()
        val current = c.json.long("card_id")
        val next = if (current != null && current in ids) ids.getOrNull(ids.indexOf(current) + 1) else ids.firstOrNull()
        next?.let { cardJson(cards[it]!!) }
    }
    // {card_id, review_status: 10|5|0}; a bought shop card grades the user's copy, a trial card is not recorded
    post("/api/v1/review_time_calculate") { c ->
        val u = c.user()
        val id = c.json.long("card_id") ?: throw ApiError(400, "缺少卡片")
        val grade = c.json.int("review_status") ?: -1
        if (grade !in listOf(0, 5, 10)) throw ApiError(400, "评分无效")
        val card = cards[id]?.takeIf { it.userId == u.id }
            ?: purchases.filter { it.userId == u.id }.firstNotNullOfOrNull { it.cardMap[id] }?.let { cards[it] }
            ?: if (shopCards.containsKey(id)) return@post Envelope(null, "试学卡片不记录学习") else throw ApiError(404, "卡片不存在")
        grade(card, grade)
        mapOf("card_id" to card.id, "next_review_time" to card.interval, "familiar_time" to card.familiar)
    }
    get("/api/v1/review_plan_get") { c -> c.user().plan }
    post("/api/v1/review_plan_set") { c ->
        val u = c.user()
        val n = c.json.int("review_plan_num") ?: 0
        if (n <= 0) throw ApiError(400, "请输入0以上的数字")
        if (n > limit("review_plan_max")) throw ApiError(400, "学习量不能超过${limit("review_plan_max")}张")
        u.plan = n
        null
    }
    get("/api/v1/review_today_data") { c ->
        val u = c.user()
        val today = today()
        val done = reviewedToday(u).size
        val monday = today.with(DayOfWeek.MONDAY)
        linkedMapOf(
            "review_cards_num" to done, "review_plan_remain" to maxOf(0, u.plan - done),
            "review_time" to (minutes[u.id to today] ?: 0),
            "week_review_time" to minutes.filterKeys { it.first == u.id && !it.second.isBefore(monday) && !it.second.isAfter(today) }.values.sum(),
            "is_clock_in" to ((u.id to today) in clockIns)
        )
    }
    // {month_date}: that month's study days (state = clocked in) and the user's overall figures
    post("/api/v1/review_all_data") { c ->
        val u = c.user()
        val month = parseMonth(c.json.str("month_date")) ?: YearMonth.from(today())
        val days = (reviews.filter { it.userId == u.id }.map { it.day } + minutes.keys.filter { it.first == u.id }.map { it.second } +
            clockIns.filter { it.first == u.id }.map { it.second }).filter { YearMonth.from(it) == month }.toSortedSet()
        val mine = ownCards(u)
        val being = mine.count { it.familiar == 1 }
        val complete = mine.count { it.familiar == 2 }
        linkedMapOf(
            "being_review" to being,
            "clock_in_dates" to days.map { mapOf("date" to it.toString(), "state" to ((u.id to it) in clockIns)) },
            "complete_review" to complete, "review_cards_num" to being + complete, "review_plan" to u.plan,
            "review_plan_remain" to maxOf(0, u.plan - reviewedToday(u).size),
            "review_time" to minutes.filterKeys { it.first == u.id }.values.sum()
        )
    }
    post("/api/v1/review_time_add") { c ->
        val u = c.user()
        val m = c.json.int("minutes") ?: 0
        if (m !in 1..24 * 60) throw ApiError(400, "学习时长无效")
        minutes.merge(u.id to today(), m, Int::plus)
        null
    }
    // allowed once the day's plan is met, or today's list is finished after studying something; again: 200 with state 1
    post("/api/v1/review_clock_in") { c ->
        val u = c.user()
        if ((u.id to today()) in clockIns) return@post Envelope(null, "今日已打卡", 1)
        val done = reviewedToday(u).size
        if (done == 0 || (done < u.plan && todayList(u).isNotEmpty())) throw ApiError(400, "请先完成学习目标")
        clockIns += u.id to today()
        null
    }
}
