/*
 * Stands in for the app's backend server (which cannot be had; it is not rebuilt here): a small HTTP server on
 * loopback that answers the routes of the app's Retrofit interfaces (data/api) from an in-memory state loaded from
 * stubs/standin/data.json. Every answer is computed from that state and the request; writes change later reads.
 */
package standin.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The server. [start] binds 127.0.0.1 (port 0 = a free one); [baseUrl] is what the app's
 * `soldout.api.baseUrl` setting takes. Requests are answered one at a time against [state].
 */
class StandInServer private constructor(private val http: HttpServer, private val executor: ExecutorService, val state: State) {

    val port: Int get() = http.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"
    private val router = Router().also { Routes.registerAll(it) }

    /** Reloads the data file: drops every change, session and device the runs made. */
    fun reset() = synchronized(state) { state.reset() }

    fun stop() {
        http.stop(0)
        executor.shutdownNow()
    }

    private fun handle(exchange: HttpExchange) {
        exchange.use {
            val reply = try {
                val call = Call(exchange, state, baseUrl)
                val found = router.find(call.method, call.path)
                if (found == null) {
                    System.err.println("standin: no route for ${call.method} ${call.path}")
                    Reply.envelope(404, Envelope.error(ApiError(404, "Not found: ${call.method} ${call.path}")))
                } else {
                    call.pathParams = found.second
                    synchronized(state) {
                        try {
                            when (val data = found.first.handler(call)) {
                                is Reply -> data
                                else -> Reply.envelope(200, Envelope.ok(data, call.jwt))
                            }
                        } catch (e: ApiError) {
                            Reply.envelope(200, Envelope.error(e))
                        }
                    }
                }
            } catch (t: Throwable) {
                t.printStackTrace()
                Reply.envelope(500, Envelope.error(ApiError(500, t.toString())))
            }
            exchange.responseHeaders.add("Content-Type", reply.contentType)
            val bytes = reply.bytes()
            exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
        }
    }

    companion object {
        /** Gson for the wire: field names as the models' @SerializedName give them, nulls kept. */
        val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0, dataFile: String = System.getProperty("standin.data", "stubs/standin/data.json")): StandInServer {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            val executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "standin-http").apply { isDaemon = true } }
            http.executor = executor
            val server = StandInServer(http, executor, State(dataFile))
            http.createContext("/") { server.handle(it) }
            http.start()
            return server
        }

        /** The start command: port from the first argument, else System property standin.port, else 8089. */
        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.firstOrNull()?.toIntOrNull() ?: Integer.getInteger("standin.port", 8089)
            val server = start(port)
            println("stand-in backend at ${server.baseUrl}")
        }
    }
}
