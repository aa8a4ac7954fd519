/*
 * Holds the startup payload that Gson reads from JSON, and each property is filled from the key
 * named in its @SerializedName, which may differ from the Kotlin name. The customer, report
 * message, banners and menu list are nested response types, each parsed from its own object or
 * array.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName
import com.syralor.soldout.domain.model.login.CustomerResponse

/**
 * Renaming a property is harmless because Gson matches the annotation's key, but changing that
 * string leaves the value unread. The is_ fields and select_update are Int rather than Boolean, so
 * readers compare numbers, and every String, object and list here may be null.
 */
data class InitResponse (
    @field:SerializedName("app_version")
    val app_version: String?,

    @field:SerializedName("is_use_ranking")
    val is_use_ranking: Int,

    @field:SerializedName("system_error_msg")
    val system_error_msg: String?,

    @field:SerializedName("auth_error_msg")
    val auth_error_msg: String?,

    @field:SerializedName("item_report_msg")
    val item_report_msg: InitItemReportResponse?,

    @field:SerializedName("select_update")
    val select_update: Int,

    @field:SerializedName("customer")
    val customer: CustomerResponse?,

    @field:SerializedName("report_email")
    val report_email: String?,

    @field:SerializedName("is_call_last_alarm")
    val is_call_last_alarm: Int,

    @field:SerializedName("is_display_push_popup")
    val is_display_push_popup: Int,

    @field:SerializedName("certWebUrl")
    val certWebUrl: String?,

    @field:SerializedName("is_display_join_banner")
    val isDisplayJoinBanner: Int,

    @field:SerializedName("join_banner")
    val joinBanner: InitJoinBannerResponse?,

    @field:SerializedName("popup_banner")
    val popupBanner: InitPopupBannerResponse?,

    @field:SerializedName("app_menu")
    val appMenu: ArrayList<InitAppMenuResponse>?,

    @field:SerializedName("push_banner")
    val pushBanner: InitPushBannerResponse?,

    @field:SerializedName("allow_webview_domain")
    val allowWebViewDomain: ArrayList<String>?
)
