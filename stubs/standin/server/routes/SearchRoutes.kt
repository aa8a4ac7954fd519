/*
 * Stands in for the app's backend server (not rebuilt): product search and browse (SearchApi, ProductFilterApi,
 * the list banners of TradeApi/SearchApi): the item list of a category or a keyword (new goods from `items`,
 * used goods from `preowned_listings`, events / plans / posts from `search.events`), the filter sheet's choices
 * and the live result count, the result tabs of a keyword, auto-complete, recent / popular keywords.
 *
 * Data (data.json): the record `search` (sort lists, price ranges, colours, genders, seasons, default chips,
 * recommended and per-category keywords, report info, link templates, events); tables `item_attributes`
 * {item_id,color_id,gender_id,season_id}, `preowned_listings` {id,customer_id,item_id,size_id,price,status
 * (selling|sold),label,is_care,image_path,created_at,pulled_up_at}, `search_logs` {keyword,customer_id,created_at}
 * (written by save-item-search; popular keywords count them), `recently_viewed` {customer_id,item_id,viewed_at}.
 */
package standin.server.routes

import com.google.gson.JsonObject
import standin.server.Call
import standin.server.Market
import standin.server.RouteArea
import standin.server.Router
import standin.server.State
import standin.server.int
import standin.server.intOrNull
import standin.server.list
import standin.server.obj
import standin.server.put
import standin.server.str
import standin.server.strings
import standin.server.won

object SearchRoutes : RouteArea {

    override fun register(r: Router) {
        // TradeApi.fetchBanners / SearchApi.getBanners -> BannerListResponse: the open banners of one type
        r.get("/api/v3/content/banner") { c ->
            val now = State.format(State.now())
            obj("list" to c.state.table("banners").filter {
                it.str("type") == c.param("type") && (it.str("open_date") ?: "") <= now && now <= (it.str("close_date") ?: "9")
            }.map { b ->
                obj("id" to b.int("id"), "title" to b.str("title"), "sub_title" to b.str("sub_title"), "deep_link" to b.str("deep_link"),
                    "image_path" to c.url(b.str("image_path")), "width" to b.int("width", 1029), "height" to b.int("height", 240))
            })
        }

        // SearchApi.searchItems -> SearchResultResponse; typeGb picks the section (goods, preowned, total, event/plan/post)
        r.get("/api/v3/search/get-item-list") { c -> itemList(c) }

        // ProductFilterApi.getItemCount -> ProductFilterItemCountResponse: how many a filter would show
        r.get("/api/v3/search/get-item-count") { c ->
            val q = Query(c)
            obj("total" to if (q.type == "preowned") preowned(c, q).size else goods(c, q).size)
        }

        // ProductFilterApi.getFilterInfo(ProductFilterBody) -> ProductFilterResponse
        r.post("/api/v3/search/get-filter-info") { c -> filterInfo(c, c.param("filter_type_gb")) }

        // SearchApi.getSearchMetaInfo -> SearchMetaInfoResponse: the result tabs of a keyword and their counts
        r.get("/api/v3/search/get-meta-info") { c -> metaInfo(c, c.param("keyword")?.trim().orEmpty()) }

        // SearchApi.getAutoCompleteKeywords -> SearchingAutoCompleteResponse
        r.get("/api/v3/search/auto-complete") { c -> autoComplete(c, c.param("keyword")?.trim().orEmpty()) }

        // SearchApi.getSearchingKeywords -> SearchingResponse: recommended and popular keywords, the member's recent items
        r.get("/api/v3/search/keyword") { c ->
            val s = c.state
            obj("recommend" to s.record("search").strings("recommend"),
                "popular" to popular(s).mapIndexed { i, k -> obj("keyword" to k, "rank" to i + 1, "is_display" to 1) },
                "item_recently_viewed" to (c.customer?.let { me -> recentItems(c, me).take(10) } ?: emptyList()))
        }

        // SearchApi.saveItemSearch(SearchSaveItemBody{keyword,itemId}): one search log row
        r.post("/api/v3/search/save-item-search") { c ->
            val keyword = c.param("keyword")?.trim()
            if (!keyword.isNullOrEmpty()) {
                c.state.insert("search_logs", obj("keyword" to keyword, "customer_id" to c.customer?.int("id"),
                    "item_id" to c.param("itemId")?.toIntOrNull(), "created_at" to State.format(State.now())))
            }
            null
        }
    }

    // --- the request's filters (the query SearchApi.searchItems / ProductFilterApi.getItemCount put on the wire) ---

    class Query(c: Call) {
        val keyword: String? = c.param("keyword")?.trim()?.takeIf { it.isNotEmpty() }
        val type: String = c.param("typeGb") ?: "goods"
        val price1: Int? = c.param("price1")?.toIntOrNull()?.takeIf { it > 0 }
        val price2: Int? = c.param("price2")?.toIntOrNull()?.takeIf { it > 0 }
        val topCategory: Int = c.int("topCategory")
        val path: Set<Int> = ids(c.param("path"))
        val brand: Set<Int> = ids(c.param("brand"))
        val season: Set<Int> = ids(c.param("seasonId"))
        val atr: Set<Int> = ids(c.param("atrId"))
        val size: Set<String> = c.param("size")?.split(',', '|')?.map { it.trim() }?.filter { it.isNotEmpty() }?.toSet() ?: emptySet()
        val sort: String? = c.param("sort")
        val flags: Set<String> = setOf("is_custody", "is_under_retail", "is_care", "on_sale").filter { c.int(it) == 1 }.toSet()

        private fun ids(v: String?): Set<Int> = v?.split(',', '|')?.mapNotNull { it.trim().toIntOrNull() }?.toSet() ?: emptySet()
    }

    /** Every word of [keyword] (case and spaces ignored) in the item's names, model, brand or category. */
    fun matches(c: Call, item: JsonObject, keyword: String?): Boolean {
        if (keyword.isNullOrEmpty()) return true
        val s = c.state
        val brand = Market.brand(s, item.intOrNull("brand_id"))
        val category = Market.category(s, item.intOrNull("category_id"))
        val top = Market.topCategory(s, item.intOrNull("category_id"))
        val text = listOf(item.str("name_kor"), item.str("name_eng"), item.str("model_no"), brand?.str("name_kor"), brand?.str("name_eng"),
            category?.str("name_kor"), top?.str("name_kor")).joinToString(" ").lowercase().replace(" ", "")
        return keyword.lowercase().split(' ').filter { it.isNotEmpty() }.all { text.contains(it) }
    }

    private fun attributes(c: Call, itemId: Int): JsonObject? = c.state.table("item_attributes").firstOrNull { it.int("item_id") == itemId }

    /** The catalogue filters shared by new and used goods (category, brand, colour / gender, season, size). */
    private fun itemPasses(c: Call, q: Query, item: JsonObject, sizeId: Int? = null): Boolean {
        val s = c.state
        val categoryId = item.intOrNull("category_id")
        val topId = Market.topCategory(s, categoryId)?.int("id")
        if (q.topCategory > 0 && topId != q.topCategory) return false
        if (q.path.isNotEmpty() && categoryId !in q.path && topId !in q.path) return false
        if (q.brand.isNotEmpty() && item.int("brand_id") !in q.brand) return false
        val attr = attributes(c, item.int("id"))
        val colors = s.record("search").list("colors").map { it.int("id") }.toSet()
        val wantColors = q.atr.filter { it in colors }
        val wantGenders = q.atr.filter { it !in colors }
        if (wantColors.isNotEmpty() && attr?.int("color_id") !in wantColors) return false
        if (wantGenders.isNotEmpty() && attr?.int("gender_id") !in wantGenders) return false
        if (q.season.isNotEmpty() && attr?.int("season_id") !in q.season) return false
        if (q.size.isNotEmpty()) {
            val sizes = item.list("sizes").filter { sizeId == null || it.int("id") == sizeId }
            if (sizes.none { it.str("kor_name") in q.size || it.int("id").toString() in q.size }) return false
        }
        return matches(c, item, q.keyword)
    }

    /** New goods passing the query, in its sort order. */
    fun goods(c: Call, q: Query): List<JsonObject> {
        val s = c.state
        val stored = s.table("inventory").filter { it.str("status") == "stored" }.map { it.int("item_id") }.toSet()
        val rows = s.table("items").filter { item ->
            val id = item.int("id")
            val ask = Market.lowestAsk(s, id)
            itemPasses(c, q, item) &&
                (q.price1 == null || (ask != null && ask >= q.price1)) && (q.price2 == null || (ask != null && ask <= q.price2)) &&
                ("is_custody" !in q.flags || id in stored) &&
                ("is_under_retail" !in q.flags || (ask != null && ask < item.int("release_price")))
        }
        return when (q.sort) {
            "release" -> rows.sortedByDescending { it.str("release_date") ?: "" }
            "price_low" -> rows.sortedBy { Market.lowestAsk(s, it.int("id")) ?: Int.MAX_VALUE }
            "price_high" -> rows.sortedByDescending { Market.lowestAsk(s, it.int("id")) ?: -1 }
            else -> Market.ranking(s, rows)
        }
    }

    /** Used listings passing the query (for sale unless the default chip asks otherwise), in its sort order. */
    fun preowned(c: Call, q: Query): List<JsonObject> {
        val s = c.state
        val rows = s.table("preowned_listings").filter { p ->
            val item = s.row("items", p.int("item_id")) ?: return@filter false
            p.str("status") == "selling" && itemPasses(c, q, item, p.int("size_id")) &&
                (q.price1 == null || p.int("price") >= q.price1) && (q.price2 == null || p.int("price") <= q.price2) &&
                ("is_care" !in q.flags || p.int("is_care") == 1)
        }
        fun bumped(p: JsonObject) = maxOf(p.str("pulled_up_at") ?: "", p.str("created_at") ?: "")
        return when (q.sort) {
            "price_low" -> rows.sortedBy { it.int("price") }
            "price_high" -> rows.sortedByDescending { it.int("price") }
            else -> rows.sortedByDescending { bumped(it) }
        }
    }

    /** Events, plans and posts whose title or keywords hold the keyword. */
    private fun events(c: Call, type: String, keyword: String?): List<JsonObject> =
        c.state.record("search").list("events").filter { e ->
            e.str("type") == type && (keyword.isNullOrEmpty() ||
                keyword.lowercase().split(' ').filter { it.isNotEmpty() }.all { w ->
                    "${e.str("title")} ${e.str("keywords")}".lowercase().contains(w)
                })
        }

    /** An item as the search result card reads it (SearchResultProductInfoItem). */
    fun goodsCard(c: Call, item: JsonObject): JsonObject {
        val s = c.state
        val card = Market.itemCard(c, item)
        val ask = Market.lowestAsk(s, item.int("id"))
        val brand = Market.brand(s, item.intOrNull("brand_id"))
        val top = Market.topCategory(s, item.intOrNull("category_id"))
        val underRetail = ask != null && ask < item.int("release_price")
        val stored = s.table("inventory").any { it.int("item_id") == item.int("id") && it.str("status") == "stored" }
        return card.put("price", won(ask) ?: "-").put("bg_color", item.str("bg_color")).put("favorite_list", sizeOptions(c, item))
            .put("top_category_id", (top?.int("id") ?: 0).toString()).put("brand_logo_image", c.url(brand?.str("logo_image_path")))
            .put("is_price_type", if (ask != null) 1 else 0).put("is_custody", if (stored) 1 else 0)
            .put("display_discount_rate", if (underRetail) "${(item.int("release_price") - ask!!) * 100 / item.int("release_price")}%" else null)
            .put("badge_text", listOfNotNull(if (stored) "빠른배송" else null, if (underRetail) "발매가 이하" else null))
            .put("badge", obj("is_updated" to 0, "is_under_retail" to if (underRetail) 1 else 0, "is_secondary" to 0, "is_preowned" to 0,
                "is_coupon" to 0, "is_point" to 0, "is_fee" to 0, "is_favorite" to card.int("is_favorite"), "is_special" to 0, "is_event_flag" to 0))
    }

    /** A used listing as the list card reads it (PreownedListInfoItem). */
    fun preownedCard(c: Call, p: JsonObject): JsonObject {
        val s = c.state
        val item = s.row("items", p.int("item_id")) ?: JsonObject()
        val brand = Market.brand(s, item.intOrNull("brand_id"))
        val top = Market.topCategory(s, item.intOrNull("category_id"))
        val ask = Market.lowestAsk(s, item.int("id"))
        val size = Market.sizeName(item, p.int("size_id"))
        val price = p.int("price")
        val rate = if (ask != null && ask > price) (ask - price) * 100 / ask else 0
        val favorite = c.customer?.let { me ->
            s.table("preowned_favorites").any { it.int("customer_id") == me.int("id") && it.int("product_id") == p.int("id") }
        } ?: false
        val link = (s.record("search").str("preowned_deep_link") ?: "msoldoutapp://webview/url=https%3A%2F%2Flocalhost%2Fpreowned%2F{id}").replace("{id}", p.int("id").toString())
        return obj("id" to p.int("id"), "product_id" to p.int("id"), "item_id" to item.int("id"),
            "name_kor" to item.str("name_kor"), "name_eng" to item.str("name_eng"), "brand_id" to brand?.int("id"),
            "brand_name_kor" to brand?.str("name_kor"), "brand_name_eng" to brand?.str("name_eng"),
            "image_path" to c.url(p.str("image_path") ?: item.str("image_path")), "deep_link" to link,
            "price" to price, "display_price" to won(price), "min_buy_price" to (ask ?: 0), "display_min_buy_price" to won(ask),
            "discount_rate" to rate.toFloat(), "display_discount_rate" to if (rate > 0) "$rate%" else null,
            "is_care" to p.int("is_care"), "is_coupon" to 0, "is_custody" to 0, "is_fee" to 0, "is_favorite" to if (favorite) 1 else 0,
            "is_preowned" to 1, "label" to p.str("label"), "option_kor_name" to size?.str("kor_name"), "product_grade" to 2,
            "product_size_option_id" to p.int("size_id"), "sale_status_code" to p.str("status"),
            "top_category_id" to (top?.int("id") ?: 0).toString(), "top_category_name" to top?.str("name_kor"),
            "badge_text" to listOfNotNull(if (p.int("is_care") == 1) "케어 완료" else null))
    }

    private fun eventCard(c: Call, e: JsonObject): JsonObject =
        obj("title" to e.str("title"), "subtitle" to e.str("subtitle"), "image_url" to c.url(e.str("image_path")), "deep_link" to e.str("deep_link"))

    private fun sortList(c: Call, key: String, selected: String?): List<JsonObject> {
        val list = c.state.record("search").list(key)
        val chosen = list.firstOrNull { it.str("sort_value") == selected }?.str("sort_value") ?: list.firstOrNull()?.str("sort_value")
        return list.map { obj("name" to it.str("name"), "sort_value" to it.str("sort_value"), "selected" to (it.str("sort_value") == chosen)) }
    }

    private fun itemList(c: Call): JsonObject {
        val s = c.state
        val q = Query(c)
        val page = c.int("pageIndex", 1).coerceAtLeast(1)
        val size = c.int("pageSize", 20).coerceIn(1, 100)
        fun <T> slice(rows: List<T>, n: Int = size, p: Int = page) = rows.drop((p - 1) * n).take(n)
        val search = s.record("search")
        val result = obj("total" to 0, "page" to page, "count" to 0, "product_info" to null, "preowned_info" to null,
            "event_info" to null, "plan_info" to null, "content_info" to null, "report_info" to null, "sort_list" to null,
            "keyword_list_v2" to null, "link" to obj("preowned" to search.str("preowned_link")), "bannerList" to null)
        fun section(id: Int, type: String, title: String, cnt: Int, list: List<JsonObject>) =
            obj("id" to id, "type" to type, "title" to title, "cnt" to cnt, "list" to list)
        when (q.type) {
            "preowned" -> {
                val rows = preowned(c, q)
                val pages = (rows.size + size - 1) / size
                result.put("preowned_info", section(pages.coerceAtLeast(1), "preowned", "중고", rows.size, slice(rows).map { preownedCard(c, it) }))
                    .put("total", rows.size).put("count", slice(rows).size).put("sort_list", sortList(c, "preowned_sort_list", q.sort))
                    .put("bannerList", if (page == 1) search.list("preowned_banners").map { b -> JsonObject().also { o ->
                        b.entrySet().forEach { (k, v) -> o.add(k, v) }; o.put("image_path", c.url(b.str("image_path"))) } } else null)
                if (rows.isEmpty()) result.put("report_info", search.obj("report_info"))
            }
            "event", "plan", "post", "contents" -> {
                val type = if (q.type == "contents") "post" else q.type
                val rows = events(c, type, q.keyword)
                val sec = section(0, type, if (type == "post") "콘텐츠" else if (type == "plan") "기획전" else "이벤트", rows.size, slice(rows).map { eventCard(c, it) })
                result.put(when (type) { "plan" -> "plan_info"; "post" -> "content_info"; else -> "event_info" }, sec)
                    .put("total", rows.size).put("count", slice(rows).size)
                if (rows.isEmpty()) result.put("report_info", search.obj("report_info"))
            }
            "total" -> {
                val goods = goods(c, q)
                val used = preowned(c, q)
                result.put("product_info", section(0, "goods", "상품", goods.size, goods.take(6).map { goodsCard(c, it) }))
                    .put("preowned_info", section(0, "preowned", "중고", used.size, used.take(6).map { preownedCard(c, it) }))
                    .put("event_info", events(c, "event", q.keyword).let { section(0, "event", "이벤트", it.size, it.take(4).map { e -> eventCard(c, e) }) })
                    .put("plan_info", events(c, "plan", q.keyword).let { section(0, "plan", "기획전", it.size, it.take(4).map { e -> eventCard(c, e) }) })
                    .put("content_info", events(c, "post", q.keyword).let { section(0, "post", "콘텐츠", it.size, it.take(4).map { e -> eventCard(c, e) }) })
                    .put("total", goods.size + used.size).put("count", goods.take(6).size)
                if (goods.isEmpty() && used.isEmpty()) result.put("report_info", search.obj("report_info"))
            }
            else -> {
                val rows = goods(c, q)
                result.put("product_info", section(q.topCategory, "goods", "상품", rows.size, slice(rows).map { goodsCard(c, it) }))
                    .put("total", rows.size).put("count", slice(rows).size).put("sort_list", sortList(c, "sort_list", q.sort))
                    .put("keyword_list_v2", search.list("category_keywords").filter { q.topCategory == 0 || it.int("category_id") == q.topCategory }
                        .map { k -> obj("keyword" to k.str("keyword"), "image_path" to c.url(k.str("image_path")),
                            "deep_link" to "msoldoutapp://search?keyword=${java.net.URLEncoder.encode(k.str("keyword") ?: "", "UTF-8")}") })
                if (rows.isEmpty()) result.put("report_info", search.obj("report_info"))
            }
        }
        return result
    }

    /**
     * The filter sheet's choices (ProductFilterResponse). filter_type_gb is "preowned" for used goods; anything else
     * (goods, a keyword, a category code) gives the new-goods choices.
     */
    private fun filterInfo(c: Call, typeGb: String?): JsonObject {
        val s = c.state
        val search = s.record("search")
        val preowned = typeGb == "preowned"
        val categories = s.table("categories")
        fun categoryItem(cat: JsonObject, topId: Int): JsonObject {
            val children = categories.filter { it.intOrNull("parent_id") == cat.int("id") }
            return obj("id" to cat.int("id"), "parent_id" to (cat.intOrNull("parent_id") ?: 0), "path" to if (cat.intOrNull("parent_id") == null) "${cat.int("id")}" else "$topId,${cat.int("id")}",
                "name_kor" to cat.str("name_kor"), "name_eng" to cat.str("name_eng"), "is_display" to 1, "has_child" to if (children.isEmpty()) 0 else 1,
                "type" to "category", "list" to children.map { categoryItem(it, topId) })
        }
        val tops = categories.filter { it.intOrNull("parent_id") == null }
        val sizeGroups = tops.mapNotNull { top ->
            val names = s.table("items").filter { Market.topCategory(s, it.intOrNull("category_id"))?.int("id") == top.int("id") }
                .flatMap { it.list("sizes") }.distinctBy { it.str("kor_name") }
            if (names.isEmpty()) null
            else obj("title" to top.str("name_kor"), "type" to "size", "id" to top.int("id"), "name_kor" to null, "name_us" to null,
                "list" to names.map { obj("title" to null, "list" to null, "name_kor" to it.str("kor_name"), "name_us" to it.str("us_name"), "type" to "size", "id" to it.int("id")) })
        }
        fun section(title: String, list: Any?) = obj("title" to title, "msg" to null, "list" to list, "text_color" to "#222222", "selected_color" to "#000000")
        return obj(
            "category" to section("카테고리", tops.map { categoryItem(it, it.int("id")) }).put("is_tab_display", true),
            "brand" to section("브랜드", s.table("brands").mapIndexed { i, b ->
                obj("brand_id" to b.int("id"), "series_id" to 0, "name_kor" to b.str("name_kor"), "name_eng" to b.str("name_eng"), "is_display" to 1,
                    "has_child" to 0, "type" to "brand", "list" to emptyList<Any>(), "seq" to i + 1)
            }),
            "price_range" to section("가격", search.list("price_ranges").map { p ->
                obj("min_price" to p.intOrNull("min_price"), "max_price" to p.intOrNull("max_price"), "display_price" to p.str("display_price"), "type" to "price_range")
            }),
            "color" to section("색상", search.list("colors").map { col ->
                obj("attributes_detail_id" to col.int("id"), "color_id" to col.int("id").toString(), "name" to col.str("name"), "color" to col.str("color"), "image_path" to null)
            }),
            "season" to if (preowned) null else section("시즌", search.list("seasons").map { se ->
                obj("id" to se.int("id"), "code" to se.str("code"), "is_active" to 1, "type" to "season")
            }),
            "size" to section("사이즈", sizeGroups),
            "info" to null,
            "gender" to section("성별", search.list("genders").map { g -> obj("attributes_detail_id" to g.int("id"), "name" to g.str("name"), "is_display" to 1) })
                .put("attributes_detail_id", 0).put("type", 0).put("name", "성별"),
            "basic" to obj("list" to search.list(if (preowned) "preowned_basic" else "basic").map { b ->
                obj("name" to b.str("name"), "type" to b.str("type"), "type_value" to b.int("type_value"), "text_color" to "#222222", "selected_color" to "#000000")
            }),
        )
    }

    private fun metaInfo(c: Call, keyword: String): JsonObject {
        val s = c.state
        val search = s.record("search")
        val q = Query(c)
        val goods = goods(c, q).size
        val used = preowned(c, q).size
        val snaps = s.table("snaps").count { sn ->
            sn.int("deleted") == 0 && keyword.isNotEmpty() && ("${sn.str("contents")} ${sn.strings("tags").joinToString(" ")}").lowercase().replace(" ", "")
                .contains(keyword.lowercase().replace(" ", ""))
        }
        val tabs = mutableListOf(
            obj("id" to 0, "type" to "total", "title" to "전체", "cnt" to goods + used, "is_badge" to 0),
            obj("id" to 1, "type" to "goods", "title" to "상품", "cnt" to goods, "is_badge" to 0),
            obj("id" to 2, "type" to "preowned", "title" to "중고", "cnt" to used, "is_badge" to if (used > 0) 1 else 0),
        )
        if (snaps > 0) tabs += obj("id" to 3, "type" to "snap", "title" to "스냅", "cnt" to snaps, "is_badge" to 0)
        listOf("post" to "콘텐츠", "event" to "이벤트", "plan" to "기획전").forEachIndexed { i, (type, title) ->
            val n = events(c, type, keyword).size
            if (n > 0) tabs += obj("id" to 4 + i, "type" to type, "title" to title, "cnt" to n, "is_badge" to 0)
        }
        val words = keyword.lowercase().split(' ').filter { it.isNotEmpty() }
        val related = (popular(s) + search.strings("recommend")).distinct()
            .filter { k -> !k.equals(keyword, true) && words.any { k.lowercase().contains(it) } }
        return obj("search_info" to tabs, "relation_list" to related, "banner_info" to null,
            "report_info" to if (goods + used == 0) search.obj("report_info") else null, "keyword_edit" to null)
    }

    private fun autoComplete(c: Call, keyword: String): JsonObject {
        val s = c.state
        if (keyword.isEmpty()) return obj("total" to 0, "tag" to null, "keyword_info" to null, "product_info" to null, "category_info" to null, "report_info" to null)
        val w = keyword.lowercase().replace(" ", "")
        val keywords = (s.table("search_logs").mapNotNull { it.str("keyword") } + s.record("search").strings("recommend")).distinct()
            .filter { it.lowercase().replace(" ", "").contains(w) }.take(10)
        val items = s.table("items").filter { matches(c, it, keyword) }.take(5)
        val cats = s.table("categories").filter { it.str("name_kor")?.contains(keyword) == true || it.str("name_eng")?.lowercase()?.contains(keyword.lowercase()) == true }
        val searchLink = s.record("app").str("search_deep_link") ?: "msoldoutapp://search?keyword={name}"
        return obj(
            "total" to keywords.size + items.size + cats.size, "tag" to null,
            "keyword_info" to obj("title" to "검색어", "cnt" to keywords.size, "list" to keywords.map { obj("name" to it, "search_date" to null) }),
            "product_info" to obj("id" to 0, "type" to "goods", "title" to "상품", "cnt" to items.size, "list" to items.map { item ->
                val brand = Market.brand(s, item.intOrNull("brand_id"))
                obj("id" to item.int("id").toString(), "name_kor" to item.str("name_kor"), "name_eng" to item.str("name_eng"), "brand_name" to brand?.str("name_eng"),
                    "category_name" to Market.category(s, item.intOrNull("category_id"))?.str("name_kor"), "image_path" to c.url(item.str("image_path")),
                    "deep_link" to Market.itemLink(s, item.int("id")), "bg_color" to item.str("bg_color"),
                    "top_category_id" to Market.topCategory(s, item.intOrNull("category_id"))?.int("id")?.toString())
            }),
            "category_info" to obj("title" to "카테고리", "cnt" to cats.size, "list" to cats.map { cat ->
                val top = Market.topCategory(s, cat.int("id"))
                obj("id" to cat.int("id").toString(), "category_name" to cat.str("name_kor"),
                    "category_fullname" to if (top != null && top.int("id") != cat.int("id")) "${top.str("name_kor")} > ${cat.str("name_kor")}" else cat.str("name_kor"),
                    "brand_name" to null, "path" to cat.int("id").toString(), "top_category_id" to top?.int("id")?.toString(),
                    "deep_link" to searchLink.replace("{name}", java.net.URLEncoder.encode(cat.str("name_kor") ?: "", "UTF-8")))
            }),
            "report_info" to if (items.isEmpty() && cats.isEmpty()) s.record("search").obj("report_info") else null,
        )
    }

    /** Keywords searched in the last 30 days, most searched first (ties: the latest search first). */
    fun popular(s: State): List<String> {
        val since = State.format(State.now().minusDays(30))
        return s.table("search_logs").filter { (it.str("created_at") ?: "") >= since && !it.str("keyword").isNullOrEmpty() }
            .groupBy { it.str("keyword")!! }
            .entries.sortedWith(compareByDescending<Map.Entry<String, List<JsonObject>>> { it.value.size }.thenByDescending { e -> e.value.maxOf { it.str("created_at") ?: "" } })
            .map { it.key }.take(10)
    }

    /** Every size of an item (SizeOptionItem), with the signed-in member's favourite id on the favourite ones. */
    fun sizeOptions(c: Call, item: JsonObject): List<JsonObject> {
        val favs = Market.favorites(c.state, c.customer, item.int("id"))
        return item.list("sizes").map { size ->
            obj("product_size_option_id" to size.int("id"), "product_size_option_kor_name" to size.str("kor_name"),
                "product_size_option_us_name" to size.str("us_name"), "favorite_id" to favs.firstOrNull { it.intOrNull("size_id") == size.int("id") }?.int("id"))
        }
    }

    /** The member's recently viewed items, newest first, as ProductResponse rows. */
    fun recentItems(c: Call, me: JsonObject): List<JsonObject> {
        val s = c.state
        return s.table("recently_viewed").filter { it.int("customer_id") == me.int("id") }.sortedByDescending { it.str("viewed_at") ?: "" }
            .mapNotNull { v -> s.row("items", v.int("item_id"))?.let { productRow(c, it, v.int("id"), null) } }
    }

    /**
     * An item as a ProductResponse row (favourites, recently viewed, search's recent items): [id] is the row's own id
     * (a favourite's or a view's), [sizeId] the favourite's size.
     */
    fun productRow(c: Call, item: JsonObject, id: Int, sizeId: Int?): JsonObject {
        val s = c.state
        val itemId = item.int("id")
        val ask = Market.lowestAsk(s, itemId, sizeId) ?: if (sizeId != null) null else Market.lowestAsk(s, itemId)
        val brand = Market.brand(s, item.intOrNull("brand_id"))
        val top = Market.topCategory(s, item.intOrNull("category_id"))
        val size = Market.sizeName(item, sizeId)
        val stored = s.table("inventory").any { it.int("item_id") == itemId && it.str("status") == "stored" }
        val favs = Market.favorites(s, c.customer, itemId)
        return obj("id" to id, "item_id" to itemId, "bg_color" to item.str("bg_color"), "brand_id" to (brand?.int("id") ?: 0), "brand_name" to brand?.str("name_eng"),
            "deep_link" to Market.itemLink(s, itemId), "display_price" to (won(ask) ?: "-"), "image_path" to c.url(item.str("image_path")),
            "item_name" to item.str("name_kor"), "price" to (ask ?: 0), "price_type" to if (ask != null) "즉시 구매가" else "구매 입찰",
            "item_option" to obj("is_updated" to false, "is_under_retail" to (ask != null && ask < item.int("release_price")), "is_secondary" to false,
                "is_preowned" to false, "is_coupon" to false, "is_point" to false, "is_fee" to false, "is_special" to false,
                "is_favorite" to favs.isNotEmpty(), "is_event_flag" to false, "is_custody" to stored),
            "favorites" to sizeOptions(c, item),
            "top_category_id" to (top?.int("id") ?: 0), "top_category_name" to top?.str("name_kor"), "product_grade" to 0,
            "product_size_option_id" to (sizeId ?: 0), "product_size_option_name" to size?.str("kor_name"))
    }
}
