// Server stand-in for the app's backend: request plumbing (tiny router, call context, reply envelope, multipart).
package stubs.server

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder

/** An answer the app reads as an error: the envelope's code, message and state. */
class ApiError(val code: Int, override val message: String, val state: Int = 0) : RuntimeException(message)

/** A successful envelope whose message or state matter to the caller. */
class Envelope(val data: Any?, val message: String = "", val state: Int = 0)

/** A reply that is not the JSON envelope (uploads, media, card pages). */
class Raw(val status: Int, val type: String, val bytes: ByteArray)

/** One part of a multipart body. */
class Part(val name: String, val filename: String?, val type: String?, val bytes: ByteArray)

typealias Handler = Store.(Call) -> Any?

class Router {
    private val exact = HashMap<String, Handler>()
    private val prefixed = ArrayList<Triple<String, String, Handler>>()

    fun get(path: String, h: Handler) { exact["GET $path"] = h }
    fun post(path: String, h: Handler) { exact["POST $path"] = h }
    fun delete(path: String, h: Handler) { exact["DELETE $path"] = h }
    fun prefix(method: String, prefix: String, h: Handler) { prefixed += Triple(method, prefix, h) }

    fun find(method: String, path: String): Handler? =
        exact["$method $path"] ?: prefixed.firstOrNull { it.first == method && path.startsWith(it.second) }?.third
}

class Call(val server: AppServer, val store: Store, private val ex: HttpExchange, val path: String, val body: ByteArray) {
    val query: Map<String, String> = (ex.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
    val json: JsonObject by lazy {
        runCatching { JsonParser.parseString(String(body, Charsets.UTF_8)).asJsonObject }.getOrElse { JsonObject() }
    }
    val parts: List<Part> by lazy { multipart(header("Content-Type"), body) }

    fun header(name: String): String? = ex.requestHeaders.getFirst(name)

    /** The token of `Authorization: JWT <token>`. */
    val token: String? get() = header("Authorization")?.removePrefix("JWT")?.trim()?.takeIf { it.isNotEmpty() && it != "null" }
    val session: Session? get() = token?.let { store.sessions[it] }
    fun userOrNull(): User? = session?.let { store.users[it.userId] }
    fun user(): User = userOrNull() ?: throw ApiError(401, "请先登录")
}

fun JsonObject.opt(key: String): JsonElement? = get(key)?.takeUnless { it.isJsonNull }
fun JsonObject.str(key: String): String? = opt(key)?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
fun JsonObject.long(key: String): Long? = opt(key)?.let { runCatching { it.asString.trim().toDouble().toLong() }.getOrNull() }
fun JsonObject.int(key: String): Int? = long(key)?.toInt()
fun JsonObject.float(key: String): Float = opt(key)?.let { runCatching { it.asFloat }.getOrNull() } ?: 0f
fun JsonObject.bool(key: String): Boolean? = opt(key)?.let { runCatching { it.asString.toBoolean() }.getOrNull() }
fun JsonObject.obj(key: String): JsonObject = opt(key)?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
fun JsonObject.arr(key: String): List<JsonElement> = opt(key)?.let { el ->
    when {
        el.isJsonArray -> el.asJsonArray.toList()
        // a list may come as the text of a JSON array ("[1,2]")
        else -> runCatching { JsonParser.parseString(el.asString).asJsonArray.toList() }.getOrDefault(emptyList())
    }
} ?: emptyList()
fun JsonObject.longs(key: String): List<Long> = arr(key).mapNotNull { runCatching { it.asString.trim().toDouble().toLong() }.getOrNull() }
fun JsonObject.ints(key: String): List<Int> = longs(key).map { it.toInt() }

private fun ByteArray.indexOf(what: ByteArray, from: Int): Int {
    outer@ for (i in from..size - what.size) {
        for (j in what.indices) if (this[i + j] != what[j]) continue@outer
        return i
    }
    return -1
}

/** Splits a multipart body; without a Content-Type (the app's PUT removes it) the boundary is read from the first line. */
fun multipart(contentType: String?, body: ByteArray): List<Part> {
    val latin = Charsets.ISO_8859_1
    val boundary = contentType?.let { Regex("boundary=\"?([^\";]+)\"?").find(it)?.groupValues?.get(1) }
        ?: String(body, 0, minOf(body.size, 200), latin).takeIf { it.startsWith("--") }?.substringBefore("\r\n")?.removePrefix("--")
        ?: return emptyList()
    val delimiter = "--$boundary".toByteArray(latin)
    val parts = ArrayList<Part>()
    var pos = body.indexOf(delimiter, 0)
    while (pos >= 0) {
        val start = pos + delimiter.size + 2
        val next = body.indexOf(delimiter, start)
        if (start > body.size || next < 0) break
        val headerEnd = body.indexOf("\r\n\r\n".toByteArray(latin), start)
        if (headerEnd in start until next) {
            val headers = String(body, start, headerEnd - start, Charsets.UTF_8).lines()
            val disposition = headers.firstOrNull { it.startsWith("Content-Disposition", true) }.orEmpty()
            parts += Part(
                Regex("(?<![a-z])name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1).orEmpty(),
                Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1),
                headers.firstOrNull { it.startsWith("Content-Type", true) }?.substringAfter(':')?.trim(),
                body.copyOfRange(headerEnd + 4, maxOf(headerEnd + 4, next - 2))
            )
        }
        pos = next
    }
    return parts
}
