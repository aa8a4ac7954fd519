/*
 * Stands in for the app's backend server (not rebuilt): what the app's start and main shell call besides
 * start-up data — push-consent changes from the launch modals (SettingApi.changePushSettings) and the latest
 * alarm number behind the notification badge (MyPageApi.getLastAlarmId).
 *
 * Table push_settings{customer_id, type, key, value}: setting keys that are no customer column.
 */
package standin.server.routes

import standin.server.RouteArea
import standin.server.Router
import standin.server.State
import standin.server.int
import standin.server.obj
import standin.server.put
import standin.server.str

object ShellRoutes : RouteArea {
    /** Consent keys the app sends, and the customer column each one is (what init and sign-in report). */
    private val columns = mapOf(
        "accept_marketing_msg" to "is_push_marketing",
        "accept_privacy_marketing_msg" to "is_privacy_marketing_agree",
        "accept_marketing_msg_night" to "is_push_marketing_night",
    )

    override fun register(r: Router) {
        // SettingApi.changePushSettings: PushChangeSettingBody{type, settings:[{key, value}]} -> OneMsgResponse
        r.post("/api/member/v1/customer/settings") { c ->
            val me = c.member()
            val type = c.param("type")
            val settings = c.json?.get("settings")?.takeIf { it.isJsonArray }?.asJsonArray
                ?.filter { it.isJsonObject }?.map { it.asJsonObject } ?: emptyList()
            var marketing: Int? = null
            for (item in settings) {
                val key = item.str("key") ?: continue
                val value = item.int("value")
                val column = columns[key]
                if (column != null) {
                    me.put(column, value)
                    if (key != "accept_marketing_msg_night") marketing = maxOf(marketing ?: 0, value)
                } else {
                    val table = c.state.table("push_settings")
                    val row = table.firstOrNull { it.int("customer_id") == me.int("id") && it.str("type") == type && it.str("key") == key }
                        ?: c.state.insert("push_settings", obj("customer_id" to me.int("id"), "type" to type, "key" to key))
                    row.put("value", value)
                }
            }
            val day = State.now().toLocalDate()
            obj("msg" to when (marketing) {
                null -> "알림 설정이 변경되었습니다."
                1 -> "$day 광고성 정보 수신에 동의하셨습니다."
                else -> "$day 광고성 정보 수신을 거부하셨습니다."
            })
        }

        // MyPageApi.getLastAlarmId -> LastAlarmIDResponse{last_alarm_no}
        r.get("/api/v3/user/last-alarm-no") { c -> obj("last_alarm_no" to c.member().int("last_alarm_no")) }
    }
}
