/*
 * Stands in for the app's backend server (not rebuilt): snap posts — lists, one snap, likes, views, delete, block,
 * register/edit with terms and validation, the product search for tagging, the snap metadata, and reports
 * (SnapListApi, SnapRegisterApi, SnapProductSearchApi, MyPageApi.getMySnaps, ReportApi's snap and preowned urls).
 *
 * Tables: snaps{id, id_str, source_type, customer_id, contents, images[path | {path,width,height}], tags[],
 * item_ids[] (the first is the main item), attribute_ids[], created_at, view_count, deleted};
 * snap_favorites{customer_id, snap_id}; snap_blocks{customer_id, blocked_id}; snap_reports{customer_id, snap_id,
 * reason, contents}; snap_blacklist{customer_id}; product_reports{customer_id, product_id, reason_id, memo};
 * report_reasons{id, type (snap | preowned), code, name, add_contents_yn}. Records: snap_meta{recommendation_tags[{tag, deep_link}],
 * banners[{id, title, sub_title, deep_link, image_path, width, height, open_date, close_date}], empty, my_empty},
 * snap_register{attributes[{id, name, min_choice_count, max_choice_count, elements[{id, name}]}], image{max_count,
 * tooltip}, contents{max_count, placeholder}, item{min_count, max_count, placeholder}, terms_url}.
 * Popularity = likes * 3 + views.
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
import standin.server.strings
import standin.server.won

object SnapRoutes : RouteArea {
    private const val PRODUCT_PAGE = 20
    private val HASH_TAG = Regex("#([0-9A-Za-z가-힣_]{1,60})")

    override fun register(r: Router) {
        // SnapListApi.fetchSnaps: SnapListBody{tag, sort_type, size, item_id, brand_id, model_no, next, keyword}
        r.post("/api/contents/v2/snaps") { c -> list(c, visible(c)) }

        // SnapListApi.fetchMySnaps / MyPageApi.getMySnaps: the signed-in customer's snaps
        r.post("/api/contents/v2/my-snaps") { c ->
            val me = c.member()
            list(c, visible(c).filter { it.int("customer_id") == me.int("id") }, mine = true)
        }

        // ?snap_id_str&source_type -> SnapListItem
        r.get("/api/contents/v1/snap") { c -> snapJson(c, find(c)) }

        r.delete("/api/contents/v1/snap") { c ->
            val me = c.member()
            val snap = find(c)
            if (snap.int("customer_id") != me.int("id")) fail(510, "본인이 작성한 스냅만 삭제할 수 있습니다.", "스냅 삭제")
            snap.put("deleted", 1)
            obj("snap_id_str" to snap.str("id_str"), "message" to "스냅이 삭제되었습니다.")
        }

        r.post("/api/contents/v1/snap/view") { c ->
            find(c).let { it.put("view_count", it.int("view_count") + 1) }
            null
        }

        r.post("/api/contents/v1/snap/favorite") { c ->
            val me = c.member()
            val snap = find(c)
            val favs = c.state.table("snap_favorites")
            if (favs.none { it.int("customer_id") == me.int("id") && it.int("snap_id") == snap.int("id") }) {
                c.state.insert("snap_favorites", obj("customer_id" to me.int("id"), "snap_id" to snap.int("id")))
            }
            null
        }

        r.delete("/api/contents/v1/snap/favorite") { c ->
            val me = c.member()
            val snap = find(c)
            c.state.table("snap_favorites").removeIf { it.int("customer_id") == me.int("id") && it.int("snap_id") == snap.int("id") }
            null
        }

        // {customer_id_str, snap_id_str, source_type}: the author's snaps leave this customer's lists
        r.post("/api/contents/v1/snap/customer/block") { c ->
            val me = c.member()
            val target = c.param("customer_id_str")?.let { key -> c.state.table("customers").firstOrNull { customerKey(it) == key } }
                ?: c.param("snap_id_str")?.let { id -> c.state.table("snaps").firstOrNull { it.str("id_str") == id } }
                    ?.let { c.state.row("customers", it.int("customer_id")) }
                ?: fail(510, "차단할 사용자를 찾을 수 없습니다.", "차단")
            if (target.int("id") == me.int("id")) fail(510, "본인은 차단할 수 없습니다.", "차단")
            val blocks = c.state.table("snap_blocks")
            if (blocks.none { it.int("customer_id") == me.int("id") && it.int("blocked_id") == target.int("id") }) {
                c.state.insert("snap_blocks", obj("customer_id" to me.int("id"), "blocked_id" to target.int("id")))
            }
            obj("msg" to "${target.str("nick")}님을 차단했습니다. 더 이상 이 사용자의 스냅이 보이지 않습니다.")
        }

        // SnapListApi.fetchSnapMetadata / SnapRegisterApi.fetchRegisterMetadata: ?service=snap[&item_id]
        r.get("/api/v3/metadata") { c -> obj("snap" to metadata(c)) }

        // SnapRegisterApi.fetchSnapBlacklist: 510 when the customer may not post
        r.get("/api/contents/v1/snaps/blacklist") { c ->
            val me = c.member()
            if (c.state.table("snap_blacklist").any { it.int("customer_id") == me.int("id") }) {
                fail(510, "운영 정책 위반으로 스냅 작성이 제한된 계정입니다.", "스냅 작성 제한")
            }
            obj("is_blacklist" to 0)
        }

        // SnapRegisterApi.agreeRegisterTerms {agreement_yn, type}
        r.post("/api/contents/v1/customer/terms") { c ->
            val me = c.member()
            if (c.param("agreement_yn") != "Y") fail(510, "스냅 이용약관에 동의해 주세요.", "이용약관")
            me.put("is_snap_terms_agreement", 1)
            obj("msg" to "동의되었습니다.")
        }

        // SnapRegisterApi.validateSnapRegistration {images: count, contents, items: count, attributes, tags}
        r.post("/api/contents/v1/snap/validation") { c ->
            c.member()
            validate(c, c.int("images"), c.int("items"))
            null
        }

        // SnapRegisterApi.createSnap / updateSnap: SnapRegisterBody -> SnapMessageResponse
        r.post("/api/contents/v1/snap") { c -> save(c, null) }
        r.put("/api/contents/v1/snap") { c -> save(c, find(c)) }

        // SnapProductSearchApi.searchPreSnapItems: items the customer bought (the pre-list), ?keyword&page
        r.get("/api/v3/product/item/get-pre-snap-item-list") { c ->
            val me = c.member()
            val bought = c.state.table("orders").filter { it.int("buyer_id") == me.int("id") && it.str("status") != "cancel" }
                .sortedByDescending { it.str("created_at") }.map { it.int("item_id") }.distinct()
            val items = bought.mapNotNull { c.state.row("items", it) }.filter { matches(c, it, c.param("keyword")) }
            productPage(c, items, "구매한 상품", if (items.isEmpty()) "구매한 상품이 없습니다." else null)
        }

        // SnapProductSearchApi.searchSnapProducts: ?keyword&page&platform (this market's catalogue is SOLDOUT)
        r.get("/api/v3/search/get-snap-product-list") { c ->
            val keyword = c.param("keyword")
            val platform = c.param("platform") ?: "SOLDOUT"
            val items = if (keyword.isNullOrBlank() || !platform.equals("SOLDOUT", true)) emptyList()
            else c.state.table("items").filter { matches(c, it, keyword) }
            productPage(c, items, if (items.isEmpty()) "검색 결과가 없습니다." else "'$keyword' 검색 결과",
                if (items.isEmpty()) "다른 검색어를 입력해 주세요." else null)
        }

        // --- reports (ReportActivity.ReportType urls, ReportApi via @Url) ---
        r.get("/api/contents/v1/snap/report/reasons") { c -> reasons(c, "snap") }
        r.post("/api/contents/v1/snap/report") { c ->
            val me = c.member()
            // The report screen sends the snap's numeric id (the id its starters pass) as snap_id_str.
            val key = c.param("snap_id_str")
            val snap = c.state.table("snaps").firstOrNull { (it.str("id_str") == key || it.int("id").toString() == key) && it.int("deleted") == 0 }
                ?: fail(510, "삭제되었거나 존재하지 않는 스냅입니다.", "스냅")
            val reason = c.param("reason") ?: fail(510, "신고 사유를 선택해 주세요.", "신고")
            c.state.insert("snap_reports", obj("customer_id" to me.int("id"), "snap_id" to snap.int("id"), "reason" to reason,
                "contents" to c.param("contents"), "created_at" to State.format(State.now())))
            obj("msg" to "신고가 접수되었습니다.")
        }
        r.get("/api/v3/product/product/get-product-report-reason-list") { c -> reasons(c, "preowned") }
        r.post("/api/v3/product/product/save-product-report") { c ->
            val me = c.member()
            val product = c.state.row("products", c.param("product_id")?.toIntOrNull()) ?: fail(510, "상품을 찾을 수 없습니다.", "신고")
            val reason = c.param("reason_id") ?: fail(510, "신고 사유를 선택해 주세요.", "신고")
            c.state.insert("product_reports", obj("customer_id" to me.int("id"), "product_id" to product.int("id"), "reason_id" to reason,
                "memo" to c.param("memo"), "created_at" to State.format(State.now())))
            obj("msg" to "신고가 접수되었습니다.")
        }
    }

    // --- lists ---

    /** Snaps not deleted, whose author the signed-in customer has not blocked. */
    private fun visible(c: Call): List<JsonObject> {
        val me = c.customer
        val blocked = if (me == null) emptySet() else c.state.table("snap_blocks")
            .filter { it.int("customer_id") == me.int("id") }.map { it.int("blocked_id") }.toSet()
        return c.state.table("snaps").filter { it.int("deleted") == 0 && it.int("customer_id") !in blocked }
    }

    private fun popularity(c: Call, snap: JsonObject): Int = favoriteCount(c, snap) * 3 + snap.int("view_count")

    private fun list(c: Call, all: List<JsonObject>, mine: Boolean = false): JsonObject {
        val s = c.state
        val tag = c.param("tag")?.trim()?.removePrefix("#")
        val keyword = c.param("keyword")?.trim()?.removePrefix("#")
        val itemId = c.param("item_id")?.toIntOrNull()
        val brandId = c.param("brand_id")?.toIntOrNull()
        val modelNo = c.param("model_no")
        val popular = c.param("sort_type") == "POPULAR"
        val rows = all.filter { snap ->
            val items = snap.intList("item_ids").mapNotNull { s.row("items", it) }
            (tag.isNullOrEmpty() || snap.strings("tags").any { it.equals(tag, true) }) &&
                (keyword.isNullOrEmpty() || snap.strings("tags").any { it.contains(keyword, true) } ||
                    (snap.str("contents") ?: "").contains(keyword, true) || items.any { matches(c, it, keyword) }) &&
                (itemId == null || itemId in snap.intList("item_ids")) &&
                (brandId == null || items.any { it.int("brand_id") == brandId }) &&
                (modelNo.isNullOrEmpty() || items.any { it.str("model_no") == modelNo })
        }.sortedWith(
            if (popular) compareByDescending<JsonObject> { popularity(c, it) }.thenByDescending { it.str("created_at") }
            else compareByDescending<JsonObject> { it.str("created_at") }.thenByDescending { it.int("id") }
        )
        // the cursor is the last snap the app holds: continue after it
        val after = c.json?.getAsJsonObject("next")?.get("snap_id_str")?.takeIf { it.isJsonPrimitive }?.asString
        val start = after?.let { id -> rows.indexOfFirst { it.str("id_str") == id } + 1 } ?: 0
        val size = c.int("size", 40).coerceIn(1, 100)
        val slice = rows.drop(start).take(size)
        val empty = s.record("snap_meta").getAsJsonObject(if (mine) "my_empty" else "empty")
        val item = itemId?.let { s.row("items", it) }
        return obj(
            "item" to item?.let { productForList(c, it) },
            "list" to slice.map { snapJson(c, it) },
            "total_count" to rows.size,
            "title" to if (rows.isEmpty()) empty?.str("title") else null,
            "message" to if (rows.isEmpty()) empty?.str("message") else null,
            "deep_link" to if (rows.isEmpty()) empty?.str("deep_link") else null,
            "button_name" to if (rows.isEmpty()) empty?.str("button_name") else null,
        )
    }

    private fun productForList(c: Call, item: JsonObject): JsonObject {
        val brand = Market.brand(c.state, item.intOrNull("brand_id"))
        return obj("item_id" to item.int("id"), "name" to item.str("name_kor"), "brand_name" to brand?.str("name_eng"),
            "image_path" to c.url(item.str("image_path")), "deep_link" to Market.itemLink(c.state, item.int("id")),
            "bg_color" to item.str("bg_color"), "brand_id" to item.intOrNull("brand_id"), "model_no" to item.str("model_no"))
    }

    // --- one snap ---

    private fun find(c: Call): JsonObject {
        val id = c.param("snap_id_str") ?: fail(510, "스냅 정보가 없습니다.", "스냅")
        return c.state.table("snaps").firstOrNull { it.str("id_str") == id && it.int("deleted") == 0 }
            ?: fail(510, "삭제되었거나 존재하지 않는 스냅입니다.", "스냅")
    }

    private fun favoriteCount(c: Call, snap: JsonObject) = c.state.table("snap_favorites").count { it.int("snap_id") == snap.int("id") }

    private fun customerKey(customer: JsonObject) = "c%05d".format(customer.int("id"))

    /** A snap as SnapListItem reads it. */
    fun snapJson(c: Call, snap: JsonObject): JsonObject {
        val s = c.state
        val writer = s.row("customers", snap.int("customer_id"))
        val me = c.customer
        val liked = me != null && s.table("snap_favorites").any { it.int("customer_id") == me.int("id") && it.int("snap_id") == snap.int("id") }
        val attributes = s.record("snap_register").list("attributes").flatMap { it.list("elements") }
        val itemIds = snap.intList("item_ids")
        val mainItem = snap.intOrNull("main_item_id") ?: itemIds.firstOrNull()
        return obj(
            "id_str" to snap.str("id_str"), "source_type" to (snap.str("source_type") ?: "SOLDOUT"),
            "contents" to snap.str("contents"), "favorite_count" to favoriteCount(c, snap), "favorite_yn" to if (liked) "Y" else "N",
            "created_at" to snap.str("created_at"),
            "attributes" to snap.intList("attribute_ids").mapNotNull { id -> attributes.firstOrNull { it.int("id") == id } }
                .map { obj("id" to it.int("id"), "name" to it.str("name")) },
            "writer" to writer?.let {
                obj("customer_id_str" to customerKey(it), "login_id" to it.str("login_id"), "nick_name" to it.str("nick"),
                    "thumb_image_path" to c.url(MyPageRoutes.profile(s, it, create = false)?.str("thumb_image_path")),
                    "customer_status_code" to if (it.str("status") == "leave") "99" else "00", "official" to false)
            },
            "images" to imagesOf(snap).mapIndexed { i, img ->
                val full = c.url(img.str("path"))
                obj("full_path" to full, "path" to img.str("path"), "width" to img.int("width", 600), "height" to img.int("height", 600),
                    "sequence" to i + 1, "thumbnail" to obj("width" to img.int("width", 600), "height" to img.int("height", 600), "full_path" to full))
            },
            "tags" to snap.strings("tags"),
            "items" to itemIds.mapNotNull { s.row("items", it) }.map { item ->
                val brand = Market.brand(s, item.intOrNull("brand_id"))
                obj("id" to item.int("id"), "brand_id" to item.int("brand_id"), "brand_name" to brand?.str("name_eng"),
                    "name" to item.str("name_kor"), "type" to "SOLDOUT", "image_path" to c.url(item.str("image_path")),
                    "deep_link" to Market.itemLink(s, item.int("id")), "main_yn" to if (item.int("id") == mainItem) "Y" else "N",
                    "bg_color" to item.str("bg_color"), "price" to (won(Market.lowestAsk(s, item.int("id"))) ?: "-"))
            },
            "next" to obj("created_at" to snap.str("created_at"), "popular_count" to popularity(c, snap),
                "snap_id_str" to snap.str("id_str"), "source_type" to (snap.str("source_type") ?: "SOLDOUT")),
        )
    }

    /** Images as {path, width, height}; the data file may hold plain paths. */
    private fun imagesOf(snap: JsonObject): List<JsonObject> =
        snap.get("images")?.takeIf { it.isJsonArray }?.asJsonArray?.map { e ->
            if (e.isJsonObject) e.asJsonObject else obj("path" to e.asString)
        } ?: emptyList()

    private fun JsonObject.intList(key: String): List<Int> =
        get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.mapNotNull { e -> e.takeIf { it.isJsonPrimitive }?.asString?.toIntOrNull() } ?: emptyList()

    // --- register ---

    private fun metadata(c: Call): JsonObject {
        val s = c.state
        val meta = s.record("snap_meta")
        val reg = s.record("snap_register")
        val now = State.format(State.now())
        val item = c.param("item_id")?.toIntOrNull()?.let { s.row("items", it) }
        return obj(
            "recommendation_tags" to meta.get("recommendation_tags"),
            "banners" to meta.list("banners").filter {
                (it.str("open_date") ?: "") <= now && (it.str("close_date")?.let { d -> now < d } ?: true)
            }.map { b -> b.deepCopy().also { copy -> copy.put("image_path", c.url(b.str("image_path"))) } },
            "attributes" to reg.get("attributes"),
            "item" to reg.getAsJsonObject("item")?.deepCopy()?.also { it.put("info", item?.let { i -> productInfo(c, i) }) },
            "image" to reg.get("image"), "contents" to reg.get("contents"),
            "terms_url" to reg.str("terms_url")?.let { c.url(it) },
        )
    }

    private fun productInfo(c: Call, item: JsonObject): JsonObject {
        val brand = Market.brand(c.state, item.intOrNull("brand_id"))
        return obj("id" to item.int("id"), "brand_id" to item.int("brand_id"), "brand_name_kor" to brand?.str("name_kor"),
            "brand_name_eng" to brand?.str("name_eng"), "name_kor" to item.str("name_kor"), "name_eng" to item.str("name_eng"),
            "deep_link" to Market.itemLink(c.state, item.int("id")), "bg_color" to item.str("bg_color"),
            "image_path" to c.url(item.str("image_path")), "source_type" to "SOLDOUT")
    }

    /** The register rules: photo and product counts, text length, attribute choices. */
    private fun validate(c: Call, images: Int, items: Int) {
        val reg = c.state.record("snap_register")
        val maxImages = reg.getAsJsonObject("image")?.int("max_count") ?: 10
        val item = reg.getAsJsonObject("item")
        val maxText = reg.getAsJsonObject("contents")?.int("max_count") ?: 1000
        if (images < 1) fail(510, "사진을 1장 이상 등록해 주세요.", "스냅 등록")
        if (images > maxImages) fail(510, "사진은 최대 ${maxImages}장까지 등록할 수 있습니다.", "스냅 등록")
        if (items < (item?.int("min_count") ?: 1)) fail(510, "상품을 ${item?.int("min_count") ?: 1}개 이상 태그해 주세요.", "스냅 등록")
        if (items > (item?.int("max_count") ?: 10)) fail(510, "상품은 최대 ${item?.int("max_count")}개까지 태그할 수 있습니다.", "스냅 등록")
        if ((c.param("contents") ?: "").length > maxText) fail(510, "내용은 ${maxText}자까지 입력할 수 있습니다.", "스냅 등록")
        val chosen = c.params("attributes").mapNotNull { it.toIntOrNull() }.toSet()
        for (attr in reg.list("attributes")) {
            val n = attr.list("elements").count { it.int("id") in chosen }
            if (n < attr.int("min_choice_count")) fail(510, "${attr.str("name")}을(를) 선택해 주세요.", "스냅 등록")
            if (attr.int("max_choice_count") in 1 until n) fail(510, "${attr.str("name")}은(는) ${attr.int("max_choice_count")}개까지 선택할 수 있습니다.", "스냅 등록")
        }
    }

    private fun save(c: Call, existing: JsonObject?): JsonObject {
        val me = c.member()
        if (existing == null && me.int("is_snap_terms_agreement") != 1) fail(510, "스냅 이용약관에 동의해 주세요.", "스냅 등록")
        if (existing != null && existing.int("customer_id") != me.int("id")) fail(510, "본인이 작성한 스냅만 수정할 수 있습니다.", "스냅 수정")
        if (c.state.table("snap_blacklist").any { it.int("customer_id") == me.int("id") }) fail(510, "스냅 작성이 제한된 계정입니다.", "스냅 등록")
        val body = c.json ?: fail(510, "스냅 정보가 없습니다.")
        val images = body.getAsJsonArray("images")?.filter { it.isJsonObject }?.map { it.asJsonObject }
            ?.sortedBy { it.int("sequence") }?.map { i ->
                val path = i.str("path") ?: i.str("full_path")?.removePrefix(c.baseUrl)
                obj("path" to path, "width" to i.int("width", 600), "height" to i.int("height", 600))
            } ?: emptyList()
        val products = body.getAsJsonArray("items")?.filter { it.isJsonObject }?.map { it.asJsonObject } ?: emptyList()
        validate(c, images.size, products.size)
        val contents = c.param("contents") ?: ""
        val tags = (c.params("tags") + HASH_TAG.findAll(contents).map { it.groupValues[1] }).map { it.removePrefix("#") }
            .filter { it.isNotBlank() }.distinct()
        val snap = existing ?: c.state.insert("snaps", obj()).also { row ->
            row.put("id_str", "sn%04d".format(row.int("id")))
            row.put("source_type", "SOLDOUT")
            row.put("customer_id", me.int("id"))
            row.put("created_at", State.format(State.now()))
            row.put("view_count", 0)
            row.put("deleted", 0)
        }
        val main = products.firstOrNull { it.str("main_yn").equals("Y", true) }?.int("id") ?: products.firstOrNull()?.int("id")
        snap.put("contents", contents)
        snap.put("images", images)
        snap.put("tags", tags)
        snap.put("item_ids", products.map { it.int("id") }.distinct())
        snap.put("main_item_id", main)
        snap.put("attribute_ids", c.params("attributes").mapNotNull { it.toIntOrNull() })
        return obj("snap_id_str" to snap.str("id_str"), "message" to if (existing == null) "스냅이 등록되었습니다." else "스냅이 수정되었습니다.")
    }

    // --- product search ---

    private fun matches(c: Call, item: JsonObject, keyword: String?): Boolean {
        if (keyword.isNullOrBlank()) return true
        val brand = Market.brand(c.state, item.intOrNull("brand_id"))
        return listOf(item.str("name_kor"), item.str("name_eng"), item.str("model_no"), brand?.str("name_kor"), brand?.str("name_eng"))
            .any { it?.contains(keyword.trim(), ignoreCase = true) == true }
    }

    private fun productPage(c: Call, items: List<JsonObject>, header: String?, sub: String?): JsonObject {
        val p = page(items.map { item ->
            val brand = Market.brand(c.state, item.intOrNull("brand_id"))
            obj("id" to item.int("id"), "name_kor" to item.str("name_kor"), "name_eng" to item.str("name_eng"),
                "brand_name_kor" to brand?.str("name_kor"), "brand_name_eng" to brand?.str("name_eng"), "source_type" to "SOLDOUT",
                "image_path" to c.url(item.str("image_path")), "deep_link" to Market.itemLink(c.state, item.int("id")),
                "bg_color" to item.str("bg_color"))
        }, c.int("page", 1), PRODUCT_PAGE)
        return obj("header_text" to header, "sub_text" to sub, "report_info" to null,
            "default_image" to obj("path" to c.url("img/snaps/empty.png"), "width" to 300, "height" to 300),
            "list" to p.get("list"), "total" to items.size)
    }

    // --- reports ---

    private fun reasons(c: Call, type: String): JsonObject {
        c.member()
        return obj("list" to c.state.table("report_reasons").filter { it.str("type") == type }
            .map { obj("id" to it.int("id"), "type" to it.str("type"), "code" to it.str("code"), "name" to it.str("name"),
                "add_contents_yn" to it.str("add_contents_yn")) })
    }
}
