/*
 * Stands in for the app's backend server (not rebuilt): the main screen's home tabs and their module lists
 * (HomeApi: tab, catchup for the exhibit / blackbox / drop tabs, join-benefit banner, site menu, personal
 * recommendations), the sitemap (SitemapApi) and the notification list with its last alarm number.
 *
 * Tables: home_tabs{id,title,sub_title,tab_type (2 blackbox, 3 drop, other exhibit),is_default,fg_color,sort};
 * home_modules{id,tab_id,home_code,title,header_title,deep_link,image_path,source,size} where source is
 * banners:<type> | items:new | items:upcoming | items:ranking | items:brand:<id> | personal | footer, in `sort` order
 * (the id where none);
 * deals{id,deal_type (drop|blackbox),item_id,price,stock,deal_from,deal_to,deal_progress_type,
 * is_drop_store_display,is_released,link,images[{image_type,image_path}]} and deal_orders{deal_id,...}
 * (sold count). home_code values are the app's HomeCode values (the constant's name in lower case).
 * Also the sitemap (catalogue sections + sitemap_links{id,title,image_path,deep_link}), the notification centre
 * (alarm_types{id,name}, alarms{id,customer_id,type_id,title,message,item_id,size_id,link,created_at,code},
 * alarm_setting{push_marketing_text}) and the personal recommendations (a tab's cards, the full list, the coupon box's).
 */
package standin.server.routes

import com.google.gson.JsonObject
import standin.server.Call
import standin.server.Market
import standin.server.RouteArea
import standin.server.Router
import standin.server.State
import standin.server.fail
import standin.server.flag
import standin.server.int
import standin.server.intOrNull
import standin.server.list
import standin.server.obj
import standin.server.page
import standin.server.put
import standin.server.str
import standin.server.won

object HomeRoutes : RouteArea {
    private const val MODULES_PER_PAGE = 5
    private const val DEALS_PER_PAGE = 10
    private const val ALARMS_PER_PAGE = 20
    private const val PERSONAL_SIZE = 30
    private const val PERSONAL_TABS = 3

    override fun register(r: Router) {
        // HomeApi.getHomeTabs -> HomeTabListResponse
        r.get("/api/v3/content/home/tab") { c ->
            val now = State.now()
            obj("list" to c.state.table("home_tabs").sortedBy { it.int("sort", it.int("id")) }.map { t ->
                val dealType = when (t.int("tab_type")) { 2 -> "blackbox"; 3 -> "drop"; else -> null }
                // red dot: a deal of this tab opened within the last day and still open
                val fresh = dealType != null && c.state.table("deals").any {
                    it.str("deal_type") == dealType && dealStatus(it, now) == 30 &&
                        State.parseTime(it.str("deal_from"))?.isAfter(now.minusDays(1)) == true
                }
                obj("id" to t.int("id"), "title" to t.str("title"), "tab_type" to t.int("tab_type"), "is_default" to t.int("is_default"),
                    "fg_color" to t.str("fg_color"), "sub_title" to t.str("sub_title"), "is_reddot" to fresh)
            })
        }

        // HomeApi.getCatchup / getCatchupPage / getGnbBlackboxList / getGnbDropList: ?id=<tab id>[&plan_group_id][&page]
        r.get("/api/v3/content/catchup") { c ->
            val tabs = c.state.table("home_tabs")
            val tab = c.param("id")?.toIntOrNull()?.let { id -> tabs.firstOrNull { it.int("id") == id } ?: fail(510, "존재하지 않는 탭입니다.") }
                ?: tabs.firstOrNull { it.int("is_default") == 1 } ?: tabs.firstOrNull() ?: fail(510, "존재하지 않는 탭입니다.")
            val page = c.int("page", 1).coerceAtLeast(1)
            when (tab.int("tab_type")) {
                2 -> deals(c, "blackbox", page)
                3 -> deals(c, "drop", page)
                else -> exhibit(c, tab, page, c.param("plan_group_id")?.toIntOrNull())
            }
        }

        // HomeApi.getJoinBenefitBanner -> NewMemberPromotionResponse; open for `period` days after joining
        r.get("/api/contents/v1/banner/join-benefit") { c ->
            val me = c.member()
            val b = c.state.record("join_benefit")
            val joined = State.parseTime(me.str("join_date")) ?: State.now()
            obj("deep_link" to b.str("deep_link"), "image_path" to c.url(b.str("image_path")), "title" to b.str("title"),
                "sub_title" to b.str("sub_title"), "close_date" to State.format(joined.plusDays(b.int("period").toLong())),
                "title_color" to b.str("title_color"), "period" to b.int("period"))
        }

        // HomeApi.getMenu -> HomeSiteMenuResponse: the catalogue sections, then the service links
        r.get("/api/contents/v1/banner/menu") { c -> obj("list" to catalogueSections(c) + serviceSection(c)) }

        // SitemapApi.sitemap -> SitemapResponse: the same catalogue sections, then the service links
        r.get("/api/v3/content/sitemap") { c -> obj("list" to catalogueSections(c) + serviceSection(c)) }

        // MyPageApi.getLastAlarmId -> LastAlarmIDResponse: the newest alarm the customer has
        r.get("/api/v3/user/last-alarm-no") { c ->
            val me = c.member()
            obj("last_alarm_no" to (alarms(c, me).firstOrNull()?.int("id") ?: me.int("last_alarm_no")))
        }

        // SettingApi.getNotifications(type, page) -> NotificationListResponse; type 0 = every type
        r.get("/api/v3/notify/alarms") { c ->
            val s = c.state
            val me = c.member()
            val type = c.int("type")
            val rows = alarms(c, me).filter { type == 0 || it.int("type_id") == type }.map { a ->
                val item = s.row("items", a.intOrNull("item_id"))
                obj("notify_id" to a.int("id"), "title" to a.str("title"), "message" to a.str("message"),
                    "item_name" to item?.str("name_kor"), "option_name" to item?.let { Market.sizeName(it, a.intOrNull("size_id"))?.str("kor_name") },
                    "item_image_path" to c.url(item?.str("image_path")), "bg_color" to item?.str("bg_color"),
                    "link" to (a.str("link") ?: item?.let { Market.itemLink(s, it.int("id")) }),
                    "created_at" to a.str("created_at"), "code" to a.str("code"))
            }
            page(rows, c.int("page", 1), ALARMS_PER_PAGE,
                "page_size" to ALARMS_PER_PAGE, "types" to s.table("alarm_types"),
                "push_marketing_text" to s.record("alarm_setting").str("push_marketing_text"),
                "is_push_marketing" to me.flag("is_push_marketing"))
        }

        // HomeApi.getPersonalRecommendExtended(id, is_viewed) -> HomePersonalRecommendListResponse: items of the
        // same top category as item `id` (every released item without one), most traded first, `id` itself left out
        r.get("/api/item/v1/item/personal-recommend/extended") { c ->
            val s = c.state
            obj("list" to similar(s, s.row("items", c.param("id")?.toIntOrNull())).take(PERSONAL_SIZE).map { item ->
                Market.itemCard(c, item).also { card ->
                    card.put("top_category_id", Market.topCategory(s, item.intOrNull("category_id"))?.int("id")?.toString())
                    card.put("favorite_list", item.list("sizes").map { size ->
                        val fav = Market.favorites(s, c.customer, item.int("id")).firstOrNull { it.int("size_id") == size.int("id") }
                        obj("product_size_option_id" to size.int("id"), "product_size_option_kor_name" to size.str("kor_name"),
                            "product_size_option_us_name" to size.str("us_name"), "favorite_id" to fav?.int("id"))
                    })
                    card.put("badge", obj("is_favorite" to if (card.int("is_favorite") == 1) 1 else 0))
                }
            })
        }

        // One path, two callers told apart by the query: HomeApi.getPersonalRecommend(id, is_viewed) -> HomeSectionData,
        // the cards of the personal module's tab for item `id` (as many as the module shows); CouponApi
        // .getPersonalRecommendItems(size) -> PersonalRecommendItemsResponse, the customer's recommendations: the items
        // similar to the one viewed last (the most traded for a guest or a customer who viewed none)
        r.get("/api/item/v1/item/personal-recommend") { c ->
            val s = c.state
            val size = c.param("size")?.toIntOrNull()
            if (size == null) {
                val shown = s.table("home_modules").firstOrNull { it.str("source") == "personal" }?.int("size", 10) ?: PERSONAL_SIZE
                obj("list" to similar(s, s.row("items", c.param("id")?.toIntOrNull())).take(shown).map { Market.itemCard(c, it) })
            } else {
                obj("list" to similar(s, viewed(c).firstOrNull()).take(size).map { item ->
                    Market.itemCard(c, item).also { card -> card.put("badge", obj("is_favorite" to card.int("is_favorite"))) }
                })
            }
        }
    }

    /** The items the signed-in customer viewed, last viewed first (none for a guest). */
    private fun viewed(c: Call): List<JsonObject> {
        val s = c.state
        return c.customer?.let { me -> s.table("recently_viewed").filter { it.int("customer_id") == me.int("id") }
            .sortedByDescending { it.str("viewed_at") ?: "" }.mapNotNull { s.row("items", it.intOrNull("item_id")) } }.orEmpty()
    }

    /** Released items of [base]'s top category (every released item without one), most traded first, [base] left out. */
    private fun similar(s: State, base: JsonObject?): List<JsonObject> {
        val now = State.format(State.now())
        val top = base?.let { Market.topCategory(s, it.intOrNull("category_id"))?.int("id") }
        return Market.ranking(s, s.table("items").filter { (it.str("release_date") ?: "") <= now && it.int("id") != base?.int("id") &&
            (top == null || Market.topCategory(s, it.intOrNull("category_id"))?.int("id") == top) })
    }

    /**
     * The personal module (source `personal`): a tab per item the customer viewed last (a guest, or a customer who
     * viewed none, gets the most traded items), the first tab's similar items as its cards.
     */
    private fun personal(c: Call, section: JsonObject, size: Int) {
        val s = c.state
        val viewed = viewed(c)
        val bases = viewed.ifEmpty { similar(s, null) }.take(PERSONAL_TABS)
        section.put("tab_list", bases.map { item ->
            val brand = Market.brand(s, item.intOrNull("brand_id"))
            obj("item_id" to item.int("id"), "name_kor" to item.str("name_kor"), "name_eng" to item.str("name_eng"),
                "brand_id" to item.int("brand_id"), "brand_name_kor" to brand?.str("name_kor"), "brand_name_eng" to brand?.str("name_eng"),
                "image_path" to c.url(item.str("image_path")), "is_viewed" to viewed.isNotEmpty(),
                "marked_title" to item.str("name_kor"), "title" to "${item.str("name_kor")} 비슷한 상품")
        })
        section.put("list", similar(s, bases.firstOrNull()).take(size).map { Market.itemCard(c, it) })
    }

    /** Top categories and brands, each entry a search link by its name ({title, list:[{title,image_path,deep_link,id}]}). */
    private fun catalogueSections(c: Call): List<JsonObject> {
        val s = c.state
        val link = s.record("app").str("search_deep_link") ?: "msoldoutapp://search?keyword={name}"
        fun entry(row: JsonObject, image: String?) = obj("title" to row.str("name_kor"), "image_path" to c.url(image),
            "deep_link" to link.replace("{name}", java.net.URLEncoder.encode(row.str("name_kor") ?: "", "UTF-8")), "id" to row.int("id"))
        return listOf(
            obj("title" to "카테고리", "list" to s.table("categories").filter { it.intOrNull("parent_id") == null }.map { entry(it, null) }),
            obj("title" to "브랜드", "list" to s.table("brands").map { entry(it, it.str("logo_image_path")) }),
        )
    }

    /** The service links (sitemap_links) as one more section. */
    private fun serviceSection(c: Call): JsonObject = obj("title" to "서비스", "list" to c.state.table("sitemap_links").map {
        obj("title" to it.str("title"), "image_path" to c.url(it.str("image_path")), "deep_link" to it.str("deep_link"), "id" to it.int("id"))
    })

    /** The customer's alarms (rows with no customer_id go to everyone), newest first. */
    private fun alarms(c: Call, me: JsonObject): List<JsonObject> =
        c.state.table("alarms").filter { it.intOrNull("customer_id") == null || it.int("customer_id") == me.int("id") }
            .sortedByDescending { it.int("id") }

    // --- exhibit tabs: the tab's modules, computed from the catalogue ---

    private fun exhibit(c: Call, tab: JsonObject, page: Int, planGroupId: Int?): JsonObject {
        val modules = c.state.table("home_modules").filter { it.int("tab_id") == tab.int("id") }
            .sortedWith(compareBy({ it.int("sort", it.int("id")) }, { it.int("id") }))
        if (planGroupId != null) {
            // one module's next page of products
            val m = modules.firstOrNull { it.int("id") == planGroupId } ?: fail(510, "존재하지 않는 기획전입니다.")
            return obj("list" to listOf(module(c, m, page)))
        }
        return obj("list" to modules.drop((page - 1) * MODULES_PER_PAGE).take(MODULES_PER_PAGE).map { module(c, it, 1) })
    }

    private fun module(c: Call, m: JsonObject, page: Int): JsonObject {
        val s = c.state
        val size = m.int("size", 10)
        val section = obj("id" to m.int("id"), "plan_id" to m.int("id"), "group_id" to m.int("id"), "title" to m.str("title"),
            "header_title" to m.str("header_title"), "sub_title" to m.str("sub_title"), "description" to m.str("description"),
            "deep_link" to m.str("deep_link"), "image_path" to c.url(m.str("image_path")), "sort" to m.str("sort"))
        val source = m.str("source") ?: ""
        val now = State.format(State.now())
        val released = s.table("items").filter { (it.str("release_date") ?: "") <= now }
        fun cards(rows: List<JsonObject>) = page(rows.map { Market.itemCard(c, it) }, page, size).entrySet().forEach { (k, v) -> section.add(k, v) }
        when {
            source.startsWith("banners:") -> cards0(section, InitRoutes.openBanners(s, source.removePrefix("banners:")).map { b ->
                obj("id" to b.int("id"), "title" to b.str("title"), "sub_title" to b.str("sub_title"), "image_path" to c.url(b.str("image_path")),
                    "deep_link" to b.str("deep_link"), "background" to b.str("background"), "title_color" to b.str("title_color"))
            })
            source == "items:new" -> cards(released.sortedByDescending { it.str("release_date") })
            source == "items:upcoming" -> cards(s.table("items").filter { (it.str("release_date") ?: "") > now }.sortedBy { it.str("release_date") })
            source.startsWith("items:brand:") -> cards(Market.ranking(s, released.filter { it.int("brand_id") == source.substringAfterLast(':').toIntOrNull() }))
            source == "items:ranking" -> {
                val tops = s.table("categories").filter { it.intOrNull("parent_id") == null }
                val all = listOf(obj("id" to 0, "name_kor" to "전체", "name_eng" to "ALL")) + tops
                section.put("categories", all.map { cat ->
                    val inCat = if (cat.int("id") == 0) released else released.filter { Market.topCategory(s, it.intOrNull("category_id"))?.int("id") == cat.int("id") }
                    obj("id" to cat.int("id"), "name_kor" to cat.str("name_kor"), "name_eng" to cat.str("name_eng"),
                        "list" to Market.ranking(s, inCat).take(size).map { Market.itemCard(c, it) })
                })
            }
            source == "personal" -> personal(c, section, size)
            source == "footer" -> section.add("footer", s.record("footer"))
        }
        return obj("home_code" to m.str("home_code"), "section_data" to section)
    }

    private fun cards0(section: JsonObject, rows: List<JsonObject>) =
        page(rows, 1, rows.size.coerceAtLeast(1)).entrySet().forEach { (k, v) -> section.add(k, v) }

    // --- blackbox / drop tabs: deals, on sale first, then coming, then closed ---

    /** 10 before sale, 30 on sale, 999 closed. */
    fun dealStatus(d: JsonObject, now: java.time.LocalDateTime): Int {
        val from = State.parseTime(d.str("deal_from"))
        val to = State.parseTime(d.str("deal_to"))
        return when {
            from != null && now.isBefore(from) -> 10
            to != null && !now.isBefore(to) -> 999
            else -> 30
        }
    }

    private fun deals(c: Call, type: String, page: Int): JsonObject {
        val s = c.state
        val now = State.now()
        val order = mapOf(30 to 0, 10 to 1, 999 to 2)
        val rows = s.table("deals").filter { it.str("deal_type") == type }
            .sortedWith(compareBy<JsonObject> { order[dealStatus(it, now)] }.thenBy { it.str("deal_from") })
            .map { deal(c, it, now) }
        val section = page(rows, page, DEALS_PER_PAGE)
        val list = arrayListOf(obj("home_code" to "dropstore", "section_data" to section))
        if (page * DEALS_PER_PAGE >= rows.size) list += obj("home_code" to "footer", "section_data" to obj("footer" to s.record("footer")))
        return obj("list" to list)
    }

    private fun deal(c: Call, d: JsonObject, now: java.time.LocalDateTime): JsonObject {
        val s = c.state
        val item = s.row("items", d.intOrNull("item_id"))
        val status = dealStatus(d, now)
        val sold = s.table("deal_orders").count { it.int("deal_id") == d.int("id") }
        val left = (d.int("stock") - sold).coerceAtLeast(0)
        val from = State.parseTime(d.str("deal_from"))
        return obj(
            "deal_code" to d.int("id"), "deal_type" to d.str("deal_type"), "item_id" to d.intOrNull("item_id"),
            "name_kor" to item?.str("name_kor"), "created_at" to d.str("deal_from"),
            "deal_from" to d.str("deal_from"), "deal_to" to d.str("deal_to"),
            "is_soldout" to if (left == 0) 1 else 0, "is_drop_store_display" to d.int("is_drop_store_display", 1),
            "deal_status" to status, "deal_status_name" to when (status) { 10 -> "오픈 예정"; 30 -> "진행 중"; else -> "종료" },
            "display_deal_from" to from?.let { "%02d.%02d %02d:%02d 오픈".format(it.monthValue, it.dayOfMonth, it.hour, it.minute) },
            "display_price" to won(d.int("price")), "price" to d.int("price"),
            "is_released" to d.int("is_released", 1), "is_count" to if (status == 10) 1 else 0,
            "header_title" to Market.brand(s, item?.intOrNull("brand_id"))?.str("name_eng"),
            "link" to d.str("link"), "display_msg" to if (status == 30) "남은 수량 ${left}개" else null,
            "current_time" to State.format(now), "deal_progress_type" to d.str("deal_progress_type"),
            "image" to d.list("images").map { obj("image_type" to it.int("image_type"), "image_path" to c.url(it.str("image_path"))) },
        )
    }
}
