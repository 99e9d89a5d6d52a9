package stubs.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.io.ByteArrayInputStream
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.zip.GZIPInputStream

/** Nulls are written out: some of the app's deserializers need every key to be present. */
val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

/** Ends a request with the given status; the message goes out as {"error": message}. */
class HttpError(val status: Int, message: String) : RuntimeException(message)

fun badRequest(message: String): Nothing = throw HttpError(400, message)
fun notFound(message: String): Nothing = throw HttpError(404, message)

/** One request, with the path split below the host's prefix. */
class Call(
    val method: String,
    val path: List<String>,
    private val query: List<Pair<String, String>>,
    private val headers: Map<String, List<String>>,
    val body: ByteArray,
    /** The host's own base URL as the client reached it, e.g. http://127.0.0.1:8080/api/. */
    val base: String,
) {
    fun header(name: String): String? =
        headers.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value?.firstOrNull()

    /** The bearer token of the signed-in user, or null. */
    val token: String?
        get() = header("Authorization")?.takeIf { it.startsWith("Bearer ", ignoreCase = true) }
            ?.substring(7)?.trim()?.takeIf { it.isNotEmpty() }

    /** Every value of a query key; "key" also finds the values sent as "key[]". */
    fun queries(name: String): List<String> =
        query.filter { it.first == name || it.first == "$name[]" }.map { it.second }

    fun query(name: String): String? = queries(name).firstOrNull()

    fun intQuery(name: String): Int? = query(name)?.let { it.toIntOrNull() ?: badRequest("$name is not a number") }

    fun text(): String = String(body, StandardCharsets.UTF_8)

    fun json(): JsonElement =
        if (body.isEmpty()) JsonNull.INSTANCE
        else runCatching { JsonParser.parseString(text()) }.getOrElse { badRequest("body is not JSON") }

    fun jsonObject(): JsonObject = json().takeIf { it.isJsonObject }?.asJsonObject ?: badRequest("body is not a JSON object")

    /** The fields of a form-encoded body. */
    fun form(): Map<String, String> = parsePairs(text()).toMap()
}

/** A route's pattern is a path like "v1/jobs/items/{itemId}"; the handler gets the named segments. */
open class Router {
    private class Route(val method: String, val parts: List<String>, val handler: (Call, Map<String, String>) -> Any?)

    private val routes = mutableListOf<Route>()

    fun on(method: String, pattern: String, handler: (Call, Map<String, String>) -> Any?) {
        routes += Route(method, pattern.split('/').filter { it.isNotEmpty() }, handler)
    }

    /** Returns the handler's result: a JsonElement, or null for an empty object. */
    open fun dispatch(call: Call): Any? {
        var pathMatched = false
        for (route in routes) {
            val params = match(route.parts, call.path) ?: continue
            pathMatched = true
            if (route.method == call.method) return route.handler(call, params)
        }
        throw HttpError(if (pathMatched) 405 else 404, "no route for ${call.method} /${call.path.joinToString("/")}")
    }

    private fun match(parts: List<String>, path: List<String>): Map<String, String>? {
        if (parts.size != path.size) return null
        val params = mutableMapOf<String, String>()
        for ((part, segment) in parts.zip(path)) {
            if (part.startsWith("{") && part.endsWith("}")) params[part.substring(1, part.length - 1)] = segment
            else if (part != segment) return null
        }
        return params
    }
}

fun parsePairs(text: String): List<Pair<String, String>> =
    text.split('&').filter { it.isNotEmpty() }.map {
        val i = it.indexOf('=')
        val key = if (i < 0) it else it.substring(0, i)
        val value = if (i < 0) "" else it.substring(i + 1)
        URLDecoder.decode(key, StandardCharsets.UTF_8) to URLDecoder.decode(value, StandardCharsets.UTF_8)
    }

/** Serves one exchange: the host's prefix is cut from the path and the router answers. */
fun serve(exchange: HttpExchange, prefix: String, router: Router) {
    val status: Int
    val out: Any
    try {
        val raw = exchange.requestURI.rawPath.removePrefix(prefix)
        val path = raw.split('/').filter { it.isNotEmpty() }.map { URLDecoder.decode(it.replace("+", "%2B"), StandardCharsets.UTF_8) }
        var body = exchange.requestBody.readAllBytes()
        if (exchange.requestHeaders.getFirst("Content-Encoding").equals("gzip", ignoreCase = true))
            body = GZIPInputStream(ByteArrayInputStream(body)).readAllBytes()
        val host = exchange.requestHeaders.getFirst("Host") ?: "127.0.0.1:${exchange.localAddress.port}"
        val call = Call(
            exchange.requestMethod.uppercase(), path, parsePairs(exchange.requestURI.rawQuery ?: ""),
            exchange.requestHeaders, body, "http://$host$prefix",
        )
        val result = router.dispatch(call)
        status = 200
        // An image host's answer is the image itself.
        out = result as? ByteArray ?: gson.toJson(result as? JsonElement ?: JsonObject())
    } catch (e: HttpError) {
        respond(exchange, e.status, gson.toJson(JsonObject().apply { addProperty("error", e.message) }))
        return
    } catch (e: Exception) {
        respond(exchange, 500, gson.toJson(JsonObject().apply { addProperty("error", e.toString()) }))
        return
    }
    if (out is ByteArray) respond(exchange, status, out, "image/png") else respond(exchange, status, out as String)
}

private fun respond(exchange: HttpExchange, status: Int, text: String) =
    respond(exchange, status, text.toByteArray(StandardCharsets.UTF_8), "application/json; charset=utf-8")

private fun respond(exchange: HttpExchange, status: Int, bytes: ByteArray, type: String) {
    exchange.responseHeaders.set("Content-Type", type)
    exchange.sendResponseHeaders(status, bytes.size.toLong())
    exchange.responseBody.use { it.write(bytes) }
}
