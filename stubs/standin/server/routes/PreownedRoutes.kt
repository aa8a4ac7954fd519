/*
 * Stands in for the app's backend server (not rebuilt): used goods (PreownedApi): the keyword alerts of a member
 * (`preowned_keywords` {id,customer_id,keyword,created_at}, at most `search.keyword_max`), bumping ("pulling up")
 * one's own used listing (`preowned_listings`, at most once per `search.pull_up.hours`, optionally lowering its
 * price) and finding the product to sell as used (the member's purchases, or the catalogue by keyword).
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
import standin.server.intOrNull
import standin.server.obj
import standin.server.put
import standin.server.str
import standin.server.strings
import standin.server.won
import java.time.Duration

object PreownedRoutes : RouteArea {
    private const val PAGE_SIZE = 20

    override fun register(r: Router) {
        // PreownedApi.getKeywordList -> PreownedKeywordListResponse
        r.get("/api/member/v1/keywords") { c ->
            val me = c.member()
            val search = c.state.record("search")
            val list = keywords(c, me)
            obj("list" to list.map { obj("id" to it.int("id"), "keyword" to it.str("keyword")) }, "total" to list.size,
                "max" to search.int("keyword_max", 5), "keyword_description" to search.strings("keyword_description"))
        }

        // PreownedApi.checkKeyword(keyword) -> PreownedKeywordCheckResponse: the member's alert for this keyword (id null when none)
        r.get("/api/member/v1/keyword") { c ->
            val keyword = c.param("keyword")?.trim().orEmpty()
            val found = c.customer?.let { me -> keywords(c, me).firstOrNull { it.str("keyword").equals(keyword, true) } }
            obj("id" to found?.int("id"), "keyword" to keyword)
        }

        // PreownedApi.registerKeyword(PreownedKeywordRegisterBody{keyword}) -> PreownedKeywordRegisterResponse
        r.post("/api/member/v1/keyword") { c ->
            val me = c.member()
            val keyword = c.param("keyword")?.trim().orEmpty()
            val max = c.state.record("search").int("keyword_max", 5)
            val mine = keywords(c, me)
            when {
                keyword.isEmpty() -> fail(510, "키워드를 입력해 주세요.")
                keyword.length > 20 -> fail(510, "키워드는 20자까지 입력할 수 있어요.")
                mine.any { it.str("keyword").equals(keyword, true) } -> fail(510, "이미 등록된 키워드입니다.")
                mine.size >= max -> fail(510, "키워드는 최대 ${max}개까지 등록할 수 있어요.")
            }
            val row = c.state.insert("preowned_keywords", obj("customer_id" to me.int("id"), "keyword" to keyword, "created_at" to State.format(State.now())))
            obj("id" to row.int("id"), "keyword" to keyword,
                "push_setting" to obj("key" to "accept_marketing_msg", "value" to (me.int("is_push_marketing") == 1)))
        }

        // PreownedApi.deleteKeyword(id)
        r.delete("/api/member/v1/keyword/{id}") { c ->
            val me = c.member()
            val id = c.path("id")?.toIntOrNull()
            if (!c.state.table("preowned_keywords").removeIf { it.int("id") == id && it.int("customer_id") == me.int("id") }) {
                fail(510, "이미 삭제된 키워드입니다.")
            }
            null
        }

        // PreownedApi.getPullUpInfo(product_id, item_id) -> PreownedPullUpInfoResponse
        r.get("/api/v3/order/order/get-product-pull-up") { c ->
            val me = c.member()
            val listing = ownListing(c, me, c.int("product_id"))
            pullUpInfo(c, listing)
        }

        // PreownedApi.savePullUp(PreownedPullUpBody{product_id, price}) -> PreownedPullUpResponse: bumps the listing to
        // the top of the used list, at the given price (the same or lower, in bid units, not under the minimum)
        r.post("/api/v3/order/order/save-product-pull-up") { c ->
            val me = c.member()
            val listing = ownListing(c, me, c.int("product_id"))
            val rule = c.state.record("search").obj("pull_up") ?: JsonObject()
            val price = c.int("price").takeIf { it > 0 } ?: listing.int("price")
            val unit = rule.int("min_bid_unit", 1000)
            nextPullUp(c, listing)?.let { fail(510, "끌어올리기는 ${rule.int("hours", 24)}시간에 한 번 할 수 있어요. ${it} 이후에 다시 시도해 주세요.") }
            when {
                price > listing.int("price") -> fail(510, "끌어올리기 가격은 현재 판매가보다 높을 수 없어요.")
                price < rule.int("min_price", 10000) -> fail(510, "${won(rule.int("min_price", 10000))} 이상 입력해 주세요.")
                price % unit != 0 -> fail(510, "${won(unit)} 단위로 입력해 주세요.")
            }
            listing.put("price", price).put("pulled_up_at", State.format(State.now()))
            obj("message" to "끌어올리기가 완료되었어요.")
        }

        // PreownedApi.getPreownedItemList(keyword, page) -> PreownedSearchResponse: products to sell as used; without a
        // keyword, the member's own purchases
        r.get("/api/v3/product/item/get-preowned-item-list") { c ->
            val s = c.state
            val conf = s.record("search").obj("preowned_search") ?: JsonObject()
            val keyword = c.param("keyword")?.trim().orEmpty()
            val p = c.int("page", 1).coerceAtLeast(1)
            val rows: List<JsonObject> = if (keyword.isEmpty()) {
                val me = c.customer
                if (me == null) emptyList() else s.table("orders")
                    .filter { it.int("buyer_id") == me.int("id") && it.str("status") == "done" }
                    .sortedByDescending { it.str("created_at") ?: "" }
                    .distinctBy { it.int("item_id") to it.int("size_id") }
                    .mapNotNull { o -> s.row("items", o.int("item_id"))?.let { sellRow(c, it, o.intOrNull("size_id")) } }
            } else {
                s.table("items").filter { SearchRoutes.matches(c, it, keyword) }.map { sellRow(c, it, null) }
            }
            val slice = rows.drop((p - 1) * PAGE_SIZE).take(PAGE_SIZE)
            obj("header_text" to if (keyword.isEmpty()) conf.str("header_text") else "'$keyword' 검색 결과 ${rows.size}건",
                "sub_text" to conf.str("sub_text"),
                "link" to obj("introduce" to conf.str("introduce"), "report_url" to s.record("search").obj("report_info")?.str("report_url")),
                "list" to slice, "total" to rows.size, "count" to slice.size, "size" to PAGE_SIZE, "page" to p,
                "default_image" to conf.obj("default_image")?.let { d -> obj("path" to c.url(d.str("path")), "width" to d.int("width"), "height" to d.int("height")) },
                "floating" to conf.obj("floating"),
                "report_info" to if (rows.isEmpty()) s.record("search").obj("report_info") else null)
        }
    }

    private fun keywords(c: Call, me: JsonObject): List<JsonObject> =
        c.state.table("preowned_keywords").filter { it.int("customer_id") == me.int("id") }.sortedByDescending { it.int("id") }

    /** The member's own used listing that is still for sale (510 otherwise). */
    private fun ownListing(c: Call, me: JsonObject, productId: Int): JsonObject {
        val listing = c.state.row("preowned_listings", productId) ?: fail(510, "존재하지 않는 중고 상품입니다.")
        if (listing.int("customer_id") != me.int("id")) fail(510, "본인이 등록한 상품만 끌어올릴 수 있어요.")
        if (listing.str("status") != "selling") fail(510, "판매 중인 상품만 끌어올릴 수 있어요.")
        return listing
    }

    /** When the listing may next be pulled up ("MM.dd HH:mm"), or null when it may be now. */
    private fun nextPullUp(c: Call, listing: JsonObject): String? {
        val hours = (c.state.record("search").obj("pull_up") ?: JsonObject()).int("hours", 24).toLong()
        val last = State.parseTime(listing.str("pulled_up_at")) ?: return null
        val next = last.plusHours(hours)
        return if (next.isAfter(State.now())) "%02d.%02d %02d:%02d".format(next.monthValue, next.dayOfMonth, next.hour, next.minute) else null
    }

    private fun pullUpInfo(c: Call, listing: JsonObject): JsonObject {
        val s = c.state
        val rule = s.record("search").obj("pull_up") ?: JsonObject()
        val item = s.row("items", listing.int("item_id")) ?: JsonObject()
        val size = Market.sizeName(item, listing.int("size_id"))
        val ask = Market.lowestAsk(s, item.int("id"), listing.int("size_id"))
        val last = Market.trades(s, item.int("id")).firstOrNull()?.int("price")
        val next = nextPullUp(c, listing)
        val lastPull = State.parseTime(listing.str("pulled_up_at"))
        return obj(
            "product_info" to obj("id" to listing.int("id"), "product_id" to listing.int("id"), "item_id" to item.int("id"),
                "product_size_option_id" to listing.int("size_id"), "buy_method" to "preowned", "price" to listing.int("price"),
                "sale_status_code" to listing.str("status"), "seller_id" to listing.int("customer_id"), "penalty_payment_batch_id" to null,
                "seller_bank_id" to null, "inventory_id" to null, "seller_customer_address_id" to null, "product_grade" to 2,
                "display_updated_at" to (listing.str("pulled_up_at") ?: listing.str("created_at")), "item_name" to item.str("name_kor"),
                "product_size_option_name" to size?.str("kor_name"), "image_path" to c.url(listing.str("image_path") ?: item.str("image_path")),
                "with_care_badge" to (listing.int("is_care") == 1)),
            "price_info" to listOf(
                obj("title" to "현재 판매가", "description" to won(listing.int("price"))),
                obj("title" to "새 상품 즉시 구매가", "description" to (won(ask) ?: "-")),
                obj("title" to "최근 거래가", "description" to (won(last) ?: "-")),
            ),
            "pull_up_info" to obj("is_product_pull_up" to (next == null),
                "product_pull_up_message" to if (lastPull == null) "끌어올리면 중고 목록 맨 위에 노출돼요."
                    else "마지막 끌어올리기 ${Duration.between(lastPull, State.now()).toHours()}시간 전",
                "next_product_pull_up_message" to next?.let { "$it 이후에 다시 끌어올릴 수 있어요." }),
            "min_inputable_price" to rule.int("min_price", 10000),
            "max_inputable_price" to listing.int("price"),
            "min_bid_unit" to rule.int("min_bid_unit", 1000),
            "product_pull_up_decrement_price" to rule.get("decrements"),
        )
    }

    /** A product to sell as used (PreownedSearchItem): an item, with the size when the member bought one. */
    private fun sellRow(c: Call, item: JsonObject, sizeId: Int?): JsonObject {
        val s = c.state
        val size = Market.sizeName(item, sizeId)
        val brand = Market.brand(s, item.intOrNull("brand_id"))
        return obj("id" to item.int("id"), "name_kor" to item.str("name_kor"), "name_eng" to item.str("name_eng"),
            "image_path" to c.url(item.str("image_path")), "brand_color" to item.str("bg_color"),
            "deep_link" to "msoldoutapp://webview/url=" + java.net.URLEncoder.encode("https://localhost/preowned/sell?item_id=${item.int("id")}" + (sizeId?.let { "&size_id=$it" } ?: ""), "UTF-8"),
            "size_text" to size?.str("kor_name"), "product_size_option_id" to (sizeId ?: 0), "brand_name_eng" to brand?.str("name_eng"),
            "model_no" to item.str("model_no"))
    }
}
