/*
 * Stands in for the app's backend server (not rebuilt): the my-page dashboard, the public profile, points,
 * coupons and image upload (MyPageApi.getIndex, ProfileApi, AccountApi.checkNickname, PointApi, CouponApi,
 * ImageApi.uploadMultiImage).
 *
 * Data: record mypage{action_info, history{buy|sell|inventory: {title, subtitle, button, deep_link, rows[{key,
 * title, link}]}}, marketing_banners, action_buttons, as_center, preowned_banner, benefit, guest_benefit};
 * profiles{customer_id, comment, thumb_image_path, background_image_path, sns_link} (a customer's row is made on
 * the first write); point_logs{customer_id, amount, type, desc, log_date, expire_date} and
 * point_keywords{keyword, amount, valid_to} with point_keyword_uses{customer_id, keyword_id}; record point_info
 * {notices, filters}; coupons{code, display_name, discount_type rate|amount, value, min_price, valid_to},
 * issued_coupons{coupon_id, customer_id, used, issued_at}; record coupon_register_info{title, info_list};
 * uploads{path, content_type, bytes (base64)} (made by the upload route, served under /upload/...).
 */
package standin.server.routes

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import standin.server.ApiError
import standin.server.Call
import standin.server.Envelope
import standin.server.RouteArea
import standin.server.Reply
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
import java.io.ByteArrayInputStream
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import javax.imageio.ImageIO

object MyPageRoutes : RouteArea {
    private const val POINT_PAGE = 20
    private const val COUPON_PAGE = 20
    private val DAY: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy.MM.dd")
    private val NICK = Regex("^[0-9A-Za-z가-힣_]{2,12}$")

    override fun register(r: Router) {
        // MyPageApi.getIndex -> MyPageResponse: profile card, trade summaries (members), menus, footer
        r.get("/api/v3/user/mypage/index") { c -> index(c) }

        // --- profile (ProfileApi, AccountApi.checkNickname) ---
        r.get("/api/v3/user/mypage/profile") { c -> profileJson(c, c.member()) }

        // exactly one of nickname / comment / thumb_image_path / background_image_path, or a JSON body {sns_link}
        r.put("/api/v3/user/mypage/profile") { c ->
            val me = c.member()
            val p = profileRow(c.state, me)
            when {
                c.query.containsKey("nickname") -> {
                    val nick = c.param("nickname")?.trim() ?: ""
                    checkNick(c.state, me, nick)
                    me.put("nick", nick)
                }
                c.query.containsKey("comment") -> p.put("comment", c.param("comment") ?: "")
                c.query.containsKey("thumb_image_path") -> p.put("thumb_image_path", c.param("thumb_image_path"))
                c.query.containsKey("background_image_path") -> p.put("background_image_path", c.param("background_image_path"))
                c.json?.has("sns_link") == true -> p.put("sns_link", c.param("sns_link"))
                else -> fail(510, "변경할 정보가 없습니다.")
            }
            obj("msg" to "변경되었습니다.")
        }

        // ?type=thumbnail|background|comment|sns_link
        r.delete("/api/v3/user/mypage/profile") { c ->
            val p = profileRow(c.state, c.member())
            when (c.param("type")) {
                "thumbnail", "thumb", "thumb_image_path" -> p.put("thumb_image_path", null)
                "background", "background_image_path" -> p.put("background_image_path", null)
                "comment" -> p.put("comment", null)
                "sns", "sns_link" -> p.put("sns_link", null)
                else -> fail(510, "삭제할 정보를 선택해 주세요.")
            }
            obj("msg" to "삭제되었습니다.")
        }

        // AccountApi.checkNickname {nickname} -> OneMsgResponse; 510 when taken or malformed
        r.post("/api/v3/user/mypage/check-nick") { c ->
            val me = c.member()
            checkNick(c.state, me, c.param("nickname")?.trim() ?: c.param("nick")?.trim() ?: "")
            obj("msg" to "사용 가능한 닉네임입니다.")
        }

        // --- points (PointApi) ---
        r.get("/api/v3/user/mypage/get-app-customer-point-info") { c ->
            c.member()
            val info = c.state.record("point_info")
            obj("point_notice" to info.get("notices"), "filters" to info.get("filters"))
        }

        // ?type=<filter key>&page -> PointListResponse{list, page, total, count, size, point}
        r.get("/api/v3/user/mypage/get-app-customer-point-history") { c ->
            val me = c.member()
            val now = State.now()
            val logs = pointLogs(c.state, me).filter {
                when (c.param("type")) {
                    "save" -> it.int("amount") > 0
                    "use" -> it.int("amount") < 0
                    "expire" -> expired(it, now)
                    else -> true
                }
            }.sortedWith(compareByDescending<JsonObject> { it.str("log_date") }.thenByDescending { it.int("id") })
            page(logs.map { pointRow(it, now) }, c.int("page", 1), POINT_PAGE, "point" to "%,dP".format(balance(c.state, me)))
        }

        // ?keyword -> PointRegisterResponse{point}: once per customer, while the keyword is valid. Its failures go
        // out as HTTP 400 with the envelope: the register screen reads the code from the error body.
        r.post("/api/v3/user/mypage/receive-point-by-keyword") { c ->
            try {
                receivePoint(c)
            } catch (e: ApiError) {
                Reply.envelope(400, Envelope.error(e))
            }
        }

        // --- coupons (CouponApi) ---
        r.get("/api/user/issue-coupon") { c ->
            val me = c.member()
            val usable = usableCoupons(c.state, me)
            val p = page(usable.map { couponRow(c, it) }, c.int("page", 1), COUPON_PAGE)
            obj("page" to p.get("page"), "total" to p.get("total"), "count" to p.get("count"), "size" to p.get("size"),
                "coupon_count" to usable.size, "coupons" to p.get("list"))
        }

        r.get("/api/issue-coupon/voucher/info") { c ->
            c.member()
            c.state.record("coupon_register_info")
        }

        // {code} -> OneMsgResponse; a code issues its coupon once per customer
        r.post("/api/issue-coupon/voucher") { c ->
            val me = c.member()
            val code = c.param("code")?.trim()
            if (code.isNullOrEmpty()) fail(510, "쿠폰 코드를 입력해 주세요.", "쿠폰 등록")
            val coupon = c.state.table("coupons").firstOrNull { it.str("code").equals(code, ignoreCase = true) }
                ?: fail(510, "유효하지 않은 쿠폰 코드입니다.", "쿠폰 등록")
            if ((coupon.str("valid_to") ?: "") < State.format(State.now())) fail(510, "사용 기간이 지난 쿠폰입니다.", "쿠폰 등록")
            if (c.state.table("issued_coupons").any { it.int("customer_id") == me.int("id") && it.int("coupon_id") == coupon.int("id") }) {
                fail(510, "이미 등록된 쿠폰입니다.", "쿠폰 등록")
            }
            c.state.insert("issued_coupons", obj("coupon_id" to coupon.int("id"), "customer_id" to me.int("id"), "used" to 0,
                "issued_at" to State.format(State.now())))
            obj("msg" to "${coupon.str("display_name")} 쿠폰이 등록되었습니다.")
        }

        // --- upload (ImageApi.uploadMultiImage): files images[image][], image_dir_name ---
        r.post("/api/v3/util/upload-multi-image") { c ->
            c.member()
            val files = c.parts.filter { it.fileName != null }
            if (files.isEmpty()) fail(510, "업로드할 이미지가 없습니다.")
            val dir = (c.param("image_dir_name") ?: "etc/").trim('/')
            val mains = c.params("images[is_main][]")
            val seqs = c.params("images[seq][]")
            obj("images" to files.mapIndexed { i, f ->
                val id = c.state.nextId("uploads")
                val name = "upload/$dir/$id-${f.fileName!!.substringAfterLast('/').ifEmpty { "image.jpg" }}"
                val size = runCatching { ImageIO.read(ByteArrayInputStream(f.bytes)) }.getOrNull()
                c.state.insert("uploads", obj("id" to id, "path" to name, "content_type" to (f.contentType ?: "image/jpeg"),
                    "bytes" to Base64.getEncoder().encodeToString(f.bytes)))
                obj("prefix" to c.baseUrl, "image_path" to name, "preview_image_path" to c.url(name), "size_image_path" to c.url(name),
                    "is_main" to (mains.getOrNull(i) ?: "N"), "seq" to (seqs.getOrNull(i)?.toIntOrNull() ?: (i + 1)),
                    "width" to (size?.width ?: 0), "height" to (size?.height ?: 0))
            })
        }

        r.get("/upload/{path...}") { c ->
            val path = "upload/" + c.path("path")
            val row = c.state.table("uploads").firstOrNull { it.str("path") == path } ?: fail(404, "이미지가 없습니다.")
            val bytes = Base64.getDecoder().decode(row.str("bytes"))
            Reply(200, row.str("content_type") ?: "image/jpeg") { bytes }
        }
    }

    private fun receivePoint(c: Call): JsonObject {
        val me = c.member()
        val keyword = c.param("keyword")?.trim()
        if (keyword.isNullOrEmpty()) fail(510, "키워드를 입력해 주세요.", "포인트 받기")
        val k = c.state.table("point_keywords").firstOrNull { it.str("keyword").equals(keyword, ignoreCase = true) }
            ?: fail(510, "유효하지 않은 키워드입니다.", "포인트 받기")
        if ((k.str("valid_to") ?: "") < State.format(State.now())) fail(510, "사용 기간이 지난 키워드입니다.", "포인트 받기")
        val uses = c.state.table("point_keyword_uses")
        if (uses.any { it.int("customer_id") == me.int("id") && it.int("keyword_id") == k.int("id") }) {
            fail(510, "이미 포인트를 받은 키워드입니다.", "포인트 받기")
        }
        c.state.insert("point_keyword_uses", obj("customer_id" to me.int("id"), "keyword_id" to k.int("id")))
        val now = State.now()
        c.state.insert("point_logs", obj(
            "customer_id" to me.int("id"), "amount" to k.int("amount"), "type" to "save",
            "desc" to "키워드 적립 (${k.str("keyword")})", "log_date" to State.format(now),
            "expire_date" to State.format(now.plusDays(365)),
        ))
        return obj("point" to "%,dP".format(k.int("amount")))
    }

    // --- my page ---

    private fun index(c: Call): JsonObject {
        val s = c.state
        val me = c.customer
        val page = s.record("mypage")
        val data = obj(
            "customer_id" to me?.str("login_id"), "customer_name_kor" to me?.str("name"), "customer_nick" to me?.str("nick"),
            "customer_status_text" to null, "last_alarm_no" to (me?.int("last_alarm_no") ?: 0),
            "profile_image_url" to me?.let { c.url(profile(s, it, create = false)?.str("thumb_image_path")) },
            "customer_rate" to 0,
            "point" to me?.let { "%,dP".format(balance(s, it)) },
            "coupon_count" to me?.let { usableCoupons(s, it).size.toString() },
            "marketing_banners" to withUrls(c, page.list("marketing_banners")),
            "action_info" to page.get("action_info"),
            "trade_index_info" to me?.let { obj("list" to history(c, it)) },
            "action_buttons" to page.get("action_buttons"),
            "as_center" to page.get("as_center"),
            "preowned_banner" to page.get("preowned_banner"),
            "benefit" to if (me == null) page.get("guest_benefit") else page.get("benefit"),
        )
        return data
    }

    /** The buy / sell / storage summaries with the customer's live counts, as trade_index_info.list. */
    private fun history(c: Call, me: JsonObject): JsonArray {
        val s = c.state
        val id = me.int("id")
        val products = s.table("products").filter { it.int("customer_id") == id && it.str("status") == "bidding" }
        val orders = s.table("orders").filter { it.str("status") != "cancel" }
        val inventory = s.table("inventory").filter { it.int("customer_id") == id }
        val count: (String) -> Int = { key ->
            when (key) {
                "buy_bid" -> products.count { it.str("type") == "buy" }
                "buy_order" -> orders.count { it.int("buyer_id") == id && it.str("status") != "done" }
                "buy_end" -> orders.count { it.int("buyer_id") == id && it.str("status") == "done" }
                "sell_bid" -> products.count { it.str("type") == "sell" }
                "sell_order" -> orders.count { it.int("seller_id") == id && it.str("status") != "done" }
                "sell_end" -> orders.count { it.int("seller_id") == id && it.str("status") == "done" }
                "inventory_wait" -> inventory.count { it.str("status") != "stored" }
                "inventory_sale" -> inventory.count { it.str("status") == "stored" }
                else -> 0
            }
        }
        val result = JsonArray()
        val sections = s.record("mypage").obj2("history")
        for ((type, section) in sections.entrySet()) {
            val sec = section.asJsonObject
            result.add(obj(
                "type" to type, "title" to sec.str("title"), "subtitle" to sec.str("subtitle"), "button" to sec.str("button"),
                "deep_link" to sec.str("deep_link"), "margin_top" to sec.int("margin_top"),
                "data" to sec.list("rows").map { row ->
                    obj("title" to row.str("title"), "count" to count(row.str("key") ?: "").toString(), "link" to row.str("link"),
                        "color" to row.str("color"), "bold" to 0, "image_path" to null, "description" to null, "banner_id" to 0, "banner_name" to null)
                },
            ))
        }
        return result
    }

    private fun JsonObject.obj2(key: String): JsonObject = getAsJsonObject(key) ?: JsonObject()

    private fun withUrls(c: Call, rows: List<JsonObject>): List<JsonObject> =
        rows.map { r -> r.deepCopy().also { copy -> copy.str("image_path")?.let { copy.put("image_path", c.url(it)) } } }

    // --- profile ---

    /** The profile row of [me]; made on first use unless [create] is false. */
    fun profile(s: State, me: JsonObject, create: Boolean = true): JsonObject? =
        s.table("profiles").firstOrNull { it.int("customer_id") == me.int("id") }
            ?: if (create) s.insert("profiles", obj("customer_id" to me.int("id"))) else null

    private fun profileRow(s: State, me: JsonObject): JsonObject = profile(s, me, true)!!

    private fun profileJson(c: Call, me: JsonObject): JsonObject {
        val p = profile(c.state, me, create = false)
        val sns = p?.str("sns_link")
        return obj(
            "seller_id" to me.int("id"), "customer_id" to me.str("login_id"), "nickname" to me.str("nick"),
            "is_agreement" to me.int("is_snap_terms_agreement"), "comment" to p?.str("comment"),
            "thumb_image_path" to c.url(p?.str("thumb_image_path")), "background_image_path" to c.url(p?.str("background_image_path")),
            "customer_rate" to 0, "follow_cnt" to 0, "following_cnt" to 0, "is_mine" to 1, "is_follow" to 0,
            "deeplink" to null, "sns_link" to sns, "sns_deeplink" to sns, "is_heavy_seller" to 0, "chat_deeplink" to null,
        )
    }

    private fun checkNick(s: State, me: JsonObject, nick: String) {
        if (nick.isEmpty()) fail(510, "닉네임을 입력해 주세요.", "닉네임")
        if (!NICK.matches(nick)) fail(510, "닉네임은 2~12자의 한글, 영문, 숫자, _ 만 사용할 수 있습니다.", "닉네임")
        if (s.table("customers").any { it.int("id") != me.int("id") && it.str("nick").equals(nick, ignoreCase = true) }) {
            fail(510, "이미 사용 중인 닉네임입니다.", "닉네임")
        }
    }

    // --- points ---

    private fun pointLogs(s: State, me: JsonObject) = s.table("point_logs").filter { it.int("customer_id") == me.int("id") }

    private fun expired(log: JsonObject, now: LocalDateTime): Boolean =
        log.int("amount") > 0 && State.parseTime(log.str("expire_date"))?.isBefore(now) == true

    /** The usable balance: every use, and every save not yet past its expiry. */
    fun balance(s: State, me: JsonObject): Int {
        val now = State.now()
        return pointLogs(s, me).filter { !expired(it, now) }.sumOf { it.int("amount") }
    }

    private fun pointRow(log: JsonObject, now: LocalDateTime): JsonObject {
        val amount = log.int("amount")
        val expire = State.parseTime(log.str("expire_date"))
        return obj(
            "display_type" to if (expired(log, now)) "소멸" else if (amount >= 0) "적립" else "사용",
            "point_amt" to (if (amount >= 0) "+" else "-") + "%,dP".format(kotlin.math.abs(amount)),
            "log_date" to State.parseTime(log.str("log_date"))?.format(DAY),
            "expire_date" to if (amount > 0 && expire != null) "${expire.format(DAY)} 소멸 예정" else null,
            "deeplink" to log.str("deeplink"), "desc_type" to null, "desc_value" to log.str("desc"),
            "detail_logs" to emptyList<Any>(), "detail_log_text" to null,
        )
    }

    // --- coupons ---

    /** Issued, unused coupons of [me] still valid, newest first: pairs of the issue row and its coupon. */
    private fun usableCoupons(s: State, me: JsonObject): List<Pair<JsonObject, JsonObject>> {
        val now = State.format(State.now())
        return s.table("issued_coupons").filter { it.int("customer_id") == me.int("id") && it.int("used") == 0 }
            .mapNotNull { i -> s.row("coupons", i.intOrNull("coupon_id"))?.let { i to it } }
            .filter { (it.second.str("valid_to") ?: "") >= now }
            .sortedByDescending { it.first.str("issued_at") }
    }

    private fun couponRow(c: Call, pair: Pair<JsonObject, JsonObject>): JsonObject {
        val (issue, coupon) = pair
        val to = State.parseTime(coupon.str("valid_to"))
        val days = to?.let { java.time.Duration.between(State.now(), it).toDays() }
        val rate = coupon.str("discount_type") == "rate"
        return obj(
            "issue_coupon_id" to issue.int("id"), "display_name" to coupon.str("display_name"),
            "use_coupon_to_str" to to?.let { "${it.format(DAY)} 까지" },
            "use_coupon_to_remain_str" to days?.let { if (it <= 0) "오늘 만료" else "${it}일 남음" },
            "price_condition_str" to coupon.int("min_price").let { if (it > 0) "%,d원 이상 구매 시".format(it) else "금액 조건 없음" },
            "discount_type" to coupon.str("discount_type"), "discount_value" to coupon.int("value"),
            "discount_value_str" to if (rate) "${coupon.int("value")}%" else "%,d원".format(coupon.int("value")),
            "deep_link" to coupon.str("deep_link"), "button_name" to coupon.str("button_name"),
        )
    }
}
