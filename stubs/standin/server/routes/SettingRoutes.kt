/*
 * Stands in for the app's backend server (not rebuilt): the settings area — the settings menu and brand-pay sync
 * (SettingApi.getOptionUrls/syncBrandpayFlag), push settings (SettingApi.getPushSettings/getPushSetting/
 * changePushSettings), the address book (AddressApi), the payout bank account and saved payment cards
 * (AccountApi), the payment password (MyPageApi) and restock alerts (RestockNotificationApi).
 *
 * Data: setting_menu{sections[{section_name,list[{title,type,sub_title,deep_link}]}]};
 * push_setting_menu{list[{type,text,list[{type,text,description,list[{key,text,description,deep_link,default}]}]}]}
 * with push_settings{customer_id,key,value} (the marketing keys live on the customer row: is_push_marketing,
 * is_push_marketing_night, is_privacy_marketing_agree); addresses{id,customer_id,title,name,phone,zipcode,addr,
 * addr_detail,is_default} (change-address writes address_id on the member's open purchases in orders); banks{id,name,code,code_type}; bank_accounts{id,customer_id,bank_id,account_holder,
 * account_number}; payment_cards{id,customer_id,pg_kind,card_no,card_name,image_path,is_default};
 * payment_settings{add_card_url}; payment_passwords{customer_id,password}; brandpay_syncs{customer_id,synced_at};
 * restock_notifications{id,customer_id,item_id,size_id,type}; restock_empty{title,description,...};
 * postcodes{zipcode,addr,sido,sigungu,bname} (the postcode search page).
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
import standin.server.flag
import standin.server.int
import standin.server.intOrNull
import standin.server.list
import standin.server.obj
import standin.server.put
import standin.server.str

object SettingRoutes : RouteArea {
    /** The customer-row flags behind the marketing push keys. */
    private val CUSTOMER_KEYS = mapOf(
        "accept_marketing_msg" to "is_push_marketing",
        "accept_marketing_msg_night" to "is_push_marketing_night",
        "accept_privacy_marketing_msg" to "is_privacy_marketing_agree",
    )

    override fun register(r: Router) {
        // SettingApi.getOptionUrls -> SettingOptionUrlsResponse{section[]}; the sync row only for members
        r.on("GET", "/api/v3/user/mypage/get-option-url") { c ->
            val me = c.customer
            obj("section" to c.state.record("setting_menu").list("sections").map { s ->
                obj("section_name" to s.str("section_name"), "list" to s.list("list").filter { me != null || it.int("member_only") == 0 }.map {
                    obj("title" to it.str("title"), "type" to it.int("type"), "sub_title" to it.str("sub_title"), "deep_link" to it.str("deep_link"))
                })
            })
        }

        // SettingApi.syncBrandpayFlag: marks the member's payment methods as synced
        r.on("GET", "/api/v3/user/mypage/save-sync-brandpay-flag") { c ->
            val me = c.member()
            val rows = c.state.table("brandpay_syncs")
            (rows.firstOrNull { it.int("customer_id") == me.int("id") } ?: c.state.insert("brandpay_syncs", obj("customer_id" to me.int("id"))))
                .put("synced_at", State.format(State.now()))
            obj("msg" to "결제수단 동기화가 완료되었습니다.")
        }

        // SettingApi.getPushSettings(device_uuid) -> PushSettingResponse (guests see the defaults)
        r.on("GET", "/api/member/v1/customer/settings") { c ->
            val me = c.customer
            obj("list" to c.state.record("push_setting_menu").list("list").map { group ->
                obj("type" to group.str("type"), "text" to group.str("text"), "list" to group.list("list").map { section ->
                    obj("type" to section.str("type"), "text" to section.str("text"), "description" to section.str("description"),
                        "list" to section.list("list").map { pushItem(c, me, it) })
                })
            })
        }

        // SettingApi.getPushSetting(key) -> PushSettingItem
        r.on("GET", "/api/member/v1/customer/setting") { c ->
            val key = c.param("key") ?: fail(510, "설정 항목이 없습니다.")
            val item = menuItems(c).firstOrNull { it.str("key") == key } ?: fail(510, "존재하지 않는 설정입니다.")
            pushItem(c, c.customer, item)
        }

        // SettingApi.changePushSettings {type, settings[{key,value}]} -> OneMsgResponse
        r.on("POST", "/api/member/v1/customer/settings") { c ->
            val me = c.member()
            val settings = c.json?.getAsJsonArray("settings")?.filter { it.isJsonObject }?.map { it.asJsonObject }
                ?: fail(510, "변경할 설정이 없습니다.")
            // keys outside the menu (a trend report's "favorite" subscriptions ...) are kept as well
            var marketing: Boolean? = null
            for (s in settings) {
                val key = s.str("key") ?: continue
                val on = s.int("value") == 1
                setPush(c, me, key, on)
                // the night key follows the marketing key when it is turned off
                if (key == "accept_marketing_msg") { marketing = on; if (!on) setPush(c, me, "accept_marketing_msg_night", false) }
            }
            val today = State.now().toLocalDate()
            obj("msg" to when (marketing) {
                true -> "$today 광고성 정보 수신에 동의하셨습니다."
                false -> "$today 광고성 정보 수신을 거부하셨습니다."
                null -> "알림 설정이 변경되었습니다."
            })
        }

        // --- address book ---

        // AddressApi.getAddressList -> [AddressListItem], default first
        r.on("GET", "/api/v3/user/mypage/get-address-list") { c ->
            val me = c.member()
            addresses(c, me).sortedWith(compareByDescending<JsonObject> { it.int("is_default") }.thenBy { it.int("id") }).map { address(it) }
        }

        // AddressApi.saveAddress(name, phone, zipcode, addr, addr_detail, is_default, title) -> AddressNewItem
        r.on("POST", "/api/v3/order/order/save-address") { c ->
            val me = c.member()
            val name = c.param("name")?.trim()
            val phone = c.param("phone")?.filter { it.isDigit() }
            if (name.isNullOrEmpty()) fail(510, "받는 분 이름을 입력해 주세요.", "배송지 등록")
            if (phone.isNullOrEmpty() || !Regex("^01[016-9]\\d{7,8}$").matches(phone)) fail(510, "휴대폰 번호를 정확히 입력해 주세요.", "배송지 등록")
            if (c.param("zipcode").isNullOrEmpty() || c.param("addr").isNullOrEmpty()) fail(510, "주소를 검색해 주세요.", "배송지 등록")
            val mine = addresses(c, me)
            val isDefault = c.int("is_default") == 1 || mine.isEmpty()
            if (isDefault) mine.forEach { it.put("is_default", 0) }
            val row = c.state.insert("addresses", obj(
                "customer_id" to me.int("id"), "title" to (c.param("title") ?: ""), "name" to name, "phone" to phone,
                "zipcode" to c.param("zipcode"), "addr" to c.param("addr"), "addr_detail" to (c.param("addr_detail") ?: ""),
                "is_default" to if (isDefault) 1 else 0,
            ))
            obj("address_id" to row.int("id"))
        }

        // AddressApi.saveDefaultAddress (form address_id)
        r.on("PUT", "/api/v3/user/mypage/save-default-address") { c ->
            val me = c.member()
            val target = ownAddress(c, me)
            addresses(c, me).forEach { it.put("is_default", if (it === target) 1 else 0) }
            obj("msg" to "기본 배송지가 변경되었습니다.")
        }

        // AddressApi.deleteAddress(address_id): the default address and the last one stay
        r.on("DELETE", "/api/v3/user/mypage/del-address") { c ->
            val me = c.member()
            val target = ownAddress(c, me)
            if (target.flag("is_default") || addresses(c, me).size < 2) fail(510, "기본 배송지는 삭제할 수 없습니다.", "배송지 삭제")
            c.state.table("addresses").remove(target)
            obj("msg" to "삭제되었습니다.")
        }

        // AddressApi.changeAddress {customer_address_id, is_all}: the address goes to the member's open purchases
        r.on("PUT", "/api/v3/order/order/change-address") { c ->
            val me = c.member()
            val target = addresses(c, me).firstOrNull { it.int("id") == c.int("customer_address_id") } ?: fail(510, "존재하지 않는 배송지입니다.", "배송지")
            val open = c.state.table("orders").filter { it.int("buyer_id") == me.int("id") && it.str("status") !in setOf("done", "cancel") }
            open.forEach { it.put("address_id", target.int("id")) }
            obj("msg" to "진행 중인 주문 ${open.size}건의 배송지가 변경되었습니다.")
        }

        // The postcode search page AddressAddActivity opens in the web view: each result hands its address to the
        // app through the JavaScript bridge (Print.findAddress -> the bridge's setAddress), as the real page does.
        r.get("/trade/user/etc/search_address") { c ->
            val q = c.param("q")?.trim().orEmpty()
            val hits = c.state.table("postcodes").filter { q.isEmpty() || it.str("addr")?.contains(q) == true }
            val rows = hits.joinToString("") { p ->
                val json = standin.server.StandInServer.gson.toJson(obj("zipcode" to p.str("zipcode"), "addr" to p.str("addr"), "sido" to p.str("sido"),
                    "sigungu" to p.str("sigungu"), "bname" to p.str("bname"), "detailAddr" to ""))
                "<li><button onclick='Print.findAddress(JSON.stringify(${html(json)}))'>[${html(p.str("zipcode"))}] ${html(p.str("addr"))}</button></li>"
            }
            val page = "<!doctype html><html><head><meta charset='utf-8'><title>주소 검색</title></head><body>" +
                "<form method='get'><input name='q' value='${html(q)}'><button>검색</button></form><ul>$rows</ul></body></html>"
            Reply(200, "text/html; charset=utf-8") { page.toByteArray(Charsets.UTF_8) }
        }

        // --- payout bank account ---

        // AccountApi.getBankAccountList -> BankAccountManagementResponse{account_info, bank_list}
        r.on("GET", "/api/v3/user/mypage/get-bank-account-list") { c ->
            val me = c.member()
            val account = c.state.table("bank_accounts").firstOrNull { it.int("customer_id") == me.int("id") }
            obj(
                "account_info" to account?.let { a ->
                    val bank = c.state.row("banks", a.int("bank_id"))
                    obj("id" to a.int("id"), "name" to bank?.str("name"), "account_holder" to a.str("account_holder"),
                        "account_number" to a.str("account_number"), "bank_id" to a.int("bank_id"), "code_type" to bank?.str("code_type"))
                },
                "bank_list" to c.state.table("banks").map { obj("id" to it.int("id"), "name" to it.str("name"), "code" to it.str("code"), "code_type" to it.str("code_type")) },
            )
        }

        // AccountApi.saveBankAccount(bank_id, account_holder, account_number) -> BankAccountSaveResponse
        r.on("POST", "/api/v3/order/order/save-bank-account") { c ->
            val me = c.member()
            val bank = c.state.row("banks", c.param("bank_id")?.toIntOrNull()) ?: fail(510, "은행을 선택해 주세요.", "계좌 등록")
            val holder = c.param("account_holder")?.trim()
            val number = c.param("account_number")?.filter { it.isDigit() }
            if (holder.isNullOrEmpty()) fail(510, "예금주를 입력해 주세요.", "계좌 등록")
            if (number.isNullOrEmpty() || number.length !in 10..16) fail(510, "계좌번호를 정확히 입력해 주세요.", "계좌 등록")
            // the holder has to be the member (the real service verifies the account with the bank)
            if (holder != me.str("name")) fail(510, "본인 명의의 계좌만 등록할 수 있습니다.", "계좌 등록")
            val accounts = c.state.table("bank_accounts")
            val row = accounts.firstOrNull { it.int("customer_id") == me.int("id") }
                ?: c.state.insert("bank_accounts", obj("customer_id" to me.int("id")))
            row.put("bank_id", bank.int("id")).put("account_holder", holder).put("account_number", number)
            obj("bank_account_id" to row.int("id"), "bank_account_num" to number)
        }

        // --- saved payment cards ---

        // AccountApi.getPaymentBatchList(mk, product_id) -> PaymentManagementResponse
        r.on("GET", "/api/v3/order/order/get-payment-batch-list") { c ->
            val me = c.member()
            val cards = c.state.table("payment_cards").filter { it.int("customer_id") == me.int("id") }
                .sortedWith(compareByDescending<JsonObject> { it.int("is_default") }.thenBy { it.int("id") })
            obj(
                "customer_default" to customerDefault(c, me),
                "customer_payment_method_list" to cards.map {
                    obj("id" to it.int("id"), "pg_kind" to it.str("pg_kind"), "card_no" to it.str("card_no"), "card_name" to it.str("card_name"),
                        "customer_id" to me.int("id"), "image_path" to c.url(it.str("image_path")), "is_default" to it.int("is_default"),
                        "is_selected" to it.int("is_default"))
                },
                "add_card_url" to c.url(c.state.record("payment_settings").str("add_card_url")),
            )
        }

        // AccountApi.saveDefaultCard(customer_payment_batch_id)
        r.on("PUT", "/api/v3/order/order/save-default-card") { c ->
            val me = c.member()
            val card = ownCard(c, me, c.param("customer_payment_batch_id"))
            c.state.table("payment_cards").filter { it.int("customer_id") == me.int("id") }.forEach { it.put("is_default", if (it === card) 1 else 0) }
            obj("msg" to "대표 카드가 변경되었습니다.")
        }

        // AccountApi.deletePaymentBatch(payment_id): the next card becomes the default
        r.on("DELETE", "/api/v3/user/mypage/del-payment-batch") { c ->
            val me = c.member()
            val card = ownCard(c, me, c.param("payment_id"))
            c.state.table("payment_cards").remove(card)
            if (card.flag("is_default")) c.state.table("payment_cards").firstOrNull { it.int("customer_id") == me.int("id") }?.put("is_default", 1)
            obj("msg" to "카드가 삭제되었습니다.")
        }

        // --- payment password ---

        // MyPageApi.getExistPaymentPassword -> ExistPaymentPWResponse
        r.on("GET", "/api/v3/user/mypage/exist-payment-password") { c ->
            val me = c.member()
            obj("login_id" to me.str("login_id"), "register_source_code" to me.str("register_source_code"),
                "exist_payment_password" to if (paymentPassword(c, me) != null) 1 else 0)
        }

        // MyPageApi.savePaymentPassword (form payment_password: 6 digits, not one digit repeated or a plain run)
        r.on("POST", "/api/v3/user/mypage/save-payment-password") { c ->
            val me = c.member()
            val pw = c.param("payment_password") ?: fail(510, "결제 비밀번호를 입력해 주세요.", "결제 비밀번호")
            if (!Regex("^\\d{6}$").matches(pw)) fail(510, "결제 비밀번호는 숫자 6자리입니다.", "결제 비밀번호")
            val steps = pw.zipWithNext { a, b -> b - a }.toSet()
            if (steps == setOf(0) || steps == setOf(1) || steps == setOf(-1)) fail(510, "같은 숫자나 연속된 숫자는 사용할 수 없습니다.", "결제 비밀번호")
            val row = paymentPassword(c, me) ?: c.state.insert("payment_passwords", obj("customer_id" to me.int("id")), key = "customer_id")
            row.put("password", pw)
            obj("msg" to "결제 비밀번호가 설정되었습니다.")
        }

        // --- restock alerts ---

        // RestockNotificationApi.fetchRestockNotifications -> RestockNotificationListResponse (alerts grouped by item)
        r.on("GET", "/api/item/v1/item/notification/restock") { c ->
            val me = c.member()
            val mine = c.state.table("restock_notifications").filter { it.int("customer_id") == me.int("id") }
            val groups = mine.groupBy { it.int("item_id") }.toList().sortedByDescending { (_, rows) -> rows.maxOf { it.int("id") } }
            obj(
                "list" to groups.mapNotNull { (itemId, rows) ->
                    val item = c.state.row("items", itemId) ?: return@mapNotNull null
                    val brand = c.state.row("brands", item.intOrNull("brand_id"))
                    obj("item_id" to itemId, "item_name_kor" to item.str("name_kor"), "item_name_eng" to item.str("name_eng"),
                        "image_path" to c.url(item.str("image_path")), "model_no" to item.str("model_no"), "brand_id" to item.intOrNull("brand_id"),
                        "brand_name_kor" to brand?.str("name_kor"), "brand_name_eng" to brand?.str("name_eng"),
                        "notifications" to rows.map { n ->
                            val size = item.list("sizes").firstOrNull { it.int("id") == n.int("size_id") }
                            obj("id" to n.int("id"), "item_id" to itemId, "product_size_option_id" to n.int("size_id"),
                                "size_kor_name" to size?.str("kor_name"), "size_us_name" to size?.str("us_name"),
                                "type" to n.str("type"), "customer_id" to me.int("id"))
                        })
                },
                "nodata" to c.state.record("restock_empty").let { e ->
                    obj("title" to e.str("title"), "description" to e.str("description"), "deep_link" to e.str("deep_link"),
                        "button_text" to e.str("button_text"), "image_path" to c.url(e.str("image_path")),
                        "image_width" to e.int("image_width"), "image_height" to e.int("image_height"))
                },
            )
        }

        // RestockNotificationApi.deleteRestockNotification(item_id, id)
        r.on("DELETE", "/api/item/v1/item/{item_id}/notification/restock/{id}") { c ->
            val me = c.member()
            val rows = c.state.table("restock_notifications")
            val row = rows.firstOrNull {
                it.int("id") == c.path("id")?.toIntOrNull() && it.int("item_id") == c.path("item_id")?.toIntOrNull() && it.int("customer_id") == me.int("id")
            } ?: fail(510, "이미 삭제된 알림입니다.", "재입고 알림")
            rows.remove(row)
            obj("msg" to "재입고 알림이 삭제되었습니다.")
        }
    }

    /**
     * Registers a route whose failures also go out with HTTP status 400: the settings screens read them through
     * plain Rx observers, which see an error envelope only through onError (then ResultCodeManager.parseHttpError).
     */
    private fun Router.on(method: String, path: String, handler: (Call) -> Any?) = add(method, path) { c ->
        try {
            handler(c)
        } catch (e: ApiError) {
            Reply.envelope(400, Envelope.error(e))
        }
    }

    /** [s] as HTML text or attribute value (the page quotes attributes with '). */
    private fun html(s: String?): String = s.orEmpty().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&#39;").replace("\"", "&quot;")

    private fun menuItems(c: Call): List<JsonObject> =
        c.state.record("push_setting_menu").list("list").flatMap { it.list("list") }.flatMap { it.list("list") }

    private fun pushValue(c: Call, me: JsonObject?, key: String, default: Boolean): Boolean {
        if (me == null) return default
        CUSTOMER_KEYS[key]?.let { return me.flag(it) }
        return c.state.table("push_settings").firstOrNull { it.int("customer_id") == me.int("id") && it.str("key") == key }
            ?.flag("value") ?: default
    }

    private fun setPush(c: Call, me: JsonObject, key: String, on: Boolean) {
        CUSTOMER_KEYS[key]?.let { me.put(it, if (on) 1 else 0); return }
        val rows = c.state.table("push_settings")
        (rows.firstOrNull { it.int("customer_id") == me.int("id") && it.str("key") == key }
            ?: c.state.insert("push_settings", obj("customer_id" to me.int("id"), "key" to key))).put("value", if (on) 1 else 0)
    }

    private fun pushItem(c: Call, me: JsonObject?, item: JsonObject): JsonObject {
        val key = item.str("key")
        val countText = if (key == "restock") {
            me?.let { m -> c.state.table("restock_notifications").count { it.int("customer_id") == m.int("id") }.takeIf { it > 0 }?.let { "${it}개" } }
        } else null
        return obj("key" to key, "value" to (key != null && pushValue(c, me, key, item.flag("default"))), "text" to item.str("text"),
            "description" to item.str("description"), "count_text" to countText, "deep_link" to item.str("deep_link"))
    }

    private fun addresses(c: Call, me: JsonObject) = c.state.table("addresses").filter { it.int("customer_id") == me.int("id") }

    private fun ownAddress(c: Call, me: JsonObject): JsonObject =
        addresses(c, me).firstOrNull { it.int("id") == c.param("address_id")?.toIntOrNull() } ?: fail(510, "존재하지 않는 배송지입니다.", "배송지")

    private fun address(a: JsonObject) = obj(
        "id" to a.int("id"), "customer_id" to a.int("customer_id"), "name" to a.str("name"), "zipcode" to a.str("zipcode"),
        "addr" to a.str("addr"), "addr_detail" to a.str("addr_detail"), "is_default" to a.int("is_default"),
        "title" to a.str("title"), "phone" to a.str("phone"),
    )

    private fun ownCard(c: Call, me: JsonObject, id: String?): JsonObject =
        c.state.table("payment_cards").firstOrNull { it.int("id") == id?.toIntOrNull() && it.int("customer_id") == me.int("id") }
            ?: fail(510, "존재하지 않는 카드입니다.", "결제 카드")

    private fun paymentPassword(c: Call, me: JsonObject) =
        c.state.table("payment_passwords").firstOrNull { it.int("customer_id") == me.int("id") }

    /** The member as domain/model/account/AccountCustomerDefault reads it. */
    fun customerDefault(c: Call, me: JsonObject) = obj(
        "id" to me.int("id"), "customer_id" to me.str("login_id"), "name" to me.str("name"), "nick" to me.str("nick"),
        "phone" to me.str("phone"), "email" to me.str("email"), "syralor_user_id" to 0, "syralor_login_id" to null,
        "register_source_code" to me.str("register_source_code"), "is_sale_disabled" to 0,
        "customer_certification_id" to if (me.flag("is_certificate")) me.int("id") else 0, "is_use_disabled" to 0,
        "sns_user_id" to me.int("sns_user_id"), "sns_login_id" to me.str("sns_login_id"),
        "exist_payment_password" to if (paymentPassword(c, me) != null) 1 else 0,
    )
}
