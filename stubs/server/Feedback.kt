// Server stand-in for the app's backend: feedback with images, the media it serves, button events, and the seeded settings.
package stubs.server

/** GET endpoints that hand out a part of seed.json's "config" as it is. */
private val SETTINGS = mapOf(
    "/api/v1/common/guide-updates" to "guides", "/api/v1/common/agreement-updates" to "agreements",
    "/api/v1/get_free_vip_url" to "free_vip", "/api/v1/invite_url_get" to "invite_url",
    "/api/v1/control_diccount_url" to "discount_url", "/api/v1/control_card_audio" to "card_audio",
    "/api/v1/control_subject_apply" to "subject_apply", "/api/v1/get_custom_service_info" to "custom_service",
    "/api/v1/control_shop_page" to "shop_page", "/api/v1/control_vip_picture" to "vip_picture", "/api/v1/order/vip-cards" to "vip_info"
)

private fun contentType(name: String): String = when (name.substringAfterLast('.', "").lowercase()) {
    "png" -> "image/png"
    "jpg", "jpeg" -> "image/jpeg"
    "gif" -> "image/gif"
    "webp" -> "image/webp"
    else -> "application/octet-stream"
}

internal fun Router.feedbackRoutes() {
    SETTINGS.forEach { (path, key) -> get(path) { seed.obj("config").opt(key) ?: throw ApiError(404, "未配置") } }
    // the update's download_uri is a path on this server (the Store serves a placeholder apk there)
    get("/api/v1/common/app-updates") { c ->
        seed.obj("config").obj("app_update").deepCopy().apply { addProperty("download_uri", c.server.baseUrl + str("download_uri")) }
    }

    // multipart: "content" and up to 12 "file" parts
    post("/api/v1/feedback") { c ->
        val u = c.user()
        val content = (c.parts.firstOrNull { it.name == "content" && it.filename == null }?.bytes?.toString(Charsets.UTF_8)
            ?: c.json.str("content")).orEmpty().trim()
        if (content.isEmpty()) throw ApiError(400, "反馈内容不能为空")
        val files = c.parts.filter { it.filename != null && it.bytes.isNotEmpty() }
        if (files.size > 12) throw ApiError(400, "图片不能超过12张")
        val f = Feedback(nextId(), u.id, content, now())
        files.forEachIndexed { i, p ->
            val key = "feedback/${f.id}/$i-" + p.filename!!.replace(Regex("[^A-Za-z0-9._-]"), "_")
            media[key] = Raw(200, p.type ?: contentType(p.filename), p.bytes)
            f.pictures += c.server.baseUrl + "media/" + key
        }
        feedback += f
        null
    }
    get("/api/v1/feedback") { c ->
        val u = c.user()
        feedback.filter { it.userId == u.id }.sortedByDescending { it.id }.map { f ->
            if (f.reply != null) f.replySeen = true
            linkedMapOf("content" to f.content, "create_time" to fmt(f.at), "reply" to f.reply, "pictures" to f.pictures, "id" to f.id)
        }
    }
    // a reply the user has not read yet
    get("/api/v1/get_feedback_status") { c ->
        val u = c.user()
        mapOf("feedback_status" to feedback.any { it.userId == u.id && it.reply != null && !it.replySeen })
    }
    prefix("GET", "/media/") { c -> media[c.path.removePrefix("/media/")] ?: Raw(404, "text/plain", "not found".toByteArray()) }

    post("/api/v1/button_event") { null }
}
