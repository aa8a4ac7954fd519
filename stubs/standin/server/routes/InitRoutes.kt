/*
 * Stands in for the app's backend server (not rebuilt): app start-up data (InitApi) and the placeholder images
 * that the data's relative image paths point at.
 */
package standin.server.routes

import com.google.gson.JsonObject
import standin.server.Accounts
import standin.server.Reply
import standin.server.RouteArea
import standin.server.Router
import standin.server.State
import standin.server.flag
import standin.server.list
import standin.server.obj
import standin.server.str
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

object InitRoutes : RouteArea {
    override fun register(r: Router) {
        // InitApi.getAppInit -> InitResponse
        r.get("/api/v3/system/system/get-app-init") { c ->
            val s = c.state
            val app = s.record("app")
            val me = c.customer
            // soldapp header: android|<os release>|<app version>|<model> (HeaderInterceptor)
            val clientVersion = c.header("soldapp")?.split('|')?.getOrNull(2)
            obj(
                "app_version" to app.str("latest_version"),
                "is_use_ranking" to 1,
                "system_error_msg" to app.str("system_error_msg"),
                "auth_error_msg" to app.str("auth_error_msg"),
                "item_report_msg" to app.obj("item_report_msg"),
                "select_update" to if (clientVersion != null && olderThan(clientVersion, app.str("latest_version"))) 1 else 0,
                "customer" to me?.let { Accounts.customerJson(s, it) },
                "report_email" to app.str("report_email"),
                "is_call_last_alarm" to if (me != null) 1 else 0,
                "is_display_push_popup" to if (me != null && !me.flag("is_push_marketing")) 1 else 0,
                "certWebUrl" to c.url(app.str("cert_web_url")),
                "is_display_join_banner" to if (me == null) 1 else 0,
                "join_banner" to app.obj("join_banner")?.let { withUrl(c, it) },
                "popup_banner" to obj("list" to openBanners(s, "popup").map { b ->
                    obj("id" to b.get("id"), "title" to b.str("title"), "deep_link" to b.str("deep_link"),
                        "image" to obj("id" to b.get("id"), "full_path" to c.url(b.str("image_path")), "path" to b.str("image_path"), "width" to 640, "height" to 800))
                }),
                "app_menu" to app.get("app_menu"),
                "push_banner" to if (me == null || !me.flag("is_push_marketing")) pushBanner(c, "push") else null,
                // the web view allow-list: this server's host (an empty list would allow every host)
                "allow_webview_domain" to listOf(c.host, "localhost").distinct(),
            )
        }

        // InitApi.getPopupBanners(type) -> InitPushBannerResponse (null data when none is open)
        r.get("/api/contents/v1/banner/popup") { c -> pushBanner(c, c.param("type") ?: "push") }

        // a solid placeholder image for any image path the data holds (colour from the path)
        r.get("/img/{path...}") { c ->
            val rgb = (c.path.hashCode() and 0x7f7f7f) or 0x404040
            val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
            for (x in 0 until 64) for (y in 0 until 64) image.setRGB(x, y, rgb)
            val out = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
            Reply(200, "image/png") { out }
        }
    }

    /** Banners of [type] open now (open_date <= now < close_date). */
    fun openBanners(s: State, type: String, table: String = "banners"): List<JsonObject> {
        val now = State.format(State.now())
        return s.table(table).filter {
            it.str("type") == type && (it.str("open_date") ?: "") <= now && (it.str("close_date")?.let { d -> now < d } ?: true)
        }
    }

    private fun pushBanner(c: standin.server.Call, type: String): JsonObject? =
        openBanners(c.state, type, "push_banners").firstOrNull()?.let { b ->
            obj("id" to b.get("id"), "title" to b.str("title"), "description" to b.str("description"),
                "image_path" to c.url(b.str("image_path")), "cancel_button" to b.get("cancel_button"),
                "ok_button" to b.get("ok_button"),
                "terms" to b.list("terms").map { t -> obj("title" to t.str("title"), "url" to c.url(t.str("url"))) })
        }

    private fun withUrl(c: standin.server.Call, o: JsonObject): JsonObject = o.deepCopy().also { copy ->
        copy.str("image_path")?.let { copy.addProperty("image_path", c.url(it)) }
    }

    /** Dotted version compare: "5.9.1" < "5.12.2". */
    private fun olderThan(a: String, b: String?): Boolean {
        if (b == null) return false
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val d = x.getOrElse(i) { 0 } - y.getOrElse(i) { 0 }
            if (d != 0) return d < 0
        }
        return false
    }
}
