/*
 * Stands in for the app's backend server (not rebuilt): sign-in with login id and password, logout, and the
 * device record (save-app-info), the password check before account changes — LoginApi.signIn/saveAppInfo,
 * AccountApi.logout/logoutDevice/checkCurrentPassword.
 */
package standin.server.routes

import standin.server.Accounts
import standin.server.RouteArea
import standin.server.Router
import standin.server.State
import standin.server.fail
import standin.server.flag
import standin.server.int
import standin.server.obj
import standin.server.put
import standin.server.str

object SessionRoutes : RouteArea {
    override fun register(r: Router) {
        // LoginApi.signIn: {login_id, password} -> SignInResponse{customer, web_dialog} + jwt
        r.post("/api/v3/login") { c ->
            val loginId = c.param("login_id")
            val password = c.param("password")
            if (loginId.isNullOrBlank() || password.isNullOrEmpty()) fail(510, "아이디와 비밀번호를 입력해 주세요.", "로그인")
            val customer = Accounts.byLoginId(c.state, loginId)
            if (customer == null || customer.str("password") != password) fail(510, "아이디 또는 비밀번호가 일치하지 않습니다.", "로그인")
            if (customer.str("status") == "leave_wait") fail(510, "탈퇴 신청한 계정입니다.", "로그인")
            customer.put("last_visit_date", State.format(State.now()))
            c.jwt = c.state.signIn(customer, c.header("deviceid"))
            obj("customer" to Accounts.customerJson(c.state, customer), "web_dialog" to null)
        }

        // AccountApi.logout {device_uuid} ends this session; logoutDevice ?device_uuid= ends that device's.
        // Always succeeds, also for a bad or missing token (ResultCodeManager's forced logout relies on it).
        r.post("/api/v3/logout") { c ->
            val me = c.customer
            val otherDevice = c.query["device_uuid"]?.firstOrNull()?.takeIf { it.isNotEmpty() }
            if (me != null && otherDevice != null) {
                c.state.signOutDevice(me.int("id"), otherDevice)
            } else {
                c.state.signOut(c.token)
                val device = c.param("device_uuid") ?: c.header("deviceid")
                c.state.table("devices").firstOrNull { it.str("device_uuid") == device }?.put("customer_id", null)
            }
            obj("msg" to "로그아웃 되었습니다.")
        }

        // AccountApi.checkCurrentPassword {current_password}: the signed-in customer's password, before account changes
        // Failures with HTTP 400, as AccountRoutes answers them: the password-change screens read them in onError.
        r.post("/api/v3/user/mypage/check-password", AccountRoutes.httpErrors { c ->
            val me = c.member()
            if (me.str("password") != c.param("current_password")) fail(510, "비밀번호가 일치하지 않습니다.", "비밀번호 확인")
            obj("msg" to "확인되었습니다.")
        })

        // LoginApi.saveAppInfo: SaveAppInfoBody -> the device row (guest or signed in) -> SaveAppInfoResponse
        r.post("/api/v3/user/customer/save-app-info") { c ->
            val uuid = c.param("device_uuid") ?: c.header("deviceid") ?: fail(510, "기기 정보가 없습니다.")
            val me = c.customer
            val devices = c.state.table("devices")
            val existing = devices.firstOrNull { it.str("device_uuid") == uuid }
            val device = existing ?: c.state.insert("devices", obj("device_uuid" to uuid, "created_at" to State.format(State.now())))
            device.put("device_kind", c.param("device_kind") ?: "android")
            for (key in listOf("registration_id", "ad_id", "app_version", "device_model")) c.param(key)?.let { device.put(key, it) }
            device.put("is_active", c.int("is_active"))
            device.put("updated_at", State.format(State.now()))
            if (me != null) {
                device.put("customer_id", me.int("id"))
                if (c.param("type") == "login") me.put("last_visit_date", State.format(State.now()))
            }
            // The push consent screen's choices: kept on the device, and on the member when signed in.
            for ((key, column) in listOf("accept_marketing_msg" to "is_push_marketing", "accept_marketing_msg_night" to "is_push_marketing_night")) {
                if (c.param(key) != null) { device.put(key, c.int(key)); me?.put(column, c.int(key)) }
            }
            obj(
                "cd" to 1, "msg" to if (existing == null) 1 else 0,
                "push_msg" to me?.let { if (it.flag("is_push_marketing")) "${State.now().toLocalDate()} 광고성 정보 수신에 동의하셨습니다." else null },
                "accept_marketing_msg" to me?.int("is_push_marketing"),
                "accept_marketing_msg_night" to me?.int("is_push_marketing_night"),
            )
        }
    }
}
