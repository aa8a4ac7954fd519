/*
 * Describes an Amplitude event decoded by Gson from the annotated keys. The data entries are
 * untyped maps, so Gson gives JSON numbers in them as Double and nested objects as maps.
 */
package com.syralor.soldout.domain.model.common.webview

import com.google.gson.annotations.SerializedName

data class AmplitudeEventWVResponse (
    @SerializedName("category")
    var category: String?               = null,

    @SerializedName("event_name")
    var eventName: String?              = null,

    @SerializedName("is_deal_completed")
    var isDealCompleted: Boolean        = false,

    @SerializedName("data")
    var data: List<Map<String, Any>>?   = null,

    @SerializedName("is_session_initialized")
    var isSessionInitialized: Boolean   = false,

    @SerializedName("is_utm_reset")
    var isUTMReset: Boolean             = false
)
