/*
 * Stands in for the app's backend server (not rebuilt): one request as the route handlers read it, and the
 * envelope the app reads back ({code, data, error_data, jwt}, domain/model/BaseResponse and ErrorData).
 */
package standin.server

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder
import java.nio.charset.StandardCharsets.UTF_8

/**
 * A business failure: the app gets HTTP 200 with `code` and a filled `error_data`
 * (data/utils/ResultCodeManager: 420 login required, 401 bad token, 510 validation, ...).
 */
class ApiError(
    val code: Int,
    val msg: String,
    val title: String? = null,
    val subMsg: String? = null,
    val action: String? = null,
    val buttonName: String? = null,
    /** More error_data fields (ErrorData's id, type, join_date: the account a 428 names). */
    val extra: Map<String, Any?> = emptyMap(),
) : RuntimeException(msg)

/** Throws the failure envelope with [code]. */
fun fail(code: Int, msg: String, title: String? = null, action: String? = null): Nothing =
    throw ApiError(code, msg, title, action = action)

object Envelope {
    fun ok(data: Any?, jwt: String?): Map<String, Any?> =
        linkedMapOf("code" to 200, "data" to data, "error_data" to null, "jwt" to jwt)

    fun error(e: ApiError): Map<String, Any?> = linkedMapOf(
        "code" to e.code,
        "data" to null,
        "error_data" to linkedMapOf(
            "title" to (e.title ?: ""), "msg" to e.msg, "sub_msg" to (e.subMsg ?: ""),
            "action" to (e.action ?: ""), "button_name" to (e.buttonName ?: ""), "message" to e.msg,
        ) + e.extra,
        "jwt" to null,
    )
}

/** What goes back on the wire. A handler returns one itself for a non-envelope answer (an image). */
class Reply(val status: Int, val contentType: String, private val body: () -> ByteArray) {
    fun bytes(): ByteArray = body()

    companion object {
        fun envelope(status: Int, envelope: Any): Reply =
            Reply(status, "application/json; charset=utf-8") { StandInServer.gson.toJson(envelope).toByteArray(UTF_8) }
    }
}

/** One part of a multipart body. */
class Part(val name: String, val fileName: String?, val contentType: String?, val bytes: ByteArray) {
    /** Text value; a Gson-encoded string part ("N" with its quotes, application/json) is unquoted. */
    val text: String
        get() {
            val raw = String(bytes, UTF_8)
            if (contentType?.startsWith("application/json") == true) {
                runCatching { JsonParser.parseString(raw) }.getOrNull()
                    ?.takeIf { it.isJsonPrimitive }?.let { return it.asString }
            }
            return raw
        }
}

/**
 * The request: verb, path, query, headers and body (JSON, form or multipart, as the interfaces declare them).
 * [param] looks a name up in the query, then the form fields, multipart text parts and JSON body, and is
 * lenient about missing or odd values.
 */
class Call(private val exchange: HttpExchange, val state: State, val baseUrl: String) {
    val method: String = exchange.requestMethod.uppercase()
    val path: String = exchange.requestURI.rawPath.let { decode(it) }
    val query: Map<String, List<String>> = parseForm(exchange.requestURI.rawQuery)
    val body: ByteArray = exchange.requestBody.readBytes()
    val contentType: String = exchange.requestHeaders.getFirst("Content-Type") ?: ""
    var pathParams: Map<String, String> = emptyMap()

    /** Set by a handler that signs a customer in; goes out as the envelope's `jwt`. */
    var jwt: String? = null

    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)

    /** The JSON body when it is an object, else null. */
    val json: JsonObject? by lazy {
        if (body.isEmpty() || contentType.startsWith("multipart/") || contentType.startsWith("application/x-www-form-urlencoded")) null
        else runCatching { JsonParser.parseString(String(body, UTF_8)) }.getOrNull()?.takeIf { it.isJsonObject }?.asJsonObject
    }

    val form: Map<String, List<String>> by lazy {
        if (contentType.startsWith("application/x-www-form-urlencoded")) parseForm(String(body, UTF_8)) else emptyMap()
    }

    val parts: List<Part> by lazy { if (contentType.startsWith("multipart/")) parseMultipart() else emptyList() }

    fun path(name: String): String? = pathParams[name]

    fun params(name: String): List<String> =
        query[name] ?: form[name] ?: parts.filter { it.name == name && it.fileName == null }.map { it.text }.takeIf { it.isNotEmpty() }
        ?: json?.get(name)?.let { e -> if (e.isJsonArray) e.asJsonArray.map { it.text() } else listOf(e.text()) } ?: emptyList()

    fun param(name: String): String? = params(name).firstOrNull()?.takeIf { it.isNotEmpty() && it != "null" }

    fun int(name: String, default: Int = 0): Int = param(name)?.trim()?.let { it.toIntOrNull() ?: it.toDoubleOrNull()?.toInt() } ?: default

    fun long(name: String, default: Long = 0): Long = param(name)?.trim()?.let { it.toLongOrNull() ?: it.toDoubleOrNull()?.toLong() } ?: default

    fun bool(name: String): Boolean = param(name)?.lowercase() in setOf("1", "true", "y", "yes")

    /** The raw `authorization` header (HeaderInterceptor sends the jwt bare; empty when signed out). */
    val token: String? get() = header("authorization")?.trim()?.removePrefix("Bearer ")?.takeIf { it.isNotEmpty() }

    /** The signed-in customer, or null for a guest or an unknown token. */
    val customer: JsonObject? get() = token?.let { state.customerForToken(it) }

    /** The signed-in customer of a member-only call: 420 without a token, 401 for a token the server never issued. */
    fun member(): JsonObject {
        val t = token ?: fail(420, "로그인이 필요한 서비스입니다.", "로그인")
        return state.customerForToken(t) ?: fail(401, "로그인 정보가 만료되었습니다. 다시 로그인해 주세요.", "로그인 만료")
    }

    /** An absolute URL on this server for a path the data holds relative (images); full URLs pass through. */
    fun url(rel: String?): String? = when {
        rel.isNullOrEmpty() -> rel
        rel.startsWith("http://") || rel.startsWith("https://") -> rel
        else -> baseUrl + rel.removePrefix("/")
    }

    /** The host the app reached this server by (for the web view allow-list). */
    val host: String get() = (header("Host") ?: "127.0.0.1").substringBefore(':')

    private fun parseMultipart(): List<Part> {
        val boundary = contentType.split(';').map { it.trim() }.firstOrNull { it.startsWith("boundary=") }
            ?.removePrefix("boundary=")?.trim('"') ?: return emptyList()
        val delimiter = "--$boundary".toByteArray(UTF_8)
        val result = ArrayList<Part>()
        var pos = indexOf(body, delimiter, 0)
        while (pos >= 0) {
            var start = pos + delimiter.size
            if (start + 1 < body.size && body[start] == '-'.code.toByte() && body[start + 1] == '-'.code.toByte()) break
            if (start + 1 < body.size && body[start] == '\r'.code.toByte()) start += 2
            val next = indexOf(body, delimiter, start)
            if (next < 0) break
            val headerEnd = indexOf(body, "\r\n\r\n".toByteArray(UTF_8), start)
            if (headerEnd in 0 until next) {
                val headers = String(body, start, headerEnd - start, UTF_8).split("\r\n")
                val disposition = headers.firstOrNull { it.startsWith("Content-Disposition", true) } ?: ""
                val type = headers.firstOrNull { it.startsWith("Content-Type", true) }?.substringAfter(':')?.trim()
                val name = Regex("""\bname="([^"]*)"""").find(disposition)?.groupValues?.get(1) ?: ""
                val file = Regex("""filename="([^"]*)"""").find(disposition)?.groupValues?.get(1)
                val end = (next - 2).coerceAtLeast(headerEnd + 4) // the CRLF before the delimiter
                result += Part(name, file, type, body.copyOfRange(headerEnd + 4, end))
            }
            pos = next
        }
        return result
    }

    private companion object {
        fun decode(s: String): String = URLDecoder.decode(s.replace("+", "%2B"), UTF_8)

        fun parseForm(raw: String?): Map<String, List<String>> {
            if (raw.isNullOrEmpty()) return emptyMap()
            val map = LinkedHashMap<String, MutableList<String>>()
            raw.split('&').filter { it.isNotEmpty() }.forEach {
                val k = URLDecoder.decode(it.substringBefore('='), UTF_8)
                val v = URLDecoder.decode(if ('=' in it) it.substringAfter('=') else "", UTF_8)
                map.getOrPut(k) { ArrayList() } += v
            }
            return map
        }

        fun indexOf(data: ByteArray, needle: ByteArray, from: Int): Int {
            outer@ for (i in from..data.size - needle.size) {
                for (j in needle.indices) if (data[i + j] != needle[j]) continue@outer
                return i
            }
            return -1
        }

        fun JsonElement.text(): String = if (isJsonPrimitive) asString else if (isJsonNull) "" else toString()
    }
}
