/*
 * Stands in for the app's backend server (not rebuilt): a member's own listings (`products`, sell = ask,
 * buy = bid) repriced and matched (HistoryRoutes deletes them): the change-price metadata and price check, the opposite side's
 * best listing, immediate buy (payment/pay) and immediate sell (payment/sell) that create a trade in
 * `orders`, and the auto lowest-ask price. Payment is no real payment: the card and
 * address on file are checked and the trade is recorded.
 *
 * Listing fields used besides Market's: updated_at, lowest_sell_bid_auto_price. Order fields added:
 * buy_product_id, sell_product_id, card_id, address_id, bank_account_id.
 *
 * Also the contents list (`contents` record: banners, categories, sort filters; `contents_posts` table) and the price
 * trend report (`trend_report` record: title, tabs with their categories; ranks and scores from `orders`).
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
import standin.server.list
import standin.server.obj
import standin.server.page
import standin.server.put
import standin.server.str
import standin.server.won

object TradeRoutes : RouteArea {
    /** Prices go in steps of this many won. */
    const val PRICE_UNIT = 1_000

    /** The lowest price a listing may have. */
    const val MIN_PRICE = 10_000

    const val MAX_PRICE = 100_000_000

    override fun register(r: Router) {
        // TrendReportApi.getTrendMeta() -> TrendReportMeta{title, tab_list, bottom_title} from the `trend_report` record
        r.get("/api/v3/product/item/trend-meta") { c ->
            val rec = c.state.record("trend_report")
            obj("title" to rec.str("title"), "bottom_title" to rec.str("bottom_title"),
                "tab_list" to rec.list("tabs").map { t -> obj("id" to t.str("id"), "name" to t.str("name"),
                    "sub_title" to t.str("sub_title"), "update_time" to State.format(State.now().withMinute(0).withSecond(0))) })
        }

        // TrendReportApi.getTrendReport(id) -> TrendReportResponse{list}: the tab's categories' items ranked by their
        // trades of the last 30 days, each with its rank and last-trade change as its score (rising = trending)
        r.get("/api/v3/product/item/trends") { c ->
            val tab = c.state.record("trend_report").list("tabs").firstOrNull { it.str("id") == c.param("id") }
                ?: fail(510, "존재하지 않는 리포트입니다.")
            val cats = tab.getAsJsonArray("category_ids")?.map { it.asInt }?.toSet() ?: emptySet()
            val items = c.state.table("items").filter { cats.isEmpty() || it.int("category_id") in cats }
            obj("list" to Market.ranking(c.state, items).take(tab.int("size", 10)).mapIndexed { i, item ->
                val ratio = Market.changeRatio(c.state, item.int("id"))
                Market.itemCard(c, item).put("current_rank", (i + 1).toString()).put("is_trending", ratio > 0)
                    // every size with the member's alert ids (the alert sheet), and the row's alert mark
                    .put("favorites", SearchRoutes.sizeOptions(c, item))
                    .put("item_option", obj("is_favorite" to Market.favorites(c.state, c.customer, item.int("id")).isNotEmpty()))
                    .put("score_info", obj("title" to "시세 변동", "score" to "%+.1f%%".format(ratio),
                        "color" to if (ratio > 0) "#E53935" else "#1E88E5", "is_vital" to (ratio >= 10)))
            })
        }

        // ContentsApi.getContentsBanners() -> ContentsBannerResponse{main_banners, categories, filters}
        r.get("/api/v3/content/post/get-contents-banners") { c ->
            val rec = c.state.record("contents")
            obj("main_banners" to rec.list("main_banners").map { b -> b.deepCopy().put("image_path", c.url(b.str("image_path"))) },
                "categories" to rec.get("categories"), "filters" to rec.get("filters"))
        }

        // ContentsApi.getContentsList(category_id, page, sort) -> ContentsResponse: category 0 is every post; sort
        // "view" puts the most viewed first, any other the newest first
        r.get("/api/v3/content/post/get-contents-list") { c ->
            val category = c.int("category_id")
            val posts = c.state.table("contents_posts").filter { category == 0 || it.int("category_id") == category }
            val sorted = if (c.param("sort") == "view") posts.sortedByDescending { it.int("views") } else posts.sortedByDescending { it.str("created_at") }
            val rows = sorted.map { obj("id" to it.int("id"), "title" to it.str("title"), "board_full_name" to it.str("board_full_name"),
                "deep_link" to it.str("deep_link"), "image_path" to c.url(it.str("image_path"))) }
            page(rows, c.int("page", 1), 20, "last_content_no" to (sorted.lastOrNull()?.int("id") ?: 0))
        }

        // HistoryApi.fetchChangeProductPriceMetadata(product_id) -> ChangePriceMetadataResponse
        r.get("/api/v3/product/product/get-change-product-price-metadata") { c ->
            val me = c.member()
            metadata(c, myOpenListing(c, me, c.int("product_id")))
        }

        // InventoryApi.checkSellBidPrice(item_id, product_id, price, type) -> InventoryDetailedCheckSellBidPriceResponse:
        // is_popup 1 warns about a price far off the last trade (a sell 30% under it, a buy 30% over it)
        r.get("/api/v3/order/order/save-product-check") { c ->
            val me = c.member()
            val p = myOpenListing(c, me, c.int("product_id"))
            val price = c.int("price")
            checkPrice(price)
            val item = c.state.row("items", p.int("item_id"))
            val last = Market.lastTrade(c.state, p.int("item_id"))
            val sell = p.str("type") == "sell"
            val warn = last != null && (if (sell) price < last * 0.7 else price > last * 1.3)
            obj("is_popup" to if (warn) 1 else 0, "price" to won(price),
                "title" to if (warn) "최근 거래가와 차이가 큰 가격입니다" else null,
                "message" to if (warn) "최근 거래가는 ${won(last)}입니다. 이 가격으로 ${if (sell) "판매" else "구매"} 입찰가를 변경할까요?" else null,
                "type" to p.str("type"), "item_brand" to Market.brand(c.state, item?.intOrNull("brand_id"))?.str("name_eng"),
                "item_name" to item?.str("name_kor"))
        }

        // InventoryApi.saveItemBtnHistory(ChangePriceSaveItemHistoryBody{item_id, price, type}): a click log
        r.post("/api/v3/product/product/save-item-btn-history") { c ->
            val me = c.member()
            c.state.insert("item_btn_history", obj("customer_id" to me.int("id"), "item_id" to c.int("item_id"),
                "price" to c.int("price"), "type" to c.param("type"), "created_at" to State.format(State.now())))
            obj("is_popup" to 0)
        }

        // HistoryApi.fetchBidOrderInfo / fetchSellOrderInfo(type, product_id[, bid_order_id]): the opposite side's
        // best listing for the member's listing (type=buy: the lowest ask to buy, type=sell: the highest bid to sell to)
        r.get("/api/v3/order/order/get-mybid-order-info") { c ->
            val me = c.member()
            val p = myOpenListing(c, me, c.int("product_id"))
            if (c.param("type") == "sell") sellInfo(c, me, p) else buyInfo(c, me, p)
        }

        // InventoryApi.setPriceChangeProduct(ChangeBidPriceBody{product_id, price}) -> AmplitudeResponse
        r.put("/api/v3/order/order/set-price-change-product") { c ->
            val me = c.member()
            val p = myOpenListing(c, me, c.int("product_id"))
            val price = c.int("price")
            checkPrice(price)
            opposite(c, me, p)?.let { best ->
                val crosses = if (p.str("type") == "buy") price >= best.int("price") else price <= best.int("price")
                if (crosses) fail(510, "${won(best.int("price"))}에 바로 거래할 수 있는 가격입니다. 즉시 거래로 진행해 주세요.", "입찰가 변경")
            }
            p.put("price", price).put("updated_at", State.format(State.now()))
            obj("amplitude_info" to amplitudeInfo(c, p))
        }

        // HistoryApi.payImmediateBuy(BuyImmediatelyBody): buys the ask product_id at its price with the member's
        // card and address; the member's bid pre_bid_order_id, when given, is used up by the purchase
        r.post("/api/v3/order/payment/pay") { c ->
            val me = c.member()
            val s = c.state
            val ask = s.row("products", c.int("product_id"))
            if (ask == null || ask.str("type") != "sell" || ask.str("status") != "bidding" || ask.int("customer_id") == me.int("id")) {
                fail(510, "이미 판매되었거나 구매할 수 없는 상품입니다.", "즉시 구매")
            }
            if (c.int("price") != ask.int("price")) fail(510, "판매 가격이 변경되었습니다. 가격을 다시 확인해 주세요.", "즉시 구매")
            val card = s.table("payment_cards").firstOrNull { it.int("customer_id") == me.int("id") && it.int("id") == c.int("card_id") }
                ?: s.table("payment_cards").firstOrNull { it.int("customer_id") == me.int("id") && it.int("is_default") == 1 }
                ?: fail(510, "결제 카드를 먼저 등록해 주세요.", "결제 수단")
            val address = myAddress(c, me, c.int("customer_address_id")) ?: fail(510, "배송지를 먼저 등록해 주세요.", "배송지")
            val bid = c.param("pre_bid_order_id")?.toIntOrNull()?.let { s.row("products", it) }
                ?.takeIf { it.int("customer_id") == me.int("id") && it.str("type") == "buy" && it.str("status") == "bidding" }
            val order = trade(c, buyer = me.int("id"), seller = ask.int("customer_id"), taken = ask, own = bid)
            order.put("card_id", card.int("id")).put("address_id", address.int("id"))
            obj("order_id" to order.int("id"), "order_opt_id" to order.int("order_opt_id"), "price" to order.int("price"),
                "amplitude_info" to amplitudeInfo(c, ask))
        }

        // HistoryApi.sellImmediately(SellImmediatelyBody): sells to the bid product_id at its price, paid out to the
        // member's bank account; the member's ask pre_product_id, when given, is used up by the sale
        r.post("/api/v3/order/payment/sell") { c ->
            val me = c.member()
            val s = c.state
            val bid = s.row("products", c.int("product_id"))
            if (bid == null || bid.str("type") != "buy" || bid.str("status") != "bidding" || bid.int("customer_id") == me.int("id")) {
                fail(510, "이미 거래되었거나 판매할 수 없는 입찰입니다.", "즉시 판매")
            }
            if (c.int("price") != bid.int("price")) fail(510, "구매 입찰가가 변경되었습니다. 가격을 다시 확인해 주세요.", "즉시 판매")
            val bank = s.table("bank_accounts").firstOrNull { it.int("customer_id") == me.int("id") }
                ?: fail(510, "정산 받을 계좌를 먼저 등록해 주세요.", "정산 계좌")
            val ask = c.param("pre_product_id")?.toIntOrNull()?.let { s.row("products", it) }
                ?.takeIf { it.int("customer_id") == me.int("id") && it.str("type") == "sell" && it.str("status") == "bidding" }
            val order = trade(c, buyer = bid.int("customer_id"), seller = me.int("id"), taken = bid, own = ask)
            order.put("bank_account_id", bank.int("id"))
            obj("order_id" to order.int("id"), "order_opt_id" to order.int("order_opt_id"), "price" to order.int("price"),
                "amplitude_info" to amplitudeInfo(c, bid))
        }

        // HistoryApi.fetchLowestSellBidAutoProduct(product_id) -> LowestSellBidAutoResponse: the member's ask, whose
        // price the auto price must stay under, and the floor it may follow the lowest other ask down to
        r.get("/api/v3/product/product/get-lowest-sell-bid-auto-product") { c ->
            val p = myOpenAsk(c)
            obj("price" to p.int("price"), "lowest_sell_bid_auto_price" to p.int("lowest_sell_bid_auto_price"),
                "description" to "다른 판매자가 더 낮은 가격에 입찰하면 설정한 가격까지 ${won(PRICE_UNIT)}씩 자동으로 낮춰 최저 판매가를 유지합니다.",
                "limit_min_price" to MIN_PRICE, "unit_price" to PRICE_UNIT, "amplitude_info" to amplitudeInfo(c, p))
        }

        // HistoryApi.saveLowestSellBidAutoPrice(SaveLowestSellBidAutoPriceBody{product_id, lowest_sell_bid_auto_price})
        r.post("/api/v3/order/order/save-lowest-sell-bid-auto-price") { c ->
            val p = myOpenAsk(c)
            val price = c.int("lowest_sell_bid_auto_price")
            checkPrice(price)
            if (price >= p.int("price")) fail(510, "현재 판매 입찰가(${won(p.int("price"))})보다 낮은 가격을 입력해 주세요.", "자동 최저 판매가")
            p.put("lowest_sell_bid_auto_price", price).put("updated_at", State.format(State.now()))
            obj("msg" to "${won(price)}까지 자동으로 최저 판매가를 유지합니다.")
        }

        // HistoryApi.deleteLowestSellBidAuto(product_id)
        r.delete("/api/v3/order/order/del-lowest-sell-bid-auto") { c ->
            val p = myOpenAsk(c)
            p.put("lowest_sell_bid_auto_price", 0).put("updated_at", State.format(State.now()))
            obj("msg" to "자동 최저 판매가 설정을 해제했습니다.")
        }
    }

    /** The member's listing [id] that is still open, else a 510 naming why. */
    fun myOpenListing(c: Call, me: JsonObject, id: Int): JsonObject {
        val p = c.state.row("products", id)
        if (p == null || p.int("customer_id") != me.int("id")) fail(510, "입찰 정보를 찾을 수 없습니다.", "입찰")
        if (p.str("status") != "bidding") fail(510, "이미 거래가 체결되었거나 삭제된 입찰입니다.", "입찰")
        return p
    }

    /** The member's open ask named by product_id, else a 510. */
    private fun myOpenAsk(c: Call): JsonObject {
        val p = myOpenListing(c, c.member(), c.int("product_id"))
        if (p.str("type") != "sell") fail(510, "판매 입찰에만 설정할 수 있습니다.", "자동 최저 판매가")
        return p
    }

    fun checkPrice(price: Int) {
        if (price < MIN_PRICE) fail(510, "${won(MIN_PRICE)} 이상 입력해 주세요.", "가격 확인")
        if (price > MAX_PRICE) fail(510, "${won(MAX_PRICE)} 이하로 입력해 주세요.", "가격 확인")
        if (price % PRICE_UNIT != 0) fail(510, "${won(PRICE_UNIT)} 단위로 입력해 주세요.", "가격 확인")
    }

    /** Other members' open listings on the other side of [p] (same item, size and grade), best first. */
    fun others(c: Call, me: JsonObject, p: JsonObject): List<JsonObject> {
        val side = if (p.str("type") == "buy") "sell" else "buy"
        val rows = Market.open(c.state, side, p.int("item_id"), p.intOrNull("size_id"), p.int("product_grade"))
            .filter { it.int("customer_id") != me.int("id") }
        return if (side == "sell") rows.sortedBy { it.int("price") } else rows.sortedByDescending { it.int("price") }
    }

    fun opposite(c: Call, me: JsonObject, p: JsonObject): JsonObject? = others(c, me, p).firstOrNull()

    /** Other members' listings on [p]'s own side, best first (the competition). */
    private fun rivals(c: Call, me: JsonObject, p: JsonObject): List<JsonObject> {
        val rows = Market.open(c.state, p.str("type") ?: "sell", p.int("item_id"), p.intOrNull("size_id"), p.int("product_grade"))
            .filter { it.int("customer_id") != me.int("id") }
        return if (p.str("type") == "sell") rows.sortedBy { it.int("price") } else rows.sortedByDescending { it.int("price") }
    }

    private fun myAddress(c: Call, me: JsonObject, id: Int): JsonObject? {
        val mine = c.state.table("addresses").filter { it.int("customer_id") == me.int("id") }
        return mine.firstOrNull { it.int("id") == id } ?: mine.firstOrNull { it.int("is_default") == 1 } ?: mine.firstOrNull()
    }

    private fun metadata(c: Call, p: JsonObject): JsonObject {
        val s = c.state
        val me = c.member()
        val item = s.row("items", p.int("item_id"))
        val buy = p.str("type") == "buy"
        val lowestAsk = Market.open(s, "sell", p.int("item_id"), p.intOrNull("size_id"), p.int("product_grade"))
            .filter { it.int("customer_id") != me.int("id") }.minOfOrNull { it.int("price") }
        val highestBid = Market.open(s, "buy", p.int("item_id"), p.intOrNull("size_id"), p.int("product_grade"))
            .filter { it.int("customer_id") != me.int("id") }.maxOfOrNull { it.int("price") }
        val last = Market.lastTrade(s, p.int("item_id"))
        val rival = rivals(c, me, p).firstOrNull()?.int("price")
        val quick = if (buy) rival?.plus(PRICE_UNIT) else rival?.minus(PRICE_UNIT)
        val type = when {
            p.intOrNull("inventory_id") != null -> "inventory"
            p.int("product_grade") == 1 -> "secondary"
            p.int("product_grade") == 2 -> "preowned"
            else -> "normal"
        }
        return obj(
            "deal_type" to p.str("type"), "type" to type, "product_id" to p.int("id"), "bid_order_id" to p.int("id"),
            "price" to p.int("price"), "minus_price" to -PRICE_UNIT, "plus_price" to PRICE_UNIT,
            "immediately_buy_price" to (lowestAsk ?: 0), "immediately_sell_price" to (highestBid ?: 0),
            "quick_change_price" to quick?.takeIf { it >= MIN_PRICE }, "max_inputable_price" to MAX_PRICE, "min_inputable_price" to MIN_PRICE,
            "item_id" to p.int("item_id"),
            "reference" to listOf(
                obj("title" to "즉시 구매가", "description" to (won(lowestAsk) ?: "-"), "ratio" to 0, "is_custody" to 0),
                obj("title" to "즉시 판매가", "description" to (won(highestBid) ?: "-"), "ratio" to 0, "is_custody" to 0),
                obj("title" to "최근 거래가", "description" to (won(last) ?: "-"), "ratio" to Market.changeRatio(s, p.int("item_id")), "is_custody" to 0),
            ),
            "show_proposed_component" to if (last != null) 1 else 0, "proposed_amt" to (last ?: 0),
            "proposed_description" to (last?.let {
                listOf(
                    obj("gte_amt" to 0, "lte_amt" to it * 9 / 10, "description" to "최근 거래가보다 낮은 가격이에요"),
                    obj("gte_amt" to it * 9 / 10, "lte_amt" to it * 11 / 10, "description" to "최근 거래가와 비슷한 가격이에요"),
                    obj("gte_amt" to it * 11 / 10, "lte_amt" to MAX_PRICE, "description" to "최근 거래가보다 높은 가격이에요"),
                )
            } ?: emptyList<Any>()),
            "proposed_message" to obj("when_input_under_min_price" to "${won(MIN_PRICE)}보다 낮은 가격은 입력할 수 없어요",
                "when_input_immediately_sell_price" to if (buy) "즉시 구매할 수 있는 가격이에요" else "즉시 판매할 수 있는 가격이에요"),
            "item_category" to Market.topCategory(s, item?.intOrNull("category_id"))?.str("name_kor"),
            "item_brand" to Market.brand(s, item?.intOrNull("brand_id"))?.str("name_eng"),
            "item_name" to item?.str("name_kor"), "shipping_type" to "일반배송", "item_image" to c.url(item?.str("image_path")),
            "product_size_option_name" to item?.let { Market.sizeName(it, p.intOrNull("size_id")) }?.str("kor_name"),
            "lowest_sell_bid_auto_price" to p.int("lowest_sell_bid_auto_price"),
        )
    }

    private fun buyInfo(c: Call, me: JsonObject, p: JsonObject): JsonObject {
        val ask = others(c, me, p).takeIf { p.str("type") == "buy" }?.firstOrNull()
        val card = c.state.table("payment_cards").firstOrNull { it.int("customer_id") == me.int("id") && it.int("is_default") == 1 }
        return obj("type" to "buy", "product_id" to ask?.int("id"), "bid_order_id" to p.int("id"), "is_confirm" to 1, "is_insurance" to 0,
            "card_id" to (card?.int("id") ?: 0), "price" to ask?.int("price"), "product_size_option_id" to p.int("size_id"),
            "customer_address_id" to (myAddress(c, me, 0)?.int("id") ?: 0),
            "immediately_order_toast_message" to ask?.let { "${won(it.int("price"))}에 즉시 구매했습니다." })
    }

    private fun sellInfo(c: Call, me: JsonObject, p: JsonObject): JsonObject {
        val bid = others(c, me, p).takeIf { p.str("type") == "sell" }?.firstOrNull()
        val bank = c.state.table("bank_accounts").firstOrNull { it.int("customer_id") == me.int("id") }
        val card = c.state.table("payment_cards").firstOrNull { it.int("customer_id") == me.int("id") && it.int("is_default") == 1 }
        return obj("type" to "sell", "item_id" to p.int("item_id"), "product_id" to bid?.int("id"), "product_size_option_id" to p.int("size_id"),
            "seller_bank_id" to (bank?.int("bank_id") ?: 0), "price" to bid?.int("price"), "penalty_payment_batch_id" to (card?.int("id") ?: 0),
            "customer_address_id" to (myAddress(c, me, 0)?.int("id") ?: 0),
            "immediately_order_toast_message" to bid?.let { "${won(it.int("price"))}에 즉시 판매했습니다." })
    }

    /**
     * Records a trade at the price of [taken] (the other member's listing) and closes it, with [own] (the
     * member's listing on the other side, when given) used up by it.
     */
    private fun trade(c: Call, buyer: Int, seller: Int, taken: JsonObject, own: JsonObject?): JsonObject {
        val now = State.format(State.now())
        val orderId = c.state.nextId("orders")
        val listings = listOfNotNull(taken, own)
        val order = c.state.insert("orders", obj("id" to orderId, "order_opt_id" to orderId, "buyer_id" to buyer, "seller_id" to seller,
            "item_id" to taken.int("item_id"), "size_id" to taken.int("size_id"), "price" to taken.int("price"), "status" to "paid",
            "buy_product_id" to listings.firstOrNull { it.str("type") == "buy" }?.int("id"),
            "sell_product_id" to listings.firstOrNull { it.str("type") == "sell" }?.int("id"), "created_at" to now))
        listings.forEach { it.put("status", "ordered").put("order_id", orderId).put("updated_at", now) }
        return order
    }

    /** The listing as the app's analytics read it (AmplitudeInfo). */
    fun amplitudeInfo(c: Call, p: JsonObject): JsonObject {
        val s = c.state
        val item = s.row("items", p.int("item_id"))
        val brand = Market.brand(s, item?.intOrNull("brand_id"))
        val category = Market.category(s, item?.intOrNull("category_id"))
        return obj("brand_id" to brand?.int("id"), "brand_name" to brand?.str("name_eng"), "brand_name_kor" to brand?.str("name_kor"),
            "category_id" to category?.int("id"), "category_name" to category?.str("name_kor"), "item_id" to item?.int("id"),
            "item_name" to item?.str("name_kor"), "option" to item?.let { Market.sizeName(it, p.intOrNull("size_id")) }?.str("kor_name"),
            "bid_price" to p.int("price"), "product_type" to p.int("product_grade"))
    }
}
