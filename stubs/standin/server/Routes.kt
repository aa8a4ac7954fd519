/*
 * Stands in for the app's backend server (not rebuilt): the route table and how areas register into it.
 */
package standin.server

import java.io.File
import java.net.JarURLConnection

/**
 * How routes get into the stand-in server.
 *
 * Each area keeps its routes in ONE file, `stubs/standin/server/routes/<Area>Routes.kt`, package
 * `standin.server.routes`, holding a top-level object named `<Area>Routes` that implements [RouteArea]:
 *
 * ```
 * object PointRoutes : RouteArea {
 *     override fun register(r: Router) {
 *         r.get("/api/v3/user/mypage/get-app-customer-point-history") { c ->
 *             val me = c.member()                       // 420 without a token, 401 for a bad one
 *             page(c.state.table("point_logs").filter { it.int("customer_id") == me.int("id") }, c.int("page", 1), 20)
 *         }
 *         r.post("/api/item/v1/preowned/favorite/{id}") { c -> ... c.path("id") ... }
 *     }
 * }
 * ```
 *
 * Nothing else is edited: when the server starts, [Routes.registerAll] lists the classes of package
 * `standin.server.routes` on the class path and registers every object whose simple name ends in `Routes` and
 * that implements [RouteArea], in name order. A verb+path registered twice (two areas claiming one route) stops
 * the server with an error naming both; a route that several interface methods share is registered once and
 * answers the superset shape.
 *
 * A handler gets the [Call] (query/form/multipart/JSON params, the signed-in customer, [State]) and returns the
 * envelope's `data` (a Map, List, JsonElement, ... or null); the server wraps it as `{code:200, data, jwt}`.
 * Throwing [ApiError] (see [fail]) answers `{code, error_data}`; returning a [Reply] answers raw bytes.
 * Handlers run one at a time (the server locks [State]), so they may read and write state freely.
 */
interface RouteArea {
    fun register(r: Router)
}

class Route(val method: String, val pattern: String, val handler: (Call) -> Any?) {
    private val segments = pattern.trim('/').split('/')

    /** Path parameters when [path] matches this route's pattern ({name} segments; a last {name...} takes the rest), else null. */
    fun match(path: String): Map<String, String>? {
        val parts = path.trim('/').split('/')
        val rest = segments.last().endsWith("...}")
        if (if (rest) parts.size < segments.size else parts.size != segments.size) return null
        val params = HashMap<String, String>()
        for (i in segments.indices) {
            val s = segments[i]
            when {
                rest && i == segments.lastIndex -> params[s.substring(1, s.length - 4)] = parts.drop(i).joinToString("/")
                s.startsWith('{') && s.endsWith('}') -> params[s.substring(1, s.length - 1)] = parts[i]
                s != parts[i] -> return null
            }
        }
        return params
    }
}

class Router {
    private val routes = ArrayList<Route>()
    private val owners = HashMap<String, String>()
    var currentArea: String = "?"

    fun get(path: String, handler: (Call) -> Any?) = add("GET", path, handler)
    fun post(path: String, handler: (Call) -> Any?) = add("POST", path, handler)
    fun put(path: String, handler: (Call) -> Any?) = add("PUT", path, handler)
    fun delete(path: String, handler: (Call) -> Any?) = add("DELETE", path, handler)

    fun add(method: String, path: String, handler: (Call) -> Any?) {
        val key = "$method $path"
        owners[key]?.let { error("route $key registered by both $it and $currentArea") }
        owners[key] = currentArea
        routes += Route(method, path, handler)
    }

    /** The route for a request and its path parameters; literal routes win over patterned ones. */
    fun find(method: String, path: String): Pair<Route, Map<String, String>>? {
        val candidates = routes.filter { it.method == method }
        candidates.firstOrNull { '{' !in it.pattern && it.match(path) != null }?.let { return it to emptyMap() }
        for (r in candidates) r.match(path)?.let { return r to it }
        return null
    }
}

object Routes {
    private const val PACKAGE = "standin.server.routes"

    fun registerAll(router: Router) {
        for (area in discover()) {
            router.currentArea = area.javaClass.simpleName
            area.register(router)
        }
    }

    private fun discover(): List<RouteArea> {
        val loader = Routes::class.java.classLoader
        val dir = PACKAGE.replace('.', '/')
        val names = sortedSetOf<String>()
        for (url in loader.getResources(dir)) {
            when (url.protocol) {
                "file" -> File(url.toURI()).list()?.let { names += it }
                "jar" -> (url.openConnection() as JarURLConnection).jarFile.use { jar ->
                    jar.entries().asSequence().map { it.name }
                        .filter { it.startsWith("$dir/") && '/' !in it.removePrefix("$dir/") }
                        .forEach { names += it.removePrefix("$dir/") }
                }
            }
        }
        return names.filter { it.endsWith("Routes.class") && '$' !in it }
            .mapNotNull { file ->
                val cls = Class.forName("$PACKAGE.${file.removeSuffix(".class")}", true, loader)
                runCatching { cls.getField("INSTANCE").get(null) }.getOrNull() as? RouteArea
            }
    }
}
