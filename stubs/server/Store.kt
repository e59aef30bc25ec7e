// Server stand-in for the app's backend: the state it keeps in memory, the seed data it starts from, and shared helpers.
package stubs.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.security.MessageDigest
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date

const val DAY_MS = 24L * 3600 * 1000

class User(val id: Int, val inviteCode: String, val createdAt: Long) {
    var mobile: String? = null
    var openid: String? = null
    var wechatName = ""
    var name = ""
    var avatar = ""
    var coins = 0f
    var vipUntil = 0L
    var plan = 0
    var invitedBy: Int? = null
    var invitees = 0
}

/** A login: the access token the app sends back, how the user logged in, and whether the login made the user. */
class Session(val userId: Int, val access: String, val refresh: String, val via: String, val newUser: Boolean)

class Sms(val code: String, val expires: Long)
class WechatId(val openid: String, val nickname: String)

class Card(val id: Long, var userId: Int, val createdAt: Long) {
    var front: String? = null
    var back: String? = null
    var labelIds = mutableListOf<Int>()
    var color = 1
    var type = 0          // 0 the app's own card, 1 an Anki note
    var subType = 0
    var notes: Map<String, Any?>? = null
    var ankiCard: Map<String, Any?>? = null
    var reviews = 0       // how many times it was graded
    var familiar = 0      // 0 new, 1 learning, 2 mastered
    var streak = 0
    var interval = 0
    var due: LocalDate? = null
    var lastReviewAt = 0L
}

class Label(val id: Int, var userId: Int, val parentId: Int, var name: String)
class ReviewList(var day: LocalDate, val ids: LinkedHashSet<Long>)
class ReviewRecord(var userId: Int, val cardId: Long, val day: LocalDate)
class Package(val id: Int, val classifyId: Int, val info: JsonObject, val cardIds: List<Long>, val directory: List<JsonObject>, val trial: Int)
class Purchase(var userId: Int, val pkgId: Int, val price: Float, val at: Long, val cardMap: MutableMap<Long, Long>)
class Discount(val id: Int, var userId: Int, val until: Long) { var used = false }
class Order(val id: String, val userId: Int, val kind: String, val goods: JsonObject, val amount: Float, val at: Long) { var paid = false }
class Feedback(val id: Int, var userId: Int, val content: String, val at: Long) {
    val pictures = mutableListOf<String>()
    var reply: String? = null
    var replySeen = false
}
class Share(val code: String, val userId: Int, val name: String, val cardIds: List<Long>, val expires: Long)
class PendingUpload(val userId: Int, val name: String, val expires: Long)
class Task(val id: String, val userId: Int) {
    @Volatile var result = 1    // progress in percent; 100 done, 0 failed
    @Volatile var state = 0     // when failed: 2 error, 3 over the card limit
}
class ImportLog(var userId: Int, val name: String, val at: Long)

class Store(val seed: JsonObject, val clock: () -> Long) {
    val zone: ZoneId = ZoneId.systemDefault()
    val random = SecureRandom()
    private var ids = 0
    fun nextId(): Int = ++ids
    private var cardIds = 1000L
    fun nextCardId(): Long = ++cardIds

    val users = LinkedHashMap<Int, User>()
    val sessions = HashMap<String, Session>()
    val refreshTokens = HashMap<String, Int>()
    val smsCodes = HashMap<String, Sms>()
    val wechatCodes = HashMap<String, WechatId>()
    val usedWechatCodes = HashSet<String>()
    val oneClickTokens = HashMap<String, String>()
    val cards = LinkedHashMap<Long, Card>()
    val labels = LinkedHashMap<Int, Label>()
    val reviewLists = HashMap<Int, ReviewList>()
    val reviews = ArrayList<ReviewRecord>()
    val minutes = HashMap<Pair<Int, LocalDate>, Int>()
    val clockIns = HashSet<Pair<Int, LocalDate>>()
    val packages = LinkedHashMap<Int, Package>()
    val shopCards = LinkedHashMap<Long, Card>()
    val purchases = ArrayList<Purchase>()
    val discounts = ArrayList<Discount>()
    val orders = LinkedHashMap<String, Order>()
    val feedback = ArrayList<Feedback>()
    val media = HashMap<String, Raw>()
    val shares = HashMap<String, Share>()
    val pendingUploads = HashMap<String, PendingUpload>()
    val apkgFiles = HashMap<String, ByteArray>()
    val importedApkgs = HashSet<Pair<Int, String>>()
    val tasks = HashMap<String, Task>()
    val importLog = ArrayList<ImportLog>()

    init {
        loadShop()
        // the update's download_uri is a path on this server, where a placeholder apk (an empty zip) is served
        media[seed.obj("config").obj("app_update").str("download_uri")!!.removePrefix("media/")] =
            Raw(200, "application/vnd.android.package-archive", byteArrayOf(0x50, 0x4b, 5, 6) + ByteArray(18))
    }

    fun now(): Long = clock()
    fun today(): LocalDate = Instant.ofEpochMilli(now()).atZone(zone).toLocalDate()
    fun fmt(ms: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(ms))
    fun limit(key: String): Int = seed.obj("limits").int(key) ?: 0
    fun token(chars: Int = 32): String = (1..chars).map { "0123456789abcdef"[random.nextInt(16)] }.joinToString("")
    /** A code to type in (invite, share): no 0/O, 1/I. */
    fun code(chars: Int): String = (1..chars).map { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"[random.nextInt(32)] }.joinToString("")

    fun vipDays(u: User): Long = if (u.vipUntil > now()) (u.vipUntil - now() + DAY_MS - 1) / DAY_MS else 0
    fun addVip(u: User, days: Int) { if (days > 0) u.vipUntil = maxOf(u.vipUntil, now()) + days * DAY_MS }

    fun ownCards(u: User): List<Card> = cards.values.filter { it.userId == u.id }

    /** Users without VIP may hold at most `limits.free_card_limit` cards. */
    fun checkLimit(u: User, adding: Int, state: Int) {
        if (vipDays(u) == 0L && ownCards(u).size + adding > limit("free_card_limit")) throw ApiError(400, "卡片创建超过上限", state)
    }

    fun newCard(userId: Int): Card = Card(nextCardId(), userId, now()).also { cards[it.id] = it }

    /** A fresh copy for another owner: same content, no labels, not yet studied. */
    fun copyCard(src: Card, userId: Int, labelIds: List<Int> = emptyList()): Card = newCard(userId).apply {
        front = src.front; back = src.back; color = src.color; type = src.type; subType = src.subType
        notes = src.notes; ankiCard = src.ankiCard?.plus("cid" to id)
        this.labelIds = labelIds.toMutableList()
    }

    /** A label and all labels below it. */
    fun subtree(userId: Int, id: Int): Set<Int> {
        val out = linkedSetOf(id)
        var frontier = listOf(id)
        while (frontier.isNotEmpty()) {
            frontier = labels.values.filter { it.userId == userId && it.parentId in frontier && it.id !in out }.map { it.id }
            out += frontier
        }
        return out
    }

    /** CardItemBeanEntity. */
    fun cardJson(c: Card): Map<String, Any?> = linkedMapOf(
        "card_id" to c.id, "front" to c.front, "back" to c.back, "create_time" to fmt(c.createdAt),
        "label_ids" to c.labelIds, "next_review_time" to (c.due?.let { maxOf(0L, ChronoUnit.DAYS.between(today(), it)) } ?: 0L),
        "review_time" to c.reviews, "card_color" to c.color, "card_type" to c.type, "ankicards" to c.ankiCard,
        "ankicol" to null, "ankinotes" to c.notes, "familiar_time" to c.familiar, "sub_type" to c.subType, "is_selected" to false
    )

    /** The card's two sides as HTML: front/back, or an Anki note's first two non-blank fields. */
    fun sides(c: Card): Pair<String, String> {
        val fields = (c.notes?.get("flds") as? String)?.split('\u001f')?.filter { it.isNotBlank() }
        return if (fields != null) Pair(fields.getOrElse(0) { "" }, fields.getOrElse(1) { "" }) else Pair(c.front.orEmpty(), c.back.orEmpty())
    }

    fun plainText(c: Card): String = sides(c).toList().joinToString(" ").replace(Regex("<[^>]*>"), " ")

    /** `page` (from 1) and `page_size` (default `limits.page_size`). */
    fun <T> page(list: List<T>, q: JsonObject): List<T> {
        val size = (q.int("page_size") ?: limit("page_size")).coerceIn(1, 500)
        val page = maxOf(1, q.int("page") ?: 1)
        return list.drop((page - 1) * size).take(size)
    }

    fun money(v: Float): String = if (v % 1f == 0f) v.toInt().toString() else v.toString()
}

fun md5(bytes: ByteArray): String = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }

/** seed.json: from the class path (/stubs/server/seed.json), else the file named by -Dstubs.server.seed, else stubs/server/seed.json under the working directory. */
fun loadSeed(): JsonObject {
    val text = AppServer::class.java.getResourceAsStream("/stubs/server/seed.json")?.use { it.readBytes().toString(Charsets.UTF_8) }
        ?: listOfNotNull(System.getProperty("stubs.server.seed"), "stubs/server/seed.json").map(::File).firstOrNull { it.isFile }?.readText()
        ?: error("seed.json not found (class path /stubs/server/seed.json, -Dstubs.server.seed, or ./stubs/server/seed.json)")
    return JsonParser.parseString(text).asJsonObject
}
