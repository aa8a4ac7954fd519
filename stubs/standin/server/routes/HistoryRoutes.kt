/*
 * Stands in for the app's backend server (not rebuilt): the trade history lists (buy / sell / storage tabs), the
 * order detail, deleting a bid and the buy-now-pay-later progress of an order (HistoryApi.fetchTradeHistoryList /
 * fetchTradeHistory, MyPageApi.getCustomerOrderDetail, deleteBid, getBnplProgress).
 *
 * Everything is computed from the shared tables products (bids and asks), orders (trades) and inventory (stored
 * items); deleting a bid marks its product "cancel", so later lists and counts leave it out. Tabs: buy and sell
 * have bid (open bids), order (trades not done) and end (done trades); inventory has wait (not yet stored) and
 * sale (stored). A tab's rows show a status (a trade not done: "발송 대기" until the seller registers an invoice, then
 * "배송 중"), and the list offers those statuses as its status filter (select_filter order_status_filter, "all" first).
 * A BNPL order is paid in four equal parts, every 14 days from the order date.
 *
 * The sale detail (type sell): a trade waits to be shipped (order_status 20, "발송 대기") until the seller registers
 * an invoice (30, "배송 중"); a sell bid shows the card its penalty is charged to (penalty_card_id, else the member's
 * default card; AccountApi.changePenaltyCard) and whether the seller asked for the inspection centre's CS check
 * (cs_center_applied; HistoryApi.saveProductConfirmCsApplied). Both changes take an open bid of the member only.
 *
 * Shipping a sold item to the inspection centre (DeliveryApi): the ways to ship (B courier, C convenience store),
 * the courier list and guide of the record history_delivery{companies[{name,kcp}], description[], guide_images[],
 * use_fee_info}, and the invoice a seller registers or changes, kept on the trade (delivery_code, delivery_no,
 * pre_order_no, delivery_type B|C); a convenience-store booking gets a reservation number the seller shows at the store.
 *
 * A stored item (inventory{id, customer_id, item_id, size_id, status stored|inspecting}) shows its status, the
 * product, the member's open ask on it (forwarding product), its inspection photos and the return address (the one
 * chosen for it, return_address_id, else the member's default address).
 * Applying for storage starts from a product: InventoryApi.searchPreInventory finds catalogue items by name or model
 * number, or without a keyword lists the items the member has bought.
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
import standin.server.list
import standin.server.obj
import standin.server.page
import standin.server.put
import standin.server.str
import standin.server.won

object HistoryRoutes : RouteArea {
    private const val PAGE = 20
    private const val BNPL_PARTS = 4
    private const val BNPL_DAYS = 14L

    private val TABS = linkedMapOf(
        "buy" to listOf("bid" to "입찰 중", "order" to "진행 중", "end" to "종료"),
        "sell" to listOf("bid" to "입찰 중", "order" to "진행 중", "end" to "종료"),
        "inventory" to listOf("wait" to "입고 대기", "sale" to "보관 중"),
    )

    override fun register(r: Router) {
        // trade_type, tab_type, page, search_keyword: the tabs' summaries (with live counts) and one page of rows
        r.get("/api/v3/order/trade-history/list") { c -> list(c) }
        r.get("/api/v3/order/trade-history/fetch-list") { c -> list(c) }

        // product_id, type, order_id?: a trade when order_id is given, else the member's own bid
        r.get("/api/v3/user/mypage/get-customer-order-detail") { c -> detail(c) }

        // product_id, penalty_payment_batch_id: the card an open sell bid's penalty is charged to
        r.put("/api/v3/order/order/change-penalty-card") { c ->
            val bid = openSellBid(c, c.int("product_id"))
            val card = c.state.row("payment_cards", c.int("penalty_payment_batch_id"))
            if (card == null || card.int("customer_id") != c.member().int("id")) fail(510, "결제 카드를 찾을 수 없습니다.")
            bid.put("penalty_card_id", card.int("id"))
            obj("msg" to "패널티 결제 카드가 변경되었습니다.", "id" to card.int("id"), "penalty" to penaltyText(card))
        }

        // {product_id, product_center_applied}: whether an open sell bid asks for the centre's CS check
        r.post("/api/v3/product/product/save-product-confirm-cs-applied") { c ->
            val body = c.json ?: JsonObject()
            openSellBid(c, body.int("product_id")).put("cs_center_applied", if (body.int("product_center_applied") == 1) 1 else 0)
            obj("msg" to "변경되었습니다.")
        }

        r.delete("/api/v3/order/order/del-bid") { c ->
            val me = c.member()
            val product = c.state.row("products", c.int("product_id"))
            if (product == null || product.int("customer_id") != me.int("id") || product.str("type") != c.param("type")) {
                fail(510, "입찰 내역을 찾을 수 없습니다.")
            }
            if (product.str("status") != "bidding") fail(510, "이미 종료된 입찰입니다.")
            product.put("status", "cancel")
            obj("amplitude_info" to amplitude(c, product))
        }

        // order_id, customer_address_id, change_type?, order_opt_id?: the buyer's delivery address of an open trade
        r.put("/api/v3/order/order/change-order-delivery-info") { c ->
            val me = c.member()
            if (c.param("change_type") == "inventory") return@put storedItemReturnAddress(c)
            val order = c.state.row("orders", c.int("order_id"))
            if (order == null || order.int("buyer_id") != me.int("id")) fail(510, "주문 내역을 찾을 수 없습니다.")
            if (order.str("status") == "done") fail(510, "배송이 끝난 주문은 배송지를 변경할 수 없습니다.")
            val address = c.state.row("addresses", c.int("customer_address_id"))
            if (address == null || address.int("customer_id") != me.int("id")) fail(510, "배송지를 선택해 주세요.")
            order.put("address_id", address.int("id"))
            null
        }

        // --- shipping to the inspection centre ---

        r.get("/api/v3/user/mypage/get-delivery-company-select") { c ->
            sellerTrade(c, c.int("order_id"))
            obj("list" to listOf(
                obj("type" to "B", "icon" to null, "title" to "택배 발송", "description" to "직접 택배사에 접수하고 송장번호를 입력합니다.", "is_enabled" to 1),
                obj("type" to "C", "icon" to null, "title" to "편의점 발송", "description" to "편의점 택배로 접수합니다.", "is_enabled" to 1),
            ))
        }

        // order_id, order_opt_id, type (B courier | C convenience store), is_edit
        r.get("/api/v3/user/mypage/get-delivery-company-info") { c ->
            val order = preInventoryShipment(c) ?: sellerTrade(c, c.int("order_id"))
            val guide = c.state.record("history_delivery")
            val item = c.state.row("items", order.int("item_id")) ?: JsonObject()
            val store = c.param("type") == "C"
            if (store && order.str("pre_order_no") == null) order.put("pre_order_no", "%04d %04d".format(order.int("id"), order.int("order_opt_id")))
            obj(
                "item_info" to obj(
                    "display_order_opt_id" to displayId(order), "image_path" to Market.itemCard(c, item).str("image_path"),
                    "bg_color" to item.str("bg_color"), "product_grade" to 0, "item_name" to item.str("name_kor"),
                    "model_no" to item.str("model_no"), "size" to Market.sizeName(item, order.int("size_id"))?.str("kor_name"),
                ),
                "guide_images" to if (store) guide.get("guide_images") else null,
                "use_fee_info" to if (store) guide.str("use_fee_info") else null,
                "pre_order_no" to if (store) order.str("pre_order_no") else null,
                "description" to guide.get("description"),
                "etc_info" to if (store) guide.get("etc_info") else emptyList<Any>(),
                "delivery_company_list" to if (store) emptyList<Any>() else guide.get("companies"),
            )
        }

        r.post("/api/v3/user/mypage/regist-delivery-info") { c -> register(c, convenience = false) }
        r.post("/api/v3/order/order/send-product-others") { c -> register(c, convenience = true) }

        r.post("/api/v3/order/order/change-delivery-info") { c ->
            val order = preInventoryShipment(c) ?: sellerTrade(c, c.int("order_id"))
            if (order.str("delivery_no") == null) fail(510, "등록된 발송 정보가 없습니다.")
            // a parcel booked at a convenience store changes under the store's rules (booking number, any courier)
            if (order.str("delivery_type") == "C") storeInvoice(c, order) else invoice(c, order)
            obj("result_msg" to "발송 정보가 변경되었습니다.")
        }

        // pre_order_no: the courier's invoice once the convenience store has taken the parcel
        r.get("/api/v3/user/mypage/get-delivery-reception-info") { c ->
            val me = c.member()
            val no = c.param("pre_order_no")
            val order = c.state.table("orders").firstOrNull { it.int("seller_id") == me.int("id") && it.str("pre_order_no")?.replace(" ", "") == no }
                ?: fail(510, "예약번호를 확인해 주세요.")
            obj("delivery_no" to order.str("delivery_no"), "delivery_code" to order.str("delivery_code"),
                "message" to if (order.str("delivery_no") == null) "아직 접수되지 않았습니다." else null)
        }

        r.get("/api/v3/user/mypage/get-mypage-inventory") { c ->
            val me = c.member()
            val s = c.state
            val inv = s.row("inventory", c.int("inventory_id"))
            if (inv == null || inv.int("customer_id") != me.int("id")) fail(510, "보관 상품을 찾을 수 없습니다.")
            val item = s.row("items", inv.int("item_id")) ?: JsonObject()
            val card = Market.itemCard(c, item)
            val stored = inv.str("status") == "stored"
            val ask = s.table("products").firstOrNull {
                it.int("customer_id") == me.int("id") && it.str("type") == "sell" && it.str("status") == "bidding" &&
                    it.int("item_id") == inv.int("item_id") && it.int("size_id") == inv.int("size_id")
            }
            // the return address: the one chosen for this item, else the member's default
            val back = s.row("addresses", inv.int("return_address_id"))
                ?: s.table("addresses").filter { it.int("customer_id") == me.int("id") }.maxByOrNull { it.int("is_default") }
            // screen codes: 520 on sale (the member's open ask on it), 500 stored, 40 under inspection
            val code = if (!stored) 40 else if (ask != null) 520 else 500
            val web = "msoldoutapp://webview/url=https%3A%2F%2Flocalhost%2Finventory%2F"
            obj("dbdata" to obj(
                "inventory_id" to inv.int("id"), "display_id" to "INV%06d".format(inv.int("id")), "inventory_status" to if (stored) 2 else 1,
                "mypage_status_code" to code, "forwarding_product_id" to ask?.int("id"), "product_grade" to 0,
                "web_views" to obj("sell_bid_inventory" to "${web}sell%3Fid%3D${inv.int("id")}", "inventory_deprivation" to "${web}return%3Fid%3D${inv.int("id")}",
                    "change_bid_sell" to null, "product_pull_up" to "${web}pull-up%3Fid%3D${inv.int("id")}"),
                "confirm_rules" to obj("title" to "보관 판매 기준", "link" to "${web}rules"),
                // the inspection photos taken when the item was stored
                "confirm_result" to inv.getAsJsonArray("confirm_images")?.let { photos ->
                    obj("title" to "검수 결과", "confirm_image" to obj("title" to "검수 사진", "images" to photos.map { c.url(it.asString) }), "detail" to null)
                },
                "inventory_header_info" to obj(
                    "display_id" to "INV%06d".format(inv.int("id")), "display_status" to if (stored) "보관 중" else "검수 중",
                    "display_status_message" to if (stored) (if (ask == null) "판매 입찰을 등록할 수 있습니다." else "판매 입찰 중입니다.") else "검수가 끝나면 보관이 시작됩니다.",
                ),
                "item" to obj(
                    "item_id" to item.int("id"), "item_name_kor" to item.str("name_kor"), "item_name_eng" to item.str("name_eng"),
                    "item_image" to card.str("image_path"), "model_no" to item.str("model_no"), "brand_name" to card.str("brand_name"),
                    "brand_bg_color" to item.str("bg_color"), "size" to Market.sizeName(item, inv.int("size_id"))?.str("kor_name"),
                    "min_buy_price" to Market.lowestAsk(s, item.int("id"), inv.int("size_id")), "max_sell_price" to Market.highestBid(s, item.int("id"), inv.int("size_id")),
                ),
                // the market's prices for the size, and the member's ask when the item is on sale
                "price_info" to listOfNotNull(
                    obj("title" to "즉시 구매가", "description" to (won(Market.lowestAsk(s, item.int("id"), inv.int("size_id"))) ?: "-"), "ratio" to 0, "is_custody" to 0),
                    obj("title" to "즉시 판매가", "description" to (won(Market.highestBid(s, item.int("id"), inv.int("size_id"))) ?: "-"), "ratio" to 0, "is_custody" to 0),
                    ask?.let { obj("title" to "판매 입찰가", "description" to won(it.int("price")), "ratio" to 0, "is_custody" to 1) }),
                "inventory_return_info" to back?.let {
                    obj("receiver_name" to it.str("name"), "receiver_phone" to it.str("phone"), "receiver_zipcode" to it.str("zipcode"),
                        "receiver_addr" to it.str("addr"), "receiver_addr_detail" to it.str("addr_detail"), "receiver_addr_change_flag" to 1,
                        "description" to "보관 상품을 돌려받을 주소입니다.", "delivery_order_id" to inv.int("id"), "delivery_order_opt_id" to inv.int("id"))
                },
                "inquiry" to obj("title" to "보관 판매 문의", "link" to "msoldoutapp://customer_support"),
                "amplitude_info" to amplitude(c, obj("item_id" to inv.int("item_id"), "size_id" to inv.int("size_id"), "price" to (ask?.int("price") ?: 0))),
            ))
        }

        r.get("/api/v3/product/item/get-pre-inventory-list") { c ->
            val me = c.member()
            val s = c.state
            val keyword = c.param("keyword")?.trim().orEmpty()
            val items = if (keyword.isEmpty()) {
                val bought = s.table("orders").filter { it.int("buyer_id") == me.int("id") && it.str("status") == "done" }.map { it.int("item_id") }.toSet()
                s.table("items").filter { it.int("id") in bought }
            } else {
                s.table("items").filter {
                    listOf("name_kor", "name_eng", "model_no").any { k -> (it.str(k) ?: "").contains(keyword, true) }
                }
            }
            page(
                items.map { item ->
                    val card = Market.itemCard(c, item)
                    obj("id" to item.int("id"), "name_kor" to item.str("name_kor"), "name_eng" to item.str("name_eng"),
                        "image_path" to card.str("image_path"), "brand_color" to item.str("bg_color"), "deep_link" to Market.itemLink(s, item.int("id")),
                        "size_text" to null, "brand_name_eng" to card.str("brand_name_eng"), "model_no" to item.str("model_no"))
                },
                c.int("page", 1), PAGE,
                "sub_text" to if (keyword.isEmpty()) "최근 구매한 상품" else "검색 결과 ${items.size}건",
                "default_text" to null, "header_text" to "보관 판매할 상품을 찾아 주세요.",
                "link" to obj("introduce" to "msoldoutapp://webview/url=https%3A%2F%2Flocalhost%2Finventory", "report_url" to null),
                "default_image" to null,
            )
        }

        r.get("/api/v3/order/order/get-bnpl-progress") { c ->
            val me = c.member()
            val order = c.state.row("orders", c.int("order_id"))
            if (order == null || order.int("buyer_id") != me.int("id")) fail(510, "주문 내역을 찾을 수 없습니다.")
            val start = State.parseTime(order.str("created_at")) ?: State.now()
            val part = order.int("price") / BNPL_PARTS
            obj(
                "bnpl_org_code" to "standin", "customer_id" to me.int("id"), "display_order_id" to displayId(order),
                "total_payment_amt" to order.int("price"), "result_code" to "0000", "result_msg" to null,
                "payment_info" to (0 until BNPL_PARTS).map { i ->
                    val date = start.plusDays(BNPL_DAYS * i)
                    obj(
                        "payment_amt" to if (i == BNPL_PARTS - 1) order.int("price") - part * (BNPL_PARTS - 1) else part,
                        "is_payment" to if (date.isAfter(State.now())) 0 else 1,
                        "display_payment_date" to "%d.%02d.%02d".format(date.year, date.monthValue, date.dayOfMonth),
                    )
                },
            )
        }

        preInventory(r)
    }

    /** The rows of one tab of [type] for [me], newest first. */
    private fun rows(s: State, me: Int, type: String, tab: String): List<JsonObject> {
        val own = s.table("products").filter { it.int("customer_id") == me && it.str("type") == type && it.str("status") == "bidding" }
        val side = if (type == "buy") "buyer_id" else "seller_id"
        val trades = s.table("orders").filter { it.int(side) == me && it.str("status") != "cancel" }
        val stored = s.table("inventory").filter { it.int("customer_id") == me }
        val rows = when ("$type/$tab") {
            "buy/bid", "sell/bid" -> own
            "buy/order", "sell/order" -> trades.filter { it.str("status") != "done" }
            "buy/end", "sell/end" -> trades.filter { it.str("status") == "done" }
            "inventory/wait" -> stored.filter { it.str("status") != "stored" }
            "inventory/sale" -> stored.filter { it.str("status") == "stored" }
            else -> emptyList()
        }
        return rows.sortedByDescending { it.str("created_at") }
    }

    private fun list(c: Call): JsonObject {
        val me = c.member()
        val s = c.state
        val type = c.param("trade_type")?.takeIf { it in TABS } ?: "buy"
        val tab = c.param("tab_type")?.takeIf { t -> TABS.getValue(type).any { it.first == t } } ?: TABS.getValue(type).first().first
        val keyword = c.param("search_keyword")?.trim().orEmpty()
        val tabRows = rows(s, me.int("id"), type, tab).map { row(c, type, tab, it) }
            .filter { keyword.isEmpty() || (it.str("item_name") ?: "").contains(keyword, true) || (it.str("model_no") ?: "").contains(keyword, true) }
        // the status filter (order_status_filter): "all" or one of the statuses the tab's rows show
        val statuses = tabRows.mapNotNull { it.str("display_order_status") }.distinct()
        val status = c.param("order_status_filter")?.takeIf { it.isNotEmpty() && it != "all" }
        val rows = tabRows.filter { status == null || it.str("display_order_status") == status }
        val summary = TABS.map { (t, tabs) ->
            obj("type" to t, "color" to null, "data" to tabs.map { (key, title) ->
                obj("key" to key, "title" to title, "count" to rows(s, me.int("id"), t, key).size.toString(), "color" to null)
            })
        }
        return page(
            rows, c.int("page", 1), PAGE,
            "summary" to summary,
            "empty_info" to obj("title" to "거래 내역이 없습니다.", "message" to null, "deep_link" to null, "button_name" to null),
            "search_placeholder_text" to "모델명, 상품명으로 검색",
            "select_filter" to listOf(obj("key" to "order_status_filter", "title" to "진행 상태", "sub_title" to null,
                "list" to listOf(obj("key" to "all", "value" to "전체", "is_default" to 1)) +
                    statuses.map { obj("key" to it, "value" to it, "is_default" to 0) })),
            "period_text" to null,
        )
    }

    private fun row(c: Call, type: String, tab: String, r: JsonObject): JsonObject {
        val s = c.state
        val item = s.row("items", r.int("item_id")) ?: JsonObject()
        val card = Market.itemCard(c, item)
        val size = Market.sizeName(item, r.int("size_id"))?.str("kor_name")
        val isTrade = tab == "order" || tab == "end"
        val status = when {
            type == "inventory" -> if (r.str("status") == "stored") "보관 중" else "입고 대기"
            !isTrade -> "입찰 중"
            r.str("status") == "done" -> "거래 완료"
            r.str("delivery_no") != null -> "배송 중"
            else -> "발송 대기"
        }
        return obj(
            "product_id" to if (isTrade || type == "inventory") 0 else r.int("id"),
            "order_id" to if (isTrade) r.int("id") else 0, "order_opt_id" to if (isTrade) r.int("order_opt_id") else 0,
            "inventory_id" to if (type == "inventory") r.int("id") else 0,
            "item_link" to if (type == "inventory") "msoldoutapp://inventory/id=${r.int("id")}" else null,
            "display_order_id" to if (isTrade) displayId(r) else null,
            "item_id" to item.int("id"), "item_name" to item.str("name_kor"), "model_no" to item.str("model_no"),
            "item_image" to card.str("image_path"), "brand_name" to card.str("brand_name"), "brand_bg_color" to item.str("bg_color"),
            "option" to size, "order_amt" to r.int("price"), "min_price" to r.int("price"), "max_price" to r.int("price"),
            "product_grade" to r.int("product_grade"), "created_at" to r.str("created_at"), "order_date" to r.str("created_at"),
            "display_order_status" to status, "order_status" to if (r.str("status") == "done") 1 else 0,
            // the row's status line and price text
            "status_message_flag" to 1, "price_text" to won(r.int("price")),
            // a purchase's further links, behind the row's "more" arrow (is_expand_link 1): its instalment progress
            "tail_link" to if (type == "buy" && isTrade) listOf(obj("title" to "할부 결제 현황", "link" to "msoldoutapp://bnpl/id=${r.int("id")}", "is_expand_link" to 1)) else null,
        )
    }

    /** The signed-in member's sale that is still to be shipped, else 510. */
    private fun sellerTrade(c: Call, orderId: Int): JsonObject {
        val me = c.member()
        val order = c.state.row("orders", orderId)
        if (order == null || order.int("seller_id") != me.int("id")) fail(510, "주문 내역을 찾을 수 없습니다.")
        if (order.str("status") == "done") fail(510, "이미 거래가 끝난 주문입니다.")
        return order
    }

    /** Stores the courier and invoice number of the JSON body on [order], after checking them. */
    private fun invoice(c: Call, order: JsonObject) {
        val code = c.param("delivery_code")
        val no = c.param("delivery_no")?.filter { it.isDigit() }
        if (code == null || c.state.record("history_delivery").list("companies").none { it.str("kcp") == code }) fail(510, "택배사를 선택해 주세요.")
        if (no.isNullOrEmpty() || no.length !in 10..14) fail(510, "송장번호를 정확히 입력해 주세요.")
        order.put("delivery_code", code)
        order.put("delivery_no", no)
    }

    /** Stores the invoice of a parcel booked at a convenience store on [order], after checking its booking number. */
    private fun storeInvoice(c: Call, order: JsonObject) {
        if (order.str("pre_order_no")?.replace(" ", "") != c.param("pre_order_no")) fail(510, "예약번호를 확인해 주세요.")
        // the invoice the seller typed, looked up or scanned (the store's courier when no company code came with it)
        val no = c.param("delivery_no")?.filter { it.isDigit() }
        if (no.isNullOrEmpty() || no.length !in 10..14) fail(510, "송장번호를 정확히 입력해 주세요.")
        order.put("delivery_code", c.param("delivery_code")?.takeIf { it.isNotEmpty() } ?: "cvs")
        order.put("delivery_no", no)
    }

    private fun register(c: Call, convenience: Boolean): JsonObject {
        val order = sellerTrade(c, c.int("order_id"))
        if (order.str("delivery_no") != null) fail(510, "이미 발송 정보가 등록되었습니다.")
        if (convenience) storeInvoice(c, order) else invoice(c, order)
        order.put("delivery_type", if (convenience) "C" else "B")
        return obj("result_msg" to "발송 정보가 등록되었습니다.", "order_id" to order.int("id"), "order_opt_id" to order.int("order_opt_id"),
            "product_id" to 0, "delivery_no" to order.str("delivery_no"))
    }

    private fun displayId(order: JsonObject): String = "ORD%08d".format(order.int("id"))

    private fun detail(c: Call): JsonObject {
        val me = c.member()
        val s = c.state
        val type = c.param("type") ?: "buy"
        val orderId = c.int("order_id")
        val order = if (orderId > 0) s.row("orders", orderId) else null
        val product = if (order == null) s.row("products", c.int("product_id")) else null
        val mine = when {
            order != null -> order.int(if (type == "buy") "buyer_id" else "seller_id") == me.int("id")
            product != null -> product.int("customer_id") == me.int("id") && product.str("type") == type
            else -> false
        }
        if (!mine) fail(510, "주문 내역을 찾을 수 없습니다.")
        val r = order ?: product!!
        val item = s.row("items", r.int("item_id")) ?: JsonObject()
        val card = Market.itemCard(c, item)
        val price = r.int("price")
        // a sale not yet shipped waits for the seller's invoice
        val toShip = type == "sell" && order != null && r.str("status") != "done" && r.str("delivery_no") == null
        val status = when {
            order == null -> if (r.str("status") == "bidding") "${type}_bidding" else "${type}_cancel"
            r.str("status") == "done" -> "${type}_done"
            else -> "${type}_delivering"
        }
        return obj(
            "order_info" to obj(
                "app_order_status" to status, "display_order_id" to order?.let { displayId(it) },
                "order_id" to (order?.int("id") ?: 0), "order_opt_id" to (order?.int("order_opt_id") ?: 0),
                "item_id" to item.int("id"), "product_id" to (product?.int("id") ?: 0), "product_size_option_id" to r.int("size_id"),
                "item_name" to item.str("name_kor"), "brand_name" to card.str("brand_name"), "brand_bg_color" to item.str("bg_color"),
                "model_no" to item.str("model_no"), "item_image" to card.str("image_path"),
                "size_option" to Market.sizeName(item, r.int("size_id"))?.str("kor_name"), "order_type" to type,
                // the purchase detail offers the address change for order_status 20, 30 or 39: an order on its way is 20
                "order_date" to r.str("created_at"), "order_amt" to price,
                "order_status" to when { r.str("status") == "done" -> 1; toShip || (order != null && type == "buy") -> 20; order != null -> 30; else -> 0 },
                "homepick_requested" to 0,
                "display_order_status" to when {
                    order == null -> if (r.str("status") == "bidding") "입찰 중" else "입찰 취소"
                    r.str("status") == "done" -> "거래 완료"
                    toShip -> "발송 대기"
                    else -> "배송 중"
                },
                "product_grade" to r.int("product_grade"), "recv_point_amt" to 0, "order_level" to 0,
            ),
            "price_info" to listOf(obj("title" to if (order == null) "입찰가" else "거래가", "description" to won(price), "ratio" to 0, "is_custody" to 0)),
            "point_notice" to emptyList<String>(),
            "delivery_info" to order?.let { o ->
                val buyer = o.int("buyer_id")
                val address = s.row("addresses", o.int("address_id"))
                    ?: s.table("addresses").filter { it.int("customer_id") == buyer }.maxByOrNull { it.int("is_default") }
                obj(
                    "receiver_name" to address?.str("name"), "receiver_phone" to address?.str("phone"),
                    "receiver_addr" to address?.let { "${it.str("addr")} ${it.str("addr_detail")}".trim() },
                    // the parcel's state as the screen shows it (the list's words: not sent until an invoice is registered)
                    "delivery_status" to when { o.str("status") == "done" -> "배송 완료"; o.str("delivery_no") != null -> "배송 중"; else -> "발송 대기" },
                    "delivery_code" to o.str("delivery_code"), "delivery_no" to o.str("delivery_no"),
                    // how the seller sent it (delivery_type C: booked at a convenience store) and the courier's name
                    "is_convenience" to if (o.str("delivery_type") == "C") 1 else 0,
                    "delivery_name" to (s.record("history_delivery").list("companies").firstOrNull { it.str("kcp") == o.str("delivery_code") }?.str("name")
                        ?: if (o.str("delivery_type") == "C") "편의점 택배" else null),
                )
            },
            "is_display_delivery_change_button" to if (order != null && r.str("status") != "done") 1 else 0,
            "payment_info" to if (type == "sell" && order == null) penaltyCard(c, r)?.let { card ->
                obj("id" to card.int("id"), "card" to card.str("card_name"), "pg_kind" to card.str("pg_kind"), "paid" to 0,
                    "penalty" to penaltyText(card), "penalty_amt" to 0, "penalty_status" to 0, "recv_amt" to price)
            } else null,
            "product_confirm_cs_info" to if (type == "sell" && order == null && r.str("status") == "bidding") r.int("cs_center_applied").let { applied ->
                obj("is_center" to applied, "display_is_center_btn" to 1, "applied_text" to "검수센터 CS 확인 신청",
                    "not_applied_text" to "검수센터 CS 확인 미신청", "display_applied_text" to if (applied == 1) "검수센터 CS 확인 신청" else "검수센터 CS 확인 미신청",
                    "sub_text" to "판매 상품의 CS 확인을 검수센터에 맡길 수 있습니다.")
            } else null,
            "amplitude_info" to amplitude(c, r),
        )
    }

    /** The signed-in member's open sell bid, else 510 (a bid ended meanwhile says so). */
    private fun openSellBid(c: Call, productId: Int): JsonObject {
        val bid = c.state.row("products", productId)
        if (bid == null || bid.int("customer_id") != c.member().int("id") || bid.str("type") != "sell") fail(510, "입찰 내역을 찾을 수 없습니다.")
        if (bid.str("status") != "bidding") fail(510, "이미 종료된 입찰입니다.")
        return bid
    }

    /** The card a sell bid's penalty is charged to: the one chosen for it, else the seller's default card. */
    private fun penaltyCard(c: Call, bid: JsonObject): JsonObject? =
        c.state.row("payment_cards", bid.int("penalty_card_id").takeIf { it > 0 })
            ?: c.state.table("payment_cards").firstOrNull { it.int("customer_id") == bid.int("customer_id") && it.int("is_default") == 1 }

    private fun penaltyText(card: JsonObject): String = "${card.str("card_name")} ${card.str("card_no")}"

    private fun amplitude(c: Call, r: JsonObject): JsonObject {
        val item = c.state.row("items", r.int("item_id")) ?: JsonObject()
        val card = Market.itemCard(c, item)
        return obj(
            "brand_id" to item.int("brand_id"), "brand_name" to card.str("brand_name"), "item_id" to item.int("id"),
            "item_name" to item.str("name_kor"), "category_name" to card.str("category_name"), "bid_price" to r.int("price"),
            "option" to Market.sizeName(item, r.int("size_id"))?.str("kor_name"), "product_type" to r.int("product_grade"),
        )
    }

    /** A stored item's return address (change_type inventory: order_id is the inventory id), one of the member's addresses. */
    private fun storedItemReturnAddress(c: Call): Any? {
        val me = c.member()
        val inv = c.state.row("inventory", c.int("order_id"))
        if (inv == null || inv.int("customer_id") != me.int("id")) fail(510, "보관 상품을 찾을 수 없습니다.")
        val address = c.state.row("addresses", c.int("customer_address_id"))
        if (address == null || address.int("customer_id") != me.int("id")) fail(510, "배송지를 선택해 주세요.")
        inv.put("return_address_id", address.int("id"))
        return null
    }

    // ---- storage applications ----
    // pre_inventory{id (order id), order_opt_id, customer_id, item_id, size_id, status applied|cancel, fee,
    // security_money, created_at}: the member's application to store an item, paid by card when applied (status row
// only: the header row's binding is held, README). While it
    // waits for the parcel (mypage status 20) it can be cancelled; cancelling refunds both amounts (struck through).
    private const val PRE_WAITING = 20
    private const val PRE_CANCELLED = 90

    /** The member's application of order_id/order_opt_id once its parcel is sent (the courier change), else null. */
    private fun preInventoryShipment(c: Call): JsonObject? {
        val me = c.member()
        return c.state.table("pre_inventory").firstOrNull {
            it.int("id") == c.int("order_id") && it.int("order_opt_id") == c.int("order_opt_id") && it.int("customer_id") == me.int("id") && it.str("delivery_no") != null
        }
    }

    private fun preInventory(r: Router) {
        // order_id, order_opt_id: one application of the signed-in member
        r.get("/api/v3/order/trade-history/get-my-detail") { c ->
            val me = c.member()
            val s = c.state
            val pre = s.table("pre_inventory").firstOrNull { it.int("id") == c.int("order_id") && it.int("order_opt_id") == c.int("order_opt_id") }
            if (pre == null || pre.int("customer_id") != me.int("id")) fail(510, "보관 신청 내역을 찾을 수 없습니다.")
            val item = s.row("items", pre.int("item_id")) ?: JsonObject()
            val card = Market.itemCard(c, item)
            val waiting = pre.str("status") == "applied"
            val cut = if (waiting) 0 else 1
            val address = s.table("addresses").filter { it.int("customer_id") == me.int("id") }.maxByOrNull { it.int("is_default") }
            obj("dbdata" to obj(
                "mypage_status_code" to if (waiting) PRE_WAITING else PRE_CANCELLED, "product_grade" to 0, "retrievable_days" to 0,
                "penalty_standard_amt" to 0, "convenience_store" to null,
                "inventory_header_info" to obj(
                    "display_status" to if (waiting) "입고 대기" else "신청 취소",
                    "display_status_message" to if (waiting) "상품을 검수센터로 보내 주세요." else "보관 신청이 취소되었습니다.",
                ),
                "item" to obj(
                    "item_id" to item.int("id"), "item_name_kor" to item.str("name_kor"), "item_name_eng" to item.str("name_eng"),
                    "item_image" to card.str("image_path"), "model_no" to item.str("model_no"), "brand_name" to card.str("brand_name"),
                    "size" to Market.sizeName(item, pre.int("size_id"))?.str("kor_name"), "item_link" to Market.itemLink(s, item.int("id")),
                ),
                "delivery_address" to address?.let { obj("addr" to it.str("addr")) },
                "pre_inventory_payment_info" to obj(
                    "security_money" to won(pre.int("security_money")), "confirm_amt" to won(pre.int("fee")), "center_amt" to won(0),
                    "total_amt" to won(pre.int("security_money") + pre.int("fee")), "payment_card_info" to "신용카드",
                    "payment_date" to pre.str("created_at"), "security_money_cancel_line_flag" to cut, "total_amt_cancel_line_flag" to cut,
                    "refund_date" to if (waiting) null else pre.str("cancelled_at"),
                ),
                "cancel_confirm_alert" to if (waiting) obj("title" to "보관 신청을 취소할까요?", "ok" to "신청 취소", "cancel" to "닫기") else null,
                "confirm_rules" to obj("title" to "검수 기준", "link" to "msoldoutapp://webview/url=https%3A%2F%2Flocalhost%2Finventory%2Frules"),
                "inquiry" to obj("title" to "보관 판매 문의", "link" to "msoldoutapp://customer_support"),
                // once the parcel is sent by courier: the request row with the invoice (changeable)
                "inventory_request_info" to pre.str("delivery_no")?.let { obj("inventory_id" to 0, "display_id" to "PRE%06d".format(pre.int("id")), "request_date" to pre.str("created_at"), "order_status" to 0) },
                "delivery_info" to pre.str("delivery_no")?.let { no ->
                    val company = s.record("history_delivery").list("companies").firstOrNull { it.str("kcp") == pre.str("delivery_code") }
                    obj("delivery_id" to pre.int("id"), "delivery_no" to no, "delivery_code" to pre.str("delivery_code"), "delivery_name" to company?.str("name"),
                        "delivery_url" to null, "delivery_no_change_flag" to 1, "delivery_url_change_flag" to 1, "is_convenience" to 0)
                },
            ))
        }

        // order_opt_id: cancels a waiting application of the signed-in member
        r.post("/api/v3/pre-inventory/payment/cancel") { c ->
            val me = c.member()
            val pre = c.state.table("pre_inventory").firstOrNull { it.int("order_opt_id") == c.int("order_opt_id") && it.int("customer_id") == me.int("id") }
                ?: fail(510, "보관 신청 내역을 찾을 수 없습니다.")
            if (pre.str("status") != "applied") fail(510, "이미 취소된 신청입니다.")
            pre.put("status", "cancel")
            pre.put("cancelled_at", State.now().toString())
            obj("msg" to "보관 신청이 취소되었습니다.")
        }
    }
}
