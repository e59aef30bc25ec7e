// Server stand-in for the app's backend: imports (.apkg upload, share codes, shop purchases) run as tasks the app polls.
package stubs.server

import java.io.File
import java.sql.Driver
import java.sql.ResultSet
import java.util.Properties
import java.util.zip.ZipInputStream

private fun ResultSet.row(): Map<String, Any?> = (1..metaData.columnCount).associate { metaData.getColumnName(it) to getObject(it) }

/**
 * The notes of an Anki package (a zip whose collection.anki21 or collection.anki2 is SQLite) as AnkiNotes,
 * each with its first card as AnkiCards. Read through the sqlite-jdbc driver.
 */
fun readApkg(bytes: ByteArray): List<Pair<Map<String, Any?>, Map<String, Any?>?>> {
    val collections = HashMap<String, ByteArray>()
    ZipInputStream(bytes.inputStream()).use { zip ->
        generateSequence { zip.nextEntry }.forEach { if (it.name == "collection.anki21" || it.name == "collection.anki2") collections[it.name] = zip.readBytes() }
    }
    val db = collections["collection.anki21"] ?: collections["collection.anki2"] ?: throw ApiError(400, "不是有效的Anki卡包", 2)
    val file = File.createTempFile("apkg", ".anki2")
    try {
        file.writeBytes(db)
        val driver = Class.forName("org.sqlite.JDBC", true, AppServer::class.java.classLoader).getDeclaredConstructor().newInstance() as Driver
        driver.connect("jdbc:sqlite:" + file.absolutePath, Properties()).use { conn ->
            val firstCards = HashMap<Long, Map<String, Any?>>()
            conn.createStatement().use { st ->
                st.executeQuery("SELECT * FROM cards ORDER BY nid, ord").use { rs ->
                    while (rs.next()) firstCards.putIfAbsent(rs.getLong("nid"), rs.row())
                }
            }
            val notes = ArrayList<Pair<Map<String, Any?>, Map<String, Any?>?>>()
            conn.createStatement().use { st ->
                st.executeQuery("SELECT id, guid, mid, mod, usn, tags, flds, sfld, csum, flags, data FROM notes ORDER BY id").use { rs ->
                    while (rs.next()) {
                        val note = linkedMapOf<String, Any?>(
                            "id" to rs.getLong("id"), "guid" to rs.getString("guid"), "mid" to rs.getLong("mid"), "mod" to rs.getLong("mod"),
                            "usn" to rs.getLong("usn"), "tags" to rs.getString("tags"), "flds" to rs.getString("flds"),
                            "sfld" to rs.getString("sfld"), "csum" to rs.getLong("csum"), "flags" to rs.getLong("flags"), "data" to rs.getString("data")
                        )
                        notes += note to firstCards[rs.getLong("id")]
                    }
                }
            }
            return notes
        }
    } finally {
        file.delete()
    }
}

internal fun Router.importRoutes() {
    // result: progress in percent (100 done, 0 failed); state when failed: 2 error, 3 over the card limit; 1 no such task
    get("/api/v1/apkg_upload_status") { c ->
        val u = c.user()
        val task = tasks[c.query["task_id"]]?.takeIf { it.userId == u.id } ?: throw ApiError(404, "卡包不存在或已完成", 1)
        Envelope(mapOf("result" to task.result), state = task.state)
    }
    post("/api/v1/apkg_upload_check") { c ->
        val u = c.user()
        val md5 = c.json.str("md5")?.lowercase() ?: throw ApiError(400, "缺少md5")
        mapOf("self_upload" to ((u.id to md5) in importedApkgs), "other_upload" to apkgFiles.containsKey(md5))
    }
    // a one-time upload url on this server
    post("/api/v1/apkg_upload_signurl") { c ->
        val u = c.user()
        val name = c.json.str("apkg_name")?.trim().orEmpty()
        if (name.isEmpty()) throw ApiError(400, "缺少文件名")
        val id = token()
        pendingUploads[id] = PendingUpload(u.id, name, now() + 15 * 60_000)
        mapOf("signurl" to c.server.baseUrl + "upload/apkg/" + id)
    }
    // the PUT to the signed url: the package, bare or as the file part of a multipart body
    prefix("PUT", "/upload/apkg/") { c ->
        pendingUploads.remove(c.path.substringAfterLast('/'))?.takeIf { it.expires > now() }
            ?: return@prefix Raw(403, "text/plain", "upload url invalid or expired".toByteArray())
        val bytes = c.parts.firstOrNull { it.filename != null }?.bytes ?: c.body
        if (bytes.size < 4 || bytes[0] != 'P'.code.toByte() || bytes[1] != 'K'.code.toByte()) return@prefix Raw(400, "text/plain", "not a zip".toByteArray())
        apkgFiles[md5(bytes)] = bytes
        Raw(200, "text/plain", ByteArray(0))
    }
    // {apkg_name, md5, card_color, label_ids}: turns the uploaded package's notes into the user's cards
    post("/api/v1/apkg_upload_callback") { c ->
        val u = c.user()
        val md5 = c.json.str("md5")?.lowercase().orEmpty()
        val bytes = apkgFiles[md5] ?: throw ApiError(400, "卡包不存在，请重新上传")
        val name = c.json.str("apkg_name")?.trim().orEmpty().ifEmpty { "$md5.apkg" }
        val color = c.json.int("card_color") ?: 1
        val labelIds = c.json.ints("label_ids").filter { labels[it]?.userId == u.id }
        val task = c.server.runTask(u.id, name, log = true) {
            val read = readApkg(bytes)
            if (read.isEmpty()) throw ApiError(400, "卡包中没有卡片", 2)
            checkLimit(u, read.size, state = 3)
            read.forEach { (note, ankiCard) ->
                newCard(u.id).apply {
                    type = 1; this.color = color; this.labelIds = labelIds.toMutableList(); notes = note; this.ankiCard = ankiCard?.plus("cid" to id)
                }
            }
            importedApkgs += u.id to md5
        }
        mapOf("task_id" to task.id, "card_name" to name)
    }
    get("/api/v1/pkg_upload_history") { c ->
        val u = c.user()
        mapOf("result" to importLog.filter { it.userId == u.id }.map { mapOf("name" to it.name, "time" to fmt(it.at)) })
    }
    // {card_code}: copies the shared cards to the user; over the card limit the message is "卡片创建超过上限"
    post("/api/v1/share_save") { c ->
        val u = c.user()
        val share = shares[c.json.str("card_code")?.trim()?.uppercase()] ?: throw ApiError(400, "分享码不存在")
        if (share.expires < now()) throw ApiError(400, "分享码已过期")
        val count = share.cardIds.count { cards.containsKey(it) }
        if (count == 0) throw ApiError(400, "分享的卡片已不存在")
        checkLimit(u, count, state = 0)
        val task = c.server.runTask(u.id, share.name, log = true) {
            share.cardIds.mapNotNull { cards[it] }.forEach { copyCard(it, u.id) }
        }
        mapOf("task_id" to task.id, "card_name" to share.name)
    }
}
