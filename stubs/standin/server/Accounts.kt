/*
 * Stands in for the app's backend server (not rebuilt): customers as the app's models read them.
 *
 * Table customers{id, login_id, password, name, nick, email, phone, gender_code, birth_date, join_date,
 * last_visit_date, register_source_code, is_ad_agree, is_push_marketing, is_privacy_marketing_agree,
 * is_temp_password, password_change_plan, is_certificate, is_snap_terms_agreement, status, last_alarm_no}.
 */
package standin.server

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter

object Accounts {

    fun byLoginId(s: State, loginId: String?): JsonObject? =
        loginId?.trim()?.takeIf { it.isNotEmpty() }?.let { id -> s.table("customers").firstOrNull { it.str("login_id").equals(id, ignoreCase = true) } }

    /** The customer as domain/model/login/CustomerResponse reads it (customer_id is the login id). */
    fun customerJson(s: State, c: JsonObject): JsonObject {
        val name = c.str("name") ?: ""
        val birth = runCatching { LocalDate.parse(c.str("birth_date")) }.getOrNull()
        return obj(
            "customer_id" to c.str("login_id"), "login_id" to c.str("login_id"), "name" to name,
            "email" to c.str("email"), "phone" to c.str("phone"), "nick" to c.str("nick"),
            "last_alarm_no" to c.int("last_alarm_no"), "password_change_plan" to c.int("password_change_plan"),
            "cert_web_url" to s.record("app").str("cert_web_url"),
            "is_certificate" to c.flag("is_certificate"), "is_snap_terms_agreement" to c.flag("is_snap_terms_agreement"),
            "redirect_deeplink" to c.str("redirect_deeplink"), "is_push_marketing" to c.flag("is_push_marketing"),
            "sns_login_id" to c.str("sns_login_id"), "sns_user_id" to c.intOrNull("sns_user_id"),
            "is_temp_password" to c.flag("is_temp_password"), "is_ad_agree" to c.flag("is_ad_agree"),
            "is_privacy_marketing_agree" to c.flag("is_privacy_marketing_agree"),
            "gender_code" to (c.str("gender_code") ?: ""),
            "age" to birth?.let { Period.between(it, LocalDate.now()).years.toString() },
            "join_date" to c.str("join_date"), "last_visit_date" to c.str("last_visit_date"), "birth_date" to birth?.format(DateTimeFormatter.BASIC_ISO_DATE), // yyyyMMdd, as the app reads it
            "masking_name" to when (name.length) {
                0, 1 -> name
                2 -> name.first() + "*"
                else -> name.first() + "*".repeat(name.length - 2) + name.last()
            },
        )
    }
}
