/*
 * Stands in for the app's backend server (not rebuilt): its in-memory state, loaded from the plain data file
 * stubs/standin/data.json, plus the sessions (jwt -> customer) the server issues.
 */
package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.io.File
import java.security.SecureRandom
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * The data file is one JSON object. Each top-level array is a table of rows (JSON objects: "customers",
 * "items", "products", "orders", ...); each top-level object is a single record ("app", "join_benefit", ...).
 * A string "now", "now-3d", "now+2h30m" anywhere in the file is read as that time relative to the load
 * ("yyyy-MM-dd HH:mm:ss"), so dated data (deals, releases, joins) stays current. Rows are changed in place by
 * the handlers; [reset] reloads the file.
 */
class State(private val dataFile: String) {
    private val tables = LinkedHashMap<String, MutableList<JsonObject>>()
    private var records = JsonObject()
    private val sessions = HashMap<String, Session>()
    private val random = SecureRandom()

    class Session(val customerId: Int, val deviceUuid: String?)

    init {
        reset()
    }

    fun reset() {
        val file = File(dataFile)
        require(file.isFile) { "stand-in data file not found: ${file.absolutePath} (System property standin.data)" }
        val root = resolveTimes(JsonParser.parseString(file.readText())).asJsonObject
        tables.clear()
        records = JsonObject()
        sessions.clear()
        for ((name, value) in root.entrySet()) {
            when {
                value.isJsonArray -> tables[name] = value.asJsonArray.filter { it.isJsonObject }.map { it.asJsonObject }.toMutableList()
                value.isJsonObject -> records.add(name, value)
            }
        }
    }

    /** The rows of a table (an empty, kept table when the file has none). */
    fun table(name: String): MutableList<JsonObject> = tables.getOrPut(name) { ArrayList() }

    /** A single record of the file (an empty object when absent). */
    fun record(name: String): JsonObject = records.getAsJsonObject(name) ?: JsonObject().also { records.add(name, it) }

    fun row(table: String, id: Int?, key: String = "id"): JsonObject? = id?.let { table(table).firstOrNull { r -> r.int(key) == it } }

    fun nextId(table: String, key: String = "id"): Int = (table(table).maxOfOrNull { it.int(key) } ?: 0) + 1

    /** Adds [row] to [table], giving it the next id under [key] when it has none. */
    fun insert(table: String, row: JsonObject, key: String = "id"): JsonObject {
        if (!row.has(key)) row.addProperty(key, nextId(table, key))
        table(table) += row
        return row
    }

    // --- sessions: the jwt is an opaque random token mapped to a customer ---

    fun signIn(customer: JsonObject, deviceUuid: String?): String {
        val token = ByteArray(24).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
        sessions[token] = Session(customer.int("id"), deviceUuid)
        return token
    }

    fun signOut(token: String?) {
        token?.let { sessions.remove(it) }
    }

    /** Ends the sessions of [customerId] that signed in from [deviceUuid] (logging another device out). */
    fun signOutDevice(customerId: Int, deviceUuid: String) {
        sessions.entries.removeIf { it.value.customerId == customerId && it.value.deviceUuid == deviceUuid }
    }

    fun customerForToken(token: String): JsonObject? = sessions[token]?.let { row("customers", it.customerId) }

    companion object {
        val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        private val RELATIVE = Regex("""now((?:[+-]\d+[dhm])*)""")
        private val STEP = Regex("""([+-])(\d+)([dhm])""")

        fun now(): LocalDateTime = LocalDateTime.now().withNano(0)

        fun format(t: LocalDateTime): String = t.format(TIME)

        /** A "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd" text as a time, else null. */
        fun parseTime(s: String?): LocalDateTime? = when {
            s.isNullOrEmpty() -> null
            s.length == 10 -> runCatching { java.time.LocalDate.parse(s).atStartOfDay() }.getOrNull()
            else -> runCatching { LocalDateTime.parse(s, TIME) }.getOrNull()
        }

        private fun resolveTimes(e: JsonElement): JsonElement = when {
            e.isJsonObject -> JsonObject().also { o -> e.asJsonObject.entrySet().forEach { (k, v) -> o.add(k, resolveTimes(v)) } }
            e.isJsonArray -> JsonArray().also { a -> e.asJsonArray.forEach { a.add(resolveTimes(it)) } }
            e.isJsonPrimitive && e.asJsonPrimitive.isString -> RELATIVE.matchEntire(e.asString)?.let { m ->
                var t = now()
                STEP.findAll(m.groupValues[1]).forEach { s ->
                    val n = s.groupValues[2].toLong() * (if (s.groupValues[1] == "-") -1 else 1)
                    t = when (s.groupValues[3]) { "d" -> t.plusDays(n); "h" -> t.plusHours(n); else -> t.plusMinutes(n) }
                }
                JsonPrimitive(format(t))
            } ?: e
            else -> e
        }
    }
}

// --- reading and writing rows ---

fun JsonObject.str(key: String): String? = get(key)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }

fun JsonObject.int(key: String, default: Int = 0): Int =
    get(key)?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive?.let { p -> if (p.isNumber) p.asInt else if (p.isBoolean) (if (p.asBoolean) 1 else 0) else p.asString.toIntOrNull() } ?: default

fun JsonObject.intOrNull(key: String): Int? = if (get(key)?.isJsonPrimitive == true) int(key) else null

fun JsonObject.long(key: String, default: Long = 0): Long =
    get(key)?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive?.let { p -> if (p.isNumber) p.asLong else p.asString.toLongOrNull() } ?: default

/** A flag stored as 1/0 or true/false. */
fun JsonObject.flag(key: String): Boolean = int(key) == 1

fun JsonObject.obj(key: String): JsonObject? = get(key)?.takeIf { it.isJsonObject }?.asJsonObject

fun JsonObject.list(key: String): List<JsonObject> = get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.filter { it.isJsonObject }?.map { it.asJsonObject } ?: emptyList()

fun JsonObject.strings(key: String): List<String> = get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.filter { it.isJsonPrimitive }?.map { it.asString } ?: emptyList()

/** Sets a field from a Kotlin value (null, String, Number, Boolean, or anything Gson can write). */
fun JsonObject.put(key: String, value: Any?): JsonObject {
    add(key, when (value) {
        null -> JsonNull.INSTANCE
        is JsonElement -> value
        is String -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        else -> StandInServer.gson.toJsonTree(value)
    })
    return this
}

/** A JSON object from pairs (keys in order; nulls kept on the wire). */
fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().also { o -> pairs.forEach { (k, v) -> o.put(k, v) } }

/**
 * One page (1-based) of [rows] with the paging fields the app's list models read:
 * `{list, page, size, total, count}` (count = rows on this page).
 */
fun page(rows: List<Any?>, page: Int, size: Int, vararg extra: Pair<String, Any?>): JsonObject {
    val p = page.coerceAtLeast(1)
    val s = size.coerceAtLeast(1)
    val slice = rows.drop((p - 1) * s).take(s)
    return obj("list" to slice, "page" to p, "size" to s, "total" to rows.size, "count" to slice.size, *extra)
}

/** A price as the app shows it: "123,000원". */
fun won(price: Int?): String? = price?.let { "%,d원".format(it) }
