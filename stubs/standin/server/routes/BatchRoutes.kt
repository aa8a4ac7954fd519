/*
 * Stands in for the app's backend server (not rebuilt): the batch price change of a member's own open listings
 * (`products`, buy = bid, sell = ask; `inventory` = asks of stored goods): the list of them with their price info,
 * the check of the new prices, and the change of one listing's price (the rules of TradeRoutes' single change:
 * minimum, maximum, unit, and no price that meets the opposite side's best listing).
 */
package standin.server.routes

import com.google.gson.JsonObject
import standin.server.ApiError
import standin.server.Call
import standin.server.Market
import standin.server.RouteArea
import standin.server.Router
import standin.server.State
import standin.server.int
import standin.server.intOrNull
import standin.server.obj
import standin.server.page
import standin.server.put
import standin.server.str
import standin.server.won

object BatchRoutes : RouteArea {
    override fun register(r: Router) {
        // BatchChangeApi.fetchBatchChangeList({type}, page) -> BatchChangeListResponse: the member's open listings of the type
        r.get("/api/v3/order/trade-history/get-product-batch-list") { c ->
            val me = c.member()
            val type = c.param("type") ?: "buy"
            val rows = c.state.table("products").filter {
                it.int("customer_id") == me.int("id") && it.str("status") == "bidding" &&
                    (if (type == "inventory") it.str("type") == "sell" && it.intOrNull("inventory_id") != null else it.str("type") == type)
            }.sortedByDescending { it.int("id") }
            page(rows.map { row(c, me, it) }, c.int("page", 1), 20,
                "empty_message" to "일괄 변경할 입찰이 없습니다.")
        }

        // BatchChangeApi.checkBatchChange(BatchChangeCheckBody{trade_type, check_list}) -> counts and the failing items
        r.post("/api/v3/order/trade-history/check-product-batch") { c ->
            val me = c.member()
            val checks = c.json?.getAsJsonArray("check_list")?.map { it.asJsonObject } ?: emptyList()
            val fails = checks.filter { refusal(c, me, it.int("product_id"), it.int("change_price")) != null }
            obj("total_cnt" to checks.size, "success_cnt" to checks.size - fails.size, "fail_cnt" to fails.size,
                "fail_item_list" to fails.map { applyItem(c, it.int("product_id"), it.int("change_price")) })
        }

        // BatchChangeApi.applyBatchChange(BatchChangeApplyBody{trade_type, product_id, item_id, product_size_option_id, price}):
        // one listing repriced; a refused price answers is_success false with the reason
        r.post("/api/v3/order/trade-history/change-product-batch") { c ->
            val me = c.member()
            val id = c.int("product_id")
            val price = c.int("price")
            val reason = refusal(c, me, id, price)
            if (reason == null) {
                c.state.row("products", id)!!.put("price", price).put("updated_at", State.format(State.now()))
            }
            obj("is_success" to (reason == null), "message" to reason, "item_info" to applyItem(c, id, price))
        }
    }

    /** Why [price] may not become listing [id]'s price (TradeRoutes' rules), or null when it may. */
    private fun refusal(c: Call, me: JsonObject, id: Int, price: Int): String? = try {
        val p = TradeRoutes.myOpenListing(c, me, id)
        TradeRoutes.checkPrice(price)
        TradeRoutes.opposite(c, me, p)?.takeIf { best ->
            if (p.str("type") == "buy") price >= best.int("price") else price <= best.int("price")
        }?.let { "${won(it.int("price"))}에 바로 거래할 수 있는 가격입니다." }
    } catch (e: ApiError) {
        e.message
    }

    private fun applyItem(c: Call, id: Int, price: Int): JsonObject {
        val p = c.state.row("products", id)
        val item = c.state.row("items", p?.int("item_id"))
        return obj("product_id" to id, "item_id" to p?.int("item_id"), "image_path" to c.url(item?.str("image_path")),
            "item_bg_color" to item?.str("bg_color"), "item_name" to item?.str("name_kor"),
            "size" to item?.let { Market.sizeName(it, p?.intOrNull("size_id")) }?.str("kor_name"), "model_no" to item?.str("model_no"),
            "change_price" to price, "display_change_price" to won(price))
    }

    private fun row(c: Call, me: JsonObject, p: JsonObject): JsonObject {
        val s = c.state
        val item = s.row("items", p.int("item_id"))
        val buy = p.str("type") == "buy"
        val best = TradeRoutes.opposite(c, me, p)?.int("price")
        val last = Market.lastTrade(s, p.int("item_id"))
        return obj(
            "base_info" to obj("trade_type" to p.str("type"), "product_id" to p.int("id"), "item_id" to p.int("item_id"),
                "product_size_option_id" to p.intOrNull("size_id"), "inventory_id" to p.intOrNull("inventory_id"),
                "is_secondary" to (p.int("product_grade") == 1)),
            "item_info" to obj("item_id" to p.int("item_id"), "image_path" to c.url(item?.str("image_path")),
                "item_bg_color" to item?.str("bg_color"), "item_name" to item?.str("name_kor"),
                "size" to item?.let { Market.sizeName(it, p.intOrNull("size_id")) }?.str("kor_name"),
                "model_no" to item?.str("model_no"), "display_inventory_id" to p.intOrNull("inventory_id")?.toString()),
            "product_price_info" to obj("price" to p.int("price"), "display_price" to won(p.int("price")),
                "min_max_title" to if (buy) "즉시 구매가" else "즉시 판매가", "min_max_price" to best, "display_min_max_price" to won(best),
                "recent_trade_title" to "최근 거래가", "display_recent_trade_price" to won(last),
                "trade_now_price" to best, "min_inputable_price" to TradeRoutes.MIN_PRICE, "max_inputable_price" to TradeRoutes.MAX_PRICE),
            "propose_info" to obj("show_proposed_component" to (last != null), "proposed_amt" to last,
                "plus_price" to TradeRoutes.PRICE_UNIT, "minus_price" to -TradeRoutes.PRICE_UNIT),
        )
    }
}
