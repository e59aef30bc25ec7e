// Server stand-in for the app's backend: coin and VIP goods, orders (created unpaid), payment notices, VIP state.
package stubs.server

import com.google.gson.JsonObject
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date

/** {goods_id, pay_method: alipay|wechatpay}: an unpaid order and what the pay SDK is handed for it. */
private fun Store.createOrder(c: Call, kind: String, goodsKey: String): Map<String, Any?> {
    val u = c.user()
    val goods = seed.arr(goodsKey).map { it.asJsonObject }.firstOrNull { it.int("id") == c.json.int("goods_id") }
        ?: throw ApiError(400, "商品不存在")
    val method = c.json.str("pay_method")
    if (method != "alipay" && method != "wechatpay") throw ApiError(400, "不支持的支付方式")
    val firstVip = kind == "vip" && (goods.int("first_time_price") ?: 0) > 0 && orders.values.none { it.userId == u.id && it.kind == "vip" && it.paid }
    // VIP goods are priced in fen, coin goods in yuan; the order's amount is in yuan
    val amount = (if (firstVip) goods.float("first_time_price") else goods.float("price")) / (if (kind == "vip") 100 else 1)
    val order = Order("NO" + SimpleDateFormat("yyyyMMddHHmmss").format(Date(now())) + nextId(), u.id, kind, goods, amount, now())
    orders[order.id] = order
    val pay = seed.obj("pay")
    val subject = goods.str("name") ?: "${money(goods.float("money"))}念念币"
    return if (method == "alipay") {
        val fields = listOf(
            "app_id" to pay.str("alipay_app_id").orEmpty(), "method" to "alipay.trade.app.pay", "out_trade_no" to order.id,
            "total_amount" to money(amount), "subject" to subject
        )
        mapOf("order_string" to fields.joinToString("&") { "${it.first}=${URLEncoder.encode(it.second, "UTF-8")}" }, "order_id" to order.id)
    } else {
        val fields = sortedMapOf(
            "appid" to pay.str("wechat_app_id").orEmpty(), "partnerid" to pay.str("wechat_partner_id").orEmpty(),
            "prepayid" to "wx" + token(28), "noncestr" to token(), "package_value" to "Sign=WXPay", "timestamp" to (now() / 1000).toString()
        )
        val sign = md5((fields.entries.joinToString("&") { "${it.key}=${it.value}" } + "&key=" + pay.str("wechat_key")).toByteArray()).uppercase()
        mapOf("order_string" to fields + ("sign" to sign), "order_id" to order.id)
    }
}

/** {order_id}: answers success only for a paid order of the user's. */
private fun Store.notice(c: Call, kind: String): Any? {
    val u = c.user()
    val order = orders[c.json.str("order_id")]?.takeIf { it.userId == u.id && it.kind == kind } ?: throw ApiError(404, "订单不存在")
    if (!order.paid) throw ApiError(400, "订单未支付")
    return null
}

/** Payment arrived: coins (with their bonus coins and VIP days) or VIP days go to the buyer. */
fun Store.payOrder(id: String): Boolean {
    val order = orders[id]?.takeIf { !it.paid } ?: return false
    val u = users[order.userId] ?: return false
    order.paid = true
    val g: JsonObject = order.goods
    if (order.kind == "coins") {
        u.coins += g.float("money") + g.float("send_money")
        addVip(u, g.int("send_days") ?: 0)
    } else addVip(u, g.int("duration") ?: 0)
    return true
}

internal fun Router.orderRoutes() {
    get("/api/v1/shop/charge-goods") { seed.arr("coin_goods") }
    post("/api/v1/shop/creation") { c -> createOrder(c, "coins", "coin_goods") }
    post("/api/v1/shop/alipay-notice") { c -> notice(c, "coins") }
    post("/api/v1/shop/wechatpay-notice") { c -> notice(c, "coins") }
    get("/api/v1/order/vip-goods") { seed.arr("vip_goods") }
    post("/api/v1/order/creation") { c -> createOrder(c, "vip", "vip_goods") }
    post("/api/v1/order/alipay-notice") { c -> notice(c, "vip") }
    post("/api/v1/order/wechatpay-notice") { c -> notice(c, "vip") }
    get("/api/v1/vip_card_info") { c ->
        val days = c.userOrNull()?.let { vipDays(it) } ?: 0
        if (days > 0) "会员剩余${days}天" else seed.obj("config").str("vip_card_info")
    }
}
