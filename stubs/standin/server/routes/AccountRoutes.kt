/*
 * Stands in for the app's backend server (not rebuilt): sign-in metadata, SNS sign-in and sign-up, sign-up with
 * id and password, finding an id or password, account info and changes, SNS links and withdrawal —
 * LoginApi (all but signIn/saveAppInfo, which SessionRoutes has), AccountApi's account routes, AccountSnsLinkApi.
 *
 * Data (stubs/standin/data.json): record "account" (page paths, sign-in metadata, the stand-in SMS gateway's
 * code and temporary password), tables "certifications" (people a phone certification page confirms, by
 * cert_num), "sns_tokens" (what an SNS provider's sign-in hands the app: token -> provider identity) and
 * "sns_accounts" (provider identities linked to customers).
 */
package standin.server.routes

import com.google.gson.JsonObject
import standin.server.Accounts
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
import standin.server.obj
import standin.server.put
import standin.server.str

object AccountRoutes : RouteArea {
    /**
     * Business failures of these routes go out with HTTP status 400 (the envelope as its body): several of the
     * app's observers for them read failures only in onError (ResultCodeManager.parseHttpError on an
     * HttpException), and those that read `code` from a 200 body read the same envelope from the error body.
     */
    fun httpErrors(handler: (Call) -> Any?): (Call) -> Any? = { c ->
        try {
            handler(c)
        } catch (e: ApiError) {
            Reply.envelope(400, Envelope.error(e))
        }
    }

    private val SNS_CODES = listOf("SYRALOR", "KAKAO", "APPLE", "TOSS")
    private val ID_RULE = Regex("^[a-z0-9]{4,20}$")
    private val EMAIL_RULE = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")
    private val PASSWORD_RULE = Regex("^(?=.*\\d)(?=.*[~`!@#\$%^&*()\\-+=?])(?=.*[a-zA-Z]).{8,20}$")

    override fun register(router: Router) {
        val r = HttpErrorRouter(router)
        // LoginApi.getSignInMetaData -> {benefit, quick_login_tooltip}
        r.get("/api/v3/login") { c ->
            val meta = c.state.record("account").obj("sign_in")
            obj("benefit" to meta?.get("benefit"), "quick_login_tooltip" to meta?.str("quick_login_tooltip"))
        }

        // LoginApi.getSnsLoginUrl(sns_code): the provider's login page (only SYRALOR signs in through a web page)
        r.get("/api/v3/sns/login-url") { c ->
            val code = c.param("sns_code") ?: "SYRALOR"
            if (code != "SYRALOR") fail(510, "지원하지 않는 로그인 방식입니다.")
            obj("login_url" to c.url(page(c, "syralor_login")))
        }

        // AccountApi.getFindAuthUrl: the partner's account-finding page
        r.get("/api/v3/syralor-auth-find-url") { c -> obj("auth_find_url" to c.url(page(c, "syralor_find"))) }

        // LoginApi.getAgreementUrlList -> AgreementResponse
        r.get("/api/v3/user/user/get-agreement-url-list") { c -> agreements(c) }

        // LoginApi.checkSnsData: a linked identity signs in (jwt); an unknown one gets what sign-up needs
        r.post("/api/v3/sns/check") { c ->
            val token = snsToken(c)
            val linked = linkedCustomer(c.state, token)
            if (linked != null) {
                if (linked.str("status") == "leave_wait") fail(510, "탈퇴 신청한 계정입니다.", "로그인")
                linked.put("last_visit_date", State.format(State.now()))
                c.jwt = c.state.signIn(linked, c.header("deviceid"))
                obj("customer" to Accounts.customerJson(c.state, linked), "web_dialog" to null)
            } else {
                obj(
                    "agreement_url" to agreements(c),
                    "cert_num" to token.str("cert_num"),
                    "access_token" to token.str("token"),
                )
            }
        }

        // LoginApi.joinBySns {id_token, access_token, sns_code, cert_num, ...}: a new customer linked to the identity
        r.post("/api/v3/sns") { c ->
            val token = snsToken(c)
            if (linkedCustomer(c.state, token) != null) fail(510, "이미 가입된 계정입니다.", "회원가입")
            val cert = certification(c)
            val loginId = uniqueLoginId(c.state, token.str("sns_code")!!.lowercase() + "_" + token.str("sns_user_key"))
            val customer = newCustomer(c, loginId, token.str("email"), null, token.str("sns_code")!!, cert)
            link(c.state, customer, token)
            joined(c, customer)
        }

        // LoginApi.checkDuplicateId {customer_id}
        r.post("/api/v3/user/user/check-duple-id") { c ->
            val id = c.param("customer_id")?.trim()
            checkLoginId(c.state, id)
            obj("msg" to "사용 가능한 아이디입니다.")
        }

        // AccountApi.checkDuplicateEmail {email} (sign-up, and e-mail change when signed in)
        r.post("/api/v3/user/user/check-duple-email") { c ->
            checkEmail(c.state, c.param("email")?.trim(), c.customer)
            obj("msg" to "사용 가능한 이메일입니다.")
        }

        // LoginApi.saveJoin JoinBody: sign-up with id and password after phone certification
        r.post("/api/v3/user/user/save-join") { c ->
            val id = c.param("customer_id")?.trim()
            checkLoginId(c.state, id)
            val email = c.param("email")?.trim()
            checkEmail(c.state, email, null)
            val password = c.param("password") ?: ""
            if (!PASSWORD_RULE.matches(password)) fail(510, "비밀번호는 영문, 숫자, 특수문자를 포함해 8~20자로 입력해 주세요.", "회원가입")
            val cert = certification(c)
            val customer = newCustomer(c, id!!, email, password, c.param("register_source_code") ?: "SOLDOUT", cert)
            joined(c, customer)
        }

        // LoginApi.certifyPhone {name, phone}: the stand-in SMS gateway sends the account record's auth code
        r.post("/api/v3/user/user/certify-phone") { c ->
            byNameAndPhone(c)
            obj("msg" to "인증번호가 발송되었습니다.")
        }

        // LoginApi.findId {name, phone, auth_code} -> FindIdResponse
        r.post("/api/v3/user/user/find-id") { c ->
            val customer = byNameAndPhone(c)
            if (c.param("auth_code") != c.state.record("account").obj("sms")?.str("auth_code")) fail(510, "인증번호가 일치하지 않습니다.")
            val type = customer.str("register_source_code") ?: "SOLDOUT"
            obj(
                "title" to "아이디 찾기 완료", "message" to "회원님의 아이디를 찾았습니다.",
                "id" to customer.str("login_id"), "type" to type, "join_date" to customer.str("join_date")?.take(10),
                "auth_find_url" to if (type == "SYRALOR") c.url(page(c, "syralor_find")) else null,
            )
        }

        // LoginApi.existsAccount {customer_id, name}
        r.post("/api/v3/user/user/exists-account") { c ->
            val customer = Accounts.byLoginId(c.state, c.param("customer_id")) ?: fail(510, "존재하지 않는 아이디입니다.")
            c.param("name")?.let { if (it != customer.str("name")) fail(510, "아이디와 이름이 일치하지 않습니다.") }
            obj()
        }

        // LoginApi.findPassword {customer_id, name, phone}: a temporary password goes out by the stand-in SMS gateway
        r.post("/api/v3/user/user/find-password") { c ->
            val customer = Accounts.byLoginId(c.state, c.param("customer_id"))
            if (customer == null || customer.str("name") != c.param("name") || customer.str("phone") != c.param("phone")) {
                fail(510, "입력하신 정보와 일치하는 회원이 없습니다.")
            }
            customer.put("password", c.state.record("account").obj("sms")?.str("temp_password"))
            customer.put("is_temp_password", 1)
            obj("msg" to "휴대폰으로 임시 비밀번호가 발송되었습니다.", "deep_link" to null)
        }

        // LoginApi.withdrawMembership: the signed-in customer leaves (waits for deletion); the session ends
        r.post("/api/v3/user/user/save-leave-wait-customer") { c ->
            val me = c.member()
            me.put("status", "leave_wait")
            c.state.signOut(c.token)
            obj("title" to "회원 탈퇴", "msg" to "회원 탈퇴 신청이 완료되었습니다.")
        }

        // AccountApi.isSnsMe: the SNS identity is the signed-in customer's own
        r.post("/api/v3/sns/me") { c ->
            val me = c.member()
            if (linkedCustomer(c.state, snsToken(c))?.int("id") != me.int("id")) fail(510, "회원님의 계정이 아닙니다.")
            obj()
        }

        // AccountApi.changePassword {current_password, change_password}
        r.put("/api/v3/user/mypage/change-by-password") { c ->
            val me = c.member()
            val current = c.param("current_password")
            val next = c.param("change_password") ?: ""
            if (me.str("password") != current) fail(510, "현재 비밀번호가 일치하지 않습니다.", "비밀번호 변경")
            if (next == current) fail(510, "현재 비밀번호와 다른 비밀번호를 입력해 주세요.", "비밀번호 변경")
            if (!PASSWORD_RULE.matches(next)) fail(510, "비밀번호는 영문, 숫자, 특수문자를 포함해 8~20자로 입력해 주세요.", "비밀번호 변경")
            me.put("password", next)
            me.put("is_temp_password", 0)
            me.put("password_change_plan", 0)
            obj("msg" to "비밀번호가 변경되었습니다.")
        }

        // AccountApi.passwordLater: asked again later
        r.put("/api/v3/user/password-later") { c ->
            c.member().put("password_change_plan", 0)
            obj()
        }

        // AccountApi.changeEmail {change_email}
        r.put("/api/v3/user/mypage/change-by-email") { c ->
            val me = c.member()
            val email = c.param("change_email")?.trim()
            checkEmail(c.state, email, me)
            me.put("email", email)
            obj("msg" to "이메일이 변경되었습니다.", "email" to email)
        }

        // AccountApi.getMyPage -> AccountHomeResponse (account info)
        r.get("/api/v3/user/mypage/get-my-page") { c ->
            val me = c.member()
            val sns = c.state.table("sns_accounts").firstOrNull { it.int("customer_id") == me.int("id") && it.str("sns_code") == "SYRALOR" }
            obj(
                "customer_default" to obj(
                    "id" to me.int("id"), "customer_id" to me.str("login_id"), "name" to me.str("name"), "nick" to me.str("nick"),
                    "phone" to me.str("phone"), "email" to me.str("email"),
                    "syralor_user_id" to (sns?.int("id") ?: 0), "syralor_login_id" to sns?.str("sns_login_id"),
                    "register_source_code" to (me.str("register_source_code") ?: "SOLDOUT"),
                    "is_sale_disabled" to me.int("is_sale_disabled"),
                    "customer_certification_id" to if (me.flag("is_certificate")) me.int("id") else 0,
                    "is_use_disabled" to me.int("is_use_disabled"),
                    "sns_user_id" to (sns?.int("id") ?: 0), "sns_login_id" to sns?.str("sns_login_id"),
                    "exist_payment_password" to if (me.str("payment_password") != null) 1 else 0,
                ),
                "certification_url" to c.url(page(c, "certification")),
                "user_withdraw_url" to c.url(page(c, "withdraw")),
                "user_sale_stop_msg" to if (me.int("is_sale_disabled") == 1)
                    obj("title" to "판매 제한 안내", "msg" to "페널티 누적으로 판매가 제한된 계정입니다.") else null,
            )
        }

        // AccountSnsLinkApi.getSnsLinks -> {list:[{sns_code, sns_login_id, linked, is_unlinkable}]}
        r.get("/api/v3/user/sns") { c ->
            val me = c.member()
            val mine = c.state.table("sns_accounts").filter { it.int("customer_id") == me.int("id") }
            obj("list" to SNS_CODES.map { code ->
                val row = mine.firstOrNull { it.str("sns_code") == code }
                obj("sns_code" to code, "sns_login_id" to row?.str("sns_login_id"), "linked" to (row != null),
                    "is_unlinkable" to (row != null && me.str("register_source_code") != code))
            })
        }

        // AccountSnsLinkApi.linkSns: links the identity the provider handed the app to the signed-in customer
        r.post("/api/v3/sns/link") { c ->
            val me = c.member()
            val token = snsToken(c)
            val owner = linkedCustomer(c.state, token)
            if (owner != null && owner.int("id") != me.int("id")) fail(510, "다른 회원에게 연동된 계정입니다.", "계정 연동")
            if (c.state.table("sns_accounts").any { it.int("customer_id") == me.int("id") && it.str("sns_code") == token.str("sns_code") && owner == null }) {
                fail(510, "이미 연동된 로그인 수단이 있습니다.", "계정 연동")
            }
            if (owner == null) link(c.state, me, token)
            obj("message" to "계정이 연동되었습니다.")
        }

        // AccountSnsLinkApi.unlinkSns(sns_code): the provider the account signed up with stays
        r.delete("/api/v3/sns/unlink") { c ->
            val me = c.member()
            val code = c.param("sns_code") ?: fail(510, "연동 해제할 계정을 선택해 주세요.")
            if (me.str("register_source_code") == code) fail(510, "가입 시 사용한 계정은 연동을 해제할 수 없습니다.", "계정 연동")
            if (!c.state.table("sns_accounts").removeIf { it.int("customer_id") == me.int("id") && it.str("sns_code") == code }) {
                fail(510, "연동되지 않은 계정입니다.", "계정 연동")
            }
            obj("message" to "계정 연동이 해제되었습니다.")
        }
    }

    private fun page(c: Call, key: String): String? = c.state.record("account").obj("pages")?.str(key)

    private fun agreements(c: Call) = obj(
        "soldout_wv_url" to c.url(page(c, "terms")),
        "privacy_wv_url" to c.url(page(c, "privacy")),
        "marketing_wv_url" to c.url(page(c, "marketing")),
        "certification_wv_url" to c.url(page(c, "certification")),
    )

    /** The provider identity behind what the app sends (code, id_token or access_token) for sns_code. */
    private fun snsToken(c: Call): JsonObject {
        val code = c.param("sns_code")
        val sent = listOfNotNull(c.param("code"), c.param("id_token"), c.param("access_token"))
        return c.state.table("sns_tokens").firstOrNull { t -> (code == null || t.str("sns_code") == code) && t.str("token") in sent }
            ?: fail(510, "로그인 정보를 확인할 수 없습니다. 다시 시도해 주세요.", "로그인")
    }

    private fun linkedCustomer(s: State, token: JsonObject): JsonObject? =
        s.table("sns_accounts").firstOrNull { it.str("sns_code") == token.str("sns_code") && it.str("sns_user_key") == token.str("sns_user_key") }
            ?.let { s.row("customers", it.int("customer_id")) }

    private fun link(s: State, customer: JsonObject, token: JsonObject) {
        s.insert("sns_accounts", obj(
            "customer_id" to customer.int("id"), "sns_code" to token.str("sns_code"),
            "sns_user_key" to token.str("sns_user_key"), "sns_login_id" to (token.str("sns_login_id") ?: token.str("email")),
        ))
    }

    private fun checkLoginId(s: State, id: String?) {
        if (id.isNullOrEmpty()) fail(510, "아이디를 입력해 주세요.")
        if (!ID_RULE.matches(id)) fail(510, "아이디는 영문 소문자, 숫자 4~20자로 입력해 주세요.")
        if (Accounts.byLoginId(s, id) != null) fail(510, "이미 사용 중인 아이디입니다.")
    }

    private fun checkEmail(s: State, email: String?, me: JsonObject?) {
        if (email.isNullOrEmpty()) fail(510, "이메일을 입력해 주세요.")
        if (!EMAIL_RULE.matches(email)) fail(510, "이메일 형식이 올바르지 않습니다.")
        if (me != null && me.str("email").equals(email, ignoreCase = true)) fail(510, "현재 사용 중인 이메일입니다.")
        if (s.table("customers").any { it.str("email").equals(email, ignoreCase = true) }) fail(510, "이미 사용 중인 이메일입니다.")
    }

    /** The certified person of cert_num; 428 (already registered) when that person has an account. */
    private fun certification(c: Call): JsonObject {
        val cert = c.state.table("certifications").firstOrNull { it.str("cert_num") == c.param("cert_num") }
            ?: fail(510, "본인인증 정보가 없습니다. 본인인증을 다시 진행해 주세요.", "본인인증")
        val existing = c.state.table("customers").firstOrNull { it.str("phone") == cert.str("phone") && it.str("status") != "leave_wait" }
        if (existing != null) {
            throw ApiError(428, "이미 가입된 계정이 있습니다.", "가입된 계정 안내", extra = mapOf(
                "id" to existing.str("login_id"), "type" to (existing.str("register_source_code") ?: "SOLDOUT"),
                "join_date" to existing.str("join_date")?.take(10),
            ))
        }
        return cert
    }

    private fun byNameAndPhone(c: Call): JsonObject {
        val name = c.param("name")
        val phone = c.param("phone")
        if (name.isNullOrEmpty() || phone.isNullOrEmpty()) fail(510, "이름과 휴대폰 번호를 입력해 주세요.")
        return c.state.table("customers").firstOrNull { it.str("name") == name && it.str("phone") == phone && it.str("status") != "leave_wait" }
            ?: fail(510, "입력하신 정보와 일치하는 회원이 없습니다.")
    }

    private fun uniqueLoginId(s: State, base: String): String {
        var id = base
        var n = 1
        while (Accounts.byLoginId(s, id) != null) id = base + n++
        return id
    }

    private fun newCustomer(c: Call, loginId: String, email: String?, password: String?, source: String, cert: JsonObject): JsonObject {
        val now = State.format(State.now())
        return c.state.insert("customers", obj(
            "login_id" to loginId, "password" to password, "name" to cert.str("name"), "nick" to loginId,
            "email" to email, "phone" to cert.str("phone"), "gender_code" to cert.str("gender_code"),
            "birth_date" to cert.str("birth_date"), "join_date" to now, "last_visit_date" to now,
            "register_source_code" to source, "is_ad_agree" to if (c.bool("is_ad_agree")) 1 else 0,
            "is_push_marketing" to 0, "is_privacy_marketing_agree" to if (c.bool("is_marketing_agree")) 1 else 0,
            "is_temp_password" to 0, "password_change_plan" to 0, "is_certificate" to 1, "is_snap_terms_agreement" to 0,
            "status" to "active", "last_alarm_no" to 0,
        ))
    }

    /** JoinResponse for a new customer, signed in. */
    private fun joined(c: Call, customer: JsonObject): JsonObject {
        c.jwt = c.state.signIn(customer, c.header("deviceid"))
        val message = c.state.record("account").obj("join_message")
        return obj(
            "access_token" to null, "customer" to Accounts.customerJson(c.state, customer), "web_dialog" to null,
            "join_benefit" to null, "join_message" to message,
        )
    }
}

/** Registers into [router] with [AccountRoutes.httpErrors] around each handler. */
class HttpErrorRouter(private val router: Router) {
    fun get(path: String, handler: (Call) -> Any?) = router.get(path, AccountRoutes.httpErrors(handler))
    fun post(path: String, handler: (Call) -> Any?) = router.post(path, AccountRoutes.httpErrors(handler))
    fun put(path: String, handler: (Call) -> Any?) = router.put(path, AccountRoutes.httpErrors(handler))
    fun delete(path: String, handler: (Call) -> Any?) = router.delete(path, AccountRoutes.httpErrors(handler))
}
