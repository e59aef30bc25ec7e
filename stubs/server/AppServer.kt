// Server stand-in for the app's backend: the HTTP server (JDK HttpServer on 127.0.0.1), its start/stop, and the hooks tests use.
package stubs.server

import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Answers the app's requests from the state it keeps in memory; every answer is the app's envelope
 * `{"code":200,"data":...,"message":"","state":0,"detail":""}` (HTTP 200; other codes carry the message).
 * Each start() begins from seed.json with no users.
 */
class AppServer {
    private val lock = Any()
    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private val router = Router().apply { userRoutes(); cardRoutes(); reviewRoutes(); shopRoutes(); orderRoutes(); feedbackRoutes(); importRoutes() }
    private var http: HttpServer? = null
    private var workers: ExecutorService? = null
    private var taskRunner: ExecutorService? = null

    lateinit var store: Store
        private set
    var port = 0
        private set

    /** Ends with "/", as Retrofit wants its base url. */
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    /** Binds 127.0.0.1 on [port] (0: a free one) and returns the port. */
    fun start(port: Int = 0): Int {
        check(http == null) { "already started" }
        store = Store(loadSeed(), System::currentTimeMillis)
        workers = Executors.newFixedThreadPool(4) { r -> Thread(r, "server").apply { isDaemon = true } }
        taskRunner = Executors.newSingleThreadExecutor { r -> Thread(r, "server-tasks").apply { isDaemon = true } }
        http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            createContext("/") { handle(it) }
            executor = workers
            start()
        }
        this.port = http!!.address.port
        return this.port
    }

    /** Starts over from seed.json with no users, on the same port. */
    fun reset() {
        synchronized(lock) { store = Store(loadSeed(), System::currentTimeMillis) }
    }

    fun stop() {
        http?.stop(0)
        http = null
        workers?.shutdownNow()
        taskRunner?.shutdown()
        taskRunner?.awaitTermination(5, TimeUnit.SECONDS)
    }

    /** Runs an import in the background; the app polls its progress through apkg_upload_status. */
    fun runTask(userId: Int, name: String, log: Boolean, work: Store.() -> Unit): Task {
        val st = store
        val task = Task(st.token(16), userId)
        st.tasks[task.id] = task
        taskRunner!!.execute {
            synchronized(lock) {
                try {
                    st.work()
                    if (log) st.importLog += ImportLog(userId, name, st.now())
                    task.result = 100
                } catch (e: ApiError) {
                    task.state = e.state; task.result = 0
                } catch (e: Exception) {
                    e.printStackTrace()
                    task.state = 2; task.result = 0
                }
            }
        }
        return task
    }

    private fun handle(ex: HttpExchange) {
        var status = 200
        var type = "application/json; charset=utf-8"
        // HEAD (a download's size check) answers the GET's headers, with no body
        val head = ex.requestMethod == "HEAD"
        val bytes: ByteArray = try {
            // "//api/..." (HTTP_BASE ending in "/" + "/api/...") reads as an authority to java.net.URI: join it back
            val uri = ex.requestURI
            val path = ((if (uri.scheme == null && uri.rawAuthority != null) "/" + uri.rawAuthority else "") + (uri.rawPath ?: "/"))
                .replace(Regex("/{2,}"), "/")
            val body = ex.requestBody.readBytes()
            val handler = router.find(if (head) "GET" else ex.requestMethod, path)
            if (handler == null) {
                status = 404
                envelope(404, null, "接口不存在: ${ex.requestMethod} $path", 0)
            } else try {
                when (val reply = synchronized(lock) { handler(store, Call(this, store, ex, path, body)) }) {
                    is Raw -> { status = reply.status; type = reply.type; reply.bytes }
                    is Envelope -> envelope(200, reply.data, reply.message, reply.state)
                    else -> envelope(200, reply, "", 0)
                }
            } catch (e: ApiError) {
                envelope(e.code, null, e.message, e.state)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            status = 500
            envelope(500, null, "服务器错误", 0)
        }
        try {
            ex.responseHeaders.set("Content-Type", type)
            if (head) ex.responseHeaders.set("Content-Length", bytes.size.toString())
            ex.sendResponseHeaders(status, if (bytes.isEmpty() || head) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty() && !head) ex.responseBody.use { it.write(bytes) }
        } finally {
            ex.close()
        }
    }

    private fun envelope(code: Int, data: Any?, message: String, state: Int): ByteArray = gson.toJson(
        linkedMapOf("code" to code, "data" to data, "message" to message, "state" to state, "detail" to message)
    ).toByteArray()

    // ---- hooks for tests: what only the outside world (SMS, WeChat, the operator, billing, staff) could do ----

    /** The SMS code last sent to [mobile] (it is also printed). */
    fun lastSmsCode(mobile: String): String? = synchronized(lock) { store.smsCodes[mobile]?.code }

    /** A WeChat authorization code for the WeChat user [openid]; the server maps it back to that identity once. */
    fun issueWechatCode(openid: String, nickname: String = "微信用户"): String = synchronized(lock) {
        store.token(24).also { store.wechatCodes[it] = WechatId(openid, nickname) }
    }

    /** A one-click login token for [mobile], as the operator's service would hand the app. */
    fun issueOneClickToken(mobile: String): String = synchronized(lock) { store.token().also { store.oneClickTokens[it] = mobile } }

    /** The id of the order created last (coins or VIP), or null. */
    fun lastOrderId(): String? = synchronized(lock) { store.orders.keys.lastOrNull() }

    /** Marks an order paid and credits its coins or VIP days; false when unknown or already paid. */
    fun markOrderPaid(orderId: String): Boolean = synchronized(lock) { store.payOrder(orderId) }
}

/** Runs the stand-in on its own: `stubs.server.AppServerKt [port]` (default: a free port). */
fun main(args: Array<String>) {
    val server = AppServer()
    server.start(args.firstOrNull()?.toInt() ?: 0)
    println("[server] listening on ${server.baseUrl}")
}
