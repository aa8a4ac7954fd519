/*
 * Stands in for the app's backend server (not rebuilt): the release calendar and its alarms.
 *
 * Table `release` (data.json): one row a release or post {id, item_id, type ("release" | "post"), title,
 * release_at, is_hot, status_name}; its brand, colour and image come from the item. Table `release_alarms`
 * {id, customer_id, item_id}: the members' release alarms.
 */
package standin.server.routes

import com.google.gson.JsonObject
import standin.server.Call
import standin.server.Market
import standin.server.RouteArea
import standin.server.Router
import standin.server.State
import standin.server.fail
import standin.server.int
import standin.server.obj
import standin.server.str
import java.time.LocalDate

object ReleaseRoutes : RouteArea {

    override fun register(r: Router) {
        // ReleaseApi.getReleaseInit() -> ReleaseInitResponse{hot_issue, release_date}: the hot rows, and each date that
        // has releases, in order, typed against today (PAST, TODAY, TOMORROW, UPCOMING)
        r.get("/api/v3/content/post/index") { c ->
            val rows = releases(c)
            val today = State.now().toLocalDate()
            obj("hot_issue" to rows.filter { it.int("is_hot") == 1 }.map { card(c, it) },
                "release_date" to rows.mapNotNull { day(it) }.distinct().sorted().mapIndexed { i, d ->
                    val date = LocalDate.parse(d)
                    val type = when {
                        date.isBefore(today) -> "PAST"
                        date == today -> "TODAY"
                        date == today.plusDays(1) -> "TOMORROW"
                        else -> "UPCOMING"
                    }
                    obj("index" to i, "type" to type, "brand_release_date" to d)
                })
        }

        // ReleaseApi.getReleaseDateList(date) -> ReleaseDateListResponse{release_info}: the rows of that day, each
        // marked when the signed-in member has its alarm on
        r.get("/api/v3/content/post/get-release-date") { c ->
            val date = c.param("date") ?: fail(510, "날짜를 선택해 주세요.")
            obj("release_info" to releases(c).filter { day(it) == date }.map { card(c, it) })
        }

        // ReleaseApi.addSubscribe(item_id) -> OneMsgResponse: the member's alarm for the item's release
        r.post("/api/v3/notify/notify/add-subscribe") { c ->
            val me = c.member()
            val itemId = c.int("item_id")
            if (c.state.table("release").none { it.int("item_id") == itemId }) fail(510, "발매 정보가 없는 상품입니다.")
            if (alarm(c, me.int("id"), itemId) == null) {
                c.state.insert("release_alarms", obj("customer_id" to me.int("id"), "item_id" to itemId))
            }
            obj("msg" to "발매 알림이 설정되었습니다.")
        }

        // ReleaseApi.removeSubscribe(item_id) -> OneMsgResponse
        r.delete("/api/v3/notify/notify/del-subscribe") { c ->
            val me = c.member()
            alarm(c, me.int("id"), c.int("item_id"))?.let { c.state.table("release_alarms").remove(it) }
            obj("msg" to "발매 알림이 해제되었습니다.")
        }
    }

    private fun releases(c: Call): List<JsonObject> = c.state.table("release").sortedBy { it.str("release_at") ?: "" }

    /** The "yyyy-MM-dd" day of a row's release. */
    private fun day(row: JsonObject): String? = row.str("release_at")?.take(10)

    private fun alarm(c: Call, customerId: Int, itemId: Int): JsonObject? =
        c.state.table("release_alarms").firstOrNull { it.int("customer_id") == customerId && it.int("item_id") == itemId }

    /** A row as the app reads it (ReleaseHotIssue / ReleaseInfo): released rows carry status code "20". */
    private fun card(c: Call, row: JsonObject): JsonObject {
        val item = c.state.row("items", row.int("item_id"))
        val brand = Market.brand(c.state, item?.int("brand_id"))
        val released = (row.str("release_at") ?: "") <= State.format(State.now())
        val isPost = row.str("type") == "post"
        val me = c.customer
        return obj("id" to row.int("id"), "item_id" to row.int("item_id"), "type" to row.str("type"),
            "title" to row.str("title"), "path" to c.url(item?.str("image_path")),
            "release_status_code" to if (released) "20" else "10", "release_status_name" to row.str("status_name"),
            "is_display_status_name" to if (isPost) 1 else 0,
            "brand_id" to brand?.int("id"), "brand_name" to brand?.str("name_kor"),
            "brand_bg_color" to (item?.str("bg_color") ?: brand?.str("bg_color")),
            "brand_logo_image" to c.url(brand?.str("logo_image_path")),
            "published_date" to row.str("release_at"),
            "favorite_markable" to if (me != null && alarm(c, me.int("id"), row.int("item_id")) != null) 1 else 0,
            "is_display_alarm" to if (!isPost && !released) 1 else 0,
            "deep_link" to row.str("deep_link"))
    }
}
