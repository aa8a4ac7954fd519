/*
 * Stands in for the app's backend server (not rebuilt): customer support — notices (NoticeApi), the FAQ
 * (FAQApi) and 1:1 inquiries with their slang check (InquiryApi.getInfo/getInquiryList/getInquiry/registerInquiry/
 * checkSlang).
 *
 * Data: notices{id,title,body,notice_type,created_at}; notice_deep_link (the link a notice row opens, {id} for its
 * id); faq_menus{code,name,seq}; faqs{id,service,classification,title,body}; faq_empty{title,button_title,deep_link};
 * inquiry_header{inquiry{title,message,value,bottom},faq{title,value}}; inquiry_info{list[{text,color}]};
 * inquiry_categories{id,name,order_type{service,type,product_grade},template,placeholder,list[...]} (a tree);
 * inquiries{id,customer_id,category_id,title,content,order_id,product_id,order_opt_id,images[],created_at,
 * answers[{answer,answer_date,answer_link,answer_images}]}; slang{words[]}; inquiry_deep_link ({id}).
 */
package standin.server.routes

import com.google.gson.JsonObject
import standin.server.ApiError
import standin.server.Call
import standin.server.Envelope
import standin.server.Reply
import standin.server.RouteArea
import standin.server.Router
import standin.server.State
import standin.server.fail
import standin.server.int
import standin.server.intOrNull
import standin.server.list
import standin.server.obj
import standin.server.page
import standin.server.str
import standin.server.strings

object SupportRoutes : RouteArea {
    private const val NOTICES_PER_PAGE = 20
    private const val FAQS_PER_PAGE = 20
    private const val INQUIRIES_PER_PAGE = 20

    override fun register(r: Router) {
        // NoticeApi.getNoticeList(page) -> NoticeListResponse{page_size, total_count, list}
        r.on("GET", "/api/v3/content/notice/get-notice-list") { c ->
            val rows = c.state.table("notices").sortedByDescending { it.str("created_at") }
            val p = c.int("page", 1).coerceAtLeast(1)
            obj("page_size" to NOTICES_PER_PAGE, "total_count" to rows.size,
                "list" to rows.drop((p - 1) * NOTICES_PER_PAGE).take(NOTICES_PER_PAGE).map { n ->
                    obj("id" to n.int("id").toString(), "title" to n.str("title"), "body" to n.str("body"),
                        "created_at" to n.str("created_at")?.take(10),
                        "deep_link" to c.state.record("support_links").str("notice")?.replace("{id}", n.int("id").toString()))
                })
        }

        // NoticeApi.getNoticeDetail(id) -> NoticeDetailedResponse
        r.on("GET", "/api/v3/content/notice/get-notice-detail") { c ->
            val n = c.state.row("notices", c.param("id")?.toIntOrNull()) ?: fail(510, "존재하지 않는 공지사항입니다.", "공지사항")
            obj("id" to n.int("id"), "notice_type" to (n.str("notice_type") ?: "notice"), "title" to n.str("title"), "body" to n.str("body"),
                "open_date" to n.str("created_at")?.take(10), "is_close_set" to 0)
        }

        // FAQApi.getFaqInit -> FAQInitResponse{button[{code,name,seq}]}
        r.on("GET", "/api/v3/content/faq/get-faq-init") { c ->
            obj("button" to c.state.table("faq_menus").sortedBy { it.int("seq") }.map { obj("code" to it.str("code"), "name" to it.str("name"), "seq" to it.int("seq")) })
        }

        // FAQApi.getFaqList(page, service, faq_filter): one menu (service "all" or none: every menu), or a keyword search
        r.on("GET", "/api/v3/content/faq/get-faq-list") { c ->
            val service = c.param("service")?.takeIf { it != "all" }
            val keyword = c.param("faq_filter")?.trim()?.takeIf { it.isNotEmpty() }
            val menus = c.state.table("faq_menus")
            val rows = c.state.table("faqs").filter { f ->
                (service == null || f.str("service") == service) &&
                    (keyword == null || listOf("title", "body").any { f.str(it)?.contains(keyword, ignoreCase = true) == true })
            }
            val empty = c.state.record("faq_empty")
            page(rows.map { f ->
                obj("id" to f.int("id"), "title" to f.str("title"), "body" to f.str("body"), "faq_classification_name" to f.str("classification"),
                    "service_name" to menus.firstOrNull { it.str("code") == f.str("service") }?.str("name"))
            }, c.int("page", 1), FAQS_PER_PAGE,
                "empty_info" to obj("title" to (keyword?.let { "'$it'에 대한 검색 결과가 없습니다." } ?: empty.str("title")),
                    "button_title" to empty.str("button_title"), "deep_link" to empty.str("deep_link")))
        }

        // InquiryApi.getInfo -> InquiryRegisterInfoResponse{info_list, category_list}
        r.on("GET", "/api/v3/content/inquiry/info") { c ->
            c.member()
            obj("info_list" to c.state.record("inquiry_info").get("list"), "category_list" to c.state.record("inquiry_categories").get("list"))
        }

        // InquiryApi.getInquiryList(page) -> InquiryListResponse{header, list, page, total, count, size}
        r.on("GET", "/api/v3/content/inquiry/inquiry-list") { c ->
            val me = c.member()
            val rows = c.state.table("inquiries").filter { it.int("customer_id") == me.int("id") }.sortedByDescending { it.int("id") }
            page(rows.map { q ->
                obj("inquiry_id" to q.int("id"), "category_name" to category(c, q.int("category_id"))?.str("name"), "title" to q.str("title"),
                    "inquiry_date" to q.str("created_at")?.take(10), "inquiry_status" to status(q), "display_inquiry_status" to displayStatus(q),
                    "deep_link" to c.state.record("support_links").str("inquiry")?.replace("{id}", q.int("id").toString()))
            }, c.int("page", 1), INQUIRIES_PER_PAGE, "header" to c.state.record("inquiry_header"))
        }

        // InquiryApi.getInquiry(id) -> InquiryDetailedResponse
        r.on("GET", "/api/v3/content/inquiry") { c ->
            val me = c.member()
            val q = c.state.table("inquiries").firstOrNull { it.int("id") == c.param("id")?.toIntOrNull() && it.int("customer_id") == me.int("id") }
                ?: fail(510, "존재하지 않는 문의입니다.", "1:1 문의")
            val order = order(c, q)
            obj("inquiry_id" to q.int("id"), "category_name" to category(c, q.int("category_id"))?.str("name"), "title" to q.str("title"),
                "content" to q.str("content"), "inquiry_date" to q.str("created_at")?.take(16), "inquiry_status" to status(q),
                "display_inquiry_status" to displayStatus(q), "image_list" to q.strings("images").map { obj("image_path" to c.url(it)) },
                "order" to order, "display_type" to if (order != null) "order" else "default",
                "answer_list" to q.list("answers").map {
                    obj("answer" to it.str("answer"), "answer_date" to it.str("answer_date"), "answer_link" to it.str("answer_link"),
                        "answer_images" to it.strings("answer_images").map { p -> c.url(p) })
                })
        }

        // InquiryApi.checkSlang {word}: refused when the text holds a listed word
        r.on("POST", "/api/v3/system/slang/check") { c ->
            c.member()
            checkSlang(c, c.param("word"))
            obj("msg" to "사용 가능한 문구입니다.")
        }

        // InquiryApi.registerInquiry(InquiryRegisterBody) -> OneMsgResponse
        r.on("POST", "/api/v3/content/inquiry") { c ->
            val me = c.member()
            val cat = category(c, c.int("category_id")) ?: fail(510, "문의 유형을 선택해 주세요.", "1:1 문의")
            if (cat.list("list").isNotEmpty()) fail(510, "문의 유형을 선택해 주세요.", "1:1 문의")
            val title = c.param("title")?.trim()
            val content = c.param("content")?.trim()
            if (title.isNullOrEmpty()) fail(510, "제목을 입력해 주세요.", "1:1 문의")
            if (content.isNullOrEmpty()) fail(510, "문의 내용을 입력해 주세요.", "1:1 문의")
            val orderId = c.param("order_id")?.toIntOrNull()
            val productId = c.param("product_id")?.toIntOrNull()
            if (cat.obj("order_type") != null && orderId == null && productId == null) fail(510, "문의할 주문을 선택해 주세요.", "1:1 문의")
            checkSlang(c, "$title $content")
            c.state.insert("inquiries", obj(
                "customer_id" to me.int("id"), "category_id" to cat.int("id"), "title" to title, "content" to content,
                "order_id" to orderId, "product_id" to productId, "order_opt_id" to c.param("order_opt_id")?.toIntOrNull(),
                "images" to c.params("image"), "created_at" to State.format(State.now()), "answers" to emptyList<Any>(),
            ))
            obj("msg" to "문의가 등록되었습니다.")
        }
    }

    /** Failures go out with HTTP status 400 too: the support screens read them through plain Rx observers' onError. */
    private fun Router.on(method: String, path: String, handler: (Call) -> Any?) = add(method, path) { c ->
        try {
            handler(c)
        } catch (e: ApiError) {
            Reply.envelope(400, Envelope.error(e))
        }
    }

    private fun checkSlang(c: Call, text: String?) {
        val found = c.state.record("slang").strings("words").firstOrNull { w -> text?.contains(w, ignoreCase = true) == true }
        if (found != null) fail(510, "부적절한 단어('$found')가 포함되어 있습니다.", "1:1 문의")
    }

    /** A category anywhere in the tree. */
    private fun category(c: Call, id: Int): JsonObject? {
        fun find(list: List<JsonObject>): JsonObject? {
            for (n in list) {
                if (n.int("id") == id) return n
                find(n.list("list"))?.let { return it }
            }
            return null
        }
        return find(c.state.record("inquiry_categories").list("list"))
    }

    private fun status(q: JsonObject) = if (q.list("answers").isEmpty()) 0 else 1

    private fun displayStatus(q: JsonObject) = if (q.list("answers").isEmpty()) "답변대기" else "답변완료"

    /** The order or stored item the inquiry is about, as InquiryDetailedOrderInfo. */
    private fun order(c: Call, q: JsonObject): JsonObject? {
        val s = c.state
        val order = s.table("orders").firstOrNull { o ->
            (q.intOrNull("order_opt_id")?.let { o.int("order_opt_id") == it } ?: false) || (q.intOrNull("order_id")?.let { o.int("id") == it } ?: false)
        }
        val stored = if (order == null) q.intOrNull("product_id")?.let { s.row("inventory", it) } else null
        val row = order ?: stored ?: return null
        val item = s.row("items", row.int("item_id"))
        val size = item?.list("sizes")?.firstOrNull { it.int("id") == row.int("size_id") }
        return obj("display_order_id" to order?.let { "S%08d".format(it.int("order_opt_id")) }, "size_option" to size?.str("kor_name"),
            "product_name" to item?.str("name_kor"), "product_image" to c.url(item?.str("image_path")), "price" to (order?.int("price") ?: 0),
            "display_inventory_id" to stored?.let { "I%08d".format(it.int("id")) }, "product_grade" to 0, "with_care_badge" to 0)
    }
}
