// Server stand-in for the app's backend: users, SMS codes, logins (SMS, one-click, WeChat), tokens, binding, invites.
package stubs.server

/**
 * Keeps the accounts behind the app's login endpoints. SMS, one-click and WeChat logins find the
 * user by mobile or openid, or make a new one. Each login stores a session under its access token
 * and maps its refresh token to the user. Binding a mobile that another account owns merges this
 * account into that one, then logs in as the owner.
 */
private val MOBILE = Regex("1\\d{10}")

/** UserBean, with the tokens of the given login. */
fun Store.userJson(u: User, s: Session): Map<String, Any?> = linkedMapOf(
    "user_id" to u.id, "username" to u.name, "avatar" to u.avatar, "vip_exp_days" to vipDays(u),
    "is_new_user" to s.newUser, "is_wechat_login" to (s.via == "wechat"), "is_mobile_login" to (s.via != "wechat"),
    "is_binding_wechat" to (u.openid != null), "is_binding_mobile" to (u.mobile != null),
    "access_token" to s.access, "refresh_token" to s.refresh,
    "user_type_slogan" to if (vipDays(u) > 0) "VIP会员" else "普通用户", "wechat_name" to u.wechatName, "money" to u.coins
)

fun Store.newUser(): User {
    val code = generateSequence { code(6) }.first { c -> users.values.none { it.inviteCode == c } }
    return User(nextId(), code, now()).also {
        it.plan = limit("review_plan_default")
        it.avatar = seed.obj("config").str("default_avatar").orEmpty()
        users[it.id] = it
    }
}

fun Store.login(u: User, via: String, newUser: Boolean): Session =
    Session(u.id, token(), token(), via, newUser).also { sessions[it.access] = it; refreshTokens[it.refresh] = u.id }

private fun mobileOf(raw: String?): String =
    raw?.trim()?.takeIf { MOBILE.matches(it) } ?: throw ApiError(400, "请输入正确的手机号")

private fun Store.checkSms(mobile: String, code: String?) {
    val sms = smsCodes[mobile]
    if (sms == null || sms.expires < now() || sms.code != code?.trim()) throw ApiError(400, "验证码错误")
}

/** The WeChat identity behind an authorization code: the one a test issued for it, else one of the code's own. Each code works once. */
private fun Store.wechatIdentity(code: String?): WechatId {
    if (code.isNullOrBlank()) throw ApiError(400, "微信授权失败")
    if (!usedWechatCodes.add(code)) throw ApiError(400, "微信授权码已失效")
    // A code that WeChat never issued is still accepted here and gives the identity wx_ plus the
    // code, whereas WeChat's own code exchange refuses codes it did not issue.
    return wechatCodes.remove(code) ?: WechatId("wx_$code", "微信用户")
}

fun Store.deleteUser(id: Int) {
    users.remove(id)
    sessions.values.removeIf { it.userId == id }
    refreshTokens.values.removeIf { it == id }
    cards.values.removeIf { it.userId == id }
    labels.values.removeIf { it.userId == id }
    reviewLists.remove(id)
    reviews.removeIf { it.userId == id }
    minutes.keys.removeIf { it.first == id }
    clockIns.removeIf { it.first == id }
    purchases.removeIf { it.userId == id }
    discounts.removeIf { it.userId == id }
    feedback.removeIf { it.userId == id }
    shares.values.removeIf { it.userId == id }
    importLog.removeIf { it.userId == id }
    tasks.values.removeIf { it.userId == id }
}

/** Binding a mobile that has its own account: that account takes over this one's cards, labels, purchases, coins, VIP and WeChat. */
private fun Store.mergeInto(from: User, to: User) {
    cards.values.filter { it.userId == from.id }.forEach { it.userId = to.id }
    labels.values.filter { it.userId == from.id }.forEach { it.userId = to.id }
    purchases.filter { it.userId == from.id }.forEach { it.userId = to.id }
    feedback.filter { it.userId == from.id }.forEach { it.userId = to.id }
    importLog.filter { it.userId == from.id }.forEach { it.userId = to.id }
    to.coins += from.coins
    to.vipUntil = maxOf(to.vipUntil, from.vipUntil)
    if (from.openid != null) { to.openid = from.openid; to.wechatName = from.wechatName }
    deleteUser(from.id)
}

/** SMS and one-click login: the user with [mobile], made on first login. */
private fun Store.mobileLogin(mobile: String): Map<String, Any?> {
    val existing = users.values.firstOrNull { it.mobile == mobile }
    val u = existing ?: newUser().also { it.mobile = mobile; it.name = "用户${mobile.takeLast(4)}" }
    return userJson(u, login(u, "mobile", existing == null))
}

internal fun Router.userRoutes() {
    post("/api/v1/user/sms") { c ->
        val mobile = mobileOf(c.json.str("mobile"))
        val code = (1000 + random.nextInt(9000)).toString()
        smsCodes[mobile] = Sms(code, now() + 5 * 60_000)
        // The code is only printed to standard output; no text message is sent, as an SMS gateway
        // would do.
        println("[server] SMS code for $mobile: $code")
        null
    }
    post("/api/v1/user/login") { c ->
        val mobile = mobileOf(c.json.str("mobile"))
        checkSms(mobile, c.json.str("captcha"))
        smsCodes.remove(mobile)
        mobileLogin(mobile)
    }
    post("/api/v1/user/oneclick_login") { c ->
        val mobile = oneClickTokens.remove(c.json.str("token").orEmpty()) ?: throw ApiError(400, "一键登录失败，请使用短信验证码登录")
        mobileLogin(mobile)
    }
    post("/api/v1/user/wechat-login") { c ->
        val id = wechatIdentity(c.json.str("code"))
        val existing = users.values.firstOrNull { it.openid == id.openid }
        val u = existing ?: newUser().also { it.openid = id.openid; it.wechatName = id.nickname; it.name = id.nickname }
        userJson(u, login(u, "wechat", existing == null))
    }
    delete("/api/v1/user/wechat-login") { c ->
        val u = c.user()
        if (u.openid == null) throw ApiError(400, "未绑定微信")
        if (u.mobile == null) throw ApiError(400, "请先绑定手机号再解绑微信")
        u.openid = null; u.wechatName = ""
        null
    }
    get("/api/v1/user/info") { c -> userJson(c.user(), c.session!!) }
    // deleting the account removes all of the user's data
    delete("/api/v1/user/info") { c -> deleteUser(c.user().id); null }
    // {bind_what: mobile, mobile+captcha or token, bind_existed_mobile} or {bind_what: wechat, code}; 300: the mobile has an account
    post("/api/v1/user/binding") { c ->
        val u = c.user()
        val session = c.session!!
        when (c.json.str("bind_what")) {
            "mobile" -> {
                val oneClick = c.json.str("token")
                val mobile = if (oneClick != null) oneClickTokens[oneClick] ?: throw ApiError(400, "一键绑定失败，请使用短信验证码")
                else mobileOf(c.json.str("mobile")).also { checkSms(it, c.json.str("captcha")) }
                val owner = users.values.firstOrNull { it.mobile == mobile && it.id != u.id }
                if (owner != null && c.json.bool("bind_existed_mobile") != true) throw ApiError(300, "该手机号已注册，是否绑定到该手机号的账号？")
                if (oneClick != null) oneClickTokens.remove(oneClick) else smsCodes.remove(mobile)
                if (owner == null) {
                    u.mobile = mobile
                    userJson(u, session)
                } else {
                    mergeInto(u, owner)
                    userJson(owner, login(owner, session.via, false))
                }
            }
            "wechat" -> {
                val id = wechatIdentity(c.json.str("code"))
                if (users.values.any { it.openid == id.openid && it.id != u.id }) throw ApiError(400, "该微信已绑定其他账号")
                u.openid = id.openid; u.wechatName = id.nickname
                userJson(u, session)
            }
            else -> throw ApiError(400, "绑定类型错误")
        }
    }
    get("/api/v1/refresh") { c ->
        val refresh = c.query["refresh_token"].orEmpty()
        val uid = refreshTokens[refresh]?.takeIf { users.containsKey(it) } ?: throw ApiError(401, "登录已过期，请重新登录", 1)
        val old = sessions.remove(c.query["access_token"].orEmpty())
        val s = Session(uid, token(), refresh, old?.via ?: "mobile", false)
        sessions[s.access] = s
        mapOf("access_token" to s.access)
    }
    get("/api/v1/get_invite_code") { c ->
        val u = c.user()
        val invite = seed.obj("invite")
        linkedMapOf(
            "get_vip_month" to u.invitees * (invite.int("vip_month_per_user") ?: 0), "invite_code" to u.inviteCode,
            "invite_users" to u.invitees, "picture" to invite.str("picture"), "url" to invite.str("url") + u.inviteCode
        )
    }
    // {invite_code}: the inviter earns VIP time and a shop discount
    post("/api/v1/use_invite_code") { c ->
        val u = c.user()
        val code = c.json.str("invite_code")?.trim()
        val inviter = users.values.firstOrNull { it.inviteCode.equals(code, true) } ?: throw ApiError(400, "邀请码不存在")
        if (inviter.id == u.id) throw ApiError(400, "不能使用自己的邀请码")
        if (u.invitedBy != null) throw ApiError(400, "已经使用过邀请码")
        u.invitedBy = inviter.id
        inviter.invitees++
        addVip(inviter, 30 * (seed.obj("invite").int("vip_month_per_user") ?: 0))
        discounts += Discount(nextId(), inviter.id, now() + (seed.obj("invite").int("discount_days") ?: 10) * DAY_MS)
        null
    }
    post("/api/v1/personal_list") { c ->
        val u = c.user()
        mapOf(
            "title" to listOf("信息类型", "内容"),
            "data" to listOf(
                listOf("用户ID", u.id.toString()), listOf("昵称", u.name),
                listOf("手机号", u.mobile?.let { it.take(3) + "****" + it.takeLast(4) } ?: "未绑定"),
                listOf("微信", if (u.openid != null) u.wechatName else "未绑定"),
                listOf("卡片", "${ownCards(u).size}张"), listOf("意见反馈", "${feedback.count { it.userId == u.id }}条")
            )
        )
    }
}
