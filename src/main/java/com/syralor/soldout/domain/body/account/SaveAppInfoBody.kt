/*
 * Gson body describing the device and app for a save request: identifiers, push registration,
 * version and model. deviceKind stays android unless the constructor is given another value, and
 * isActive starts at 0 until activate sets it.
 */
package com.syralor.soldout.domain.body.account

import com.google.gson.annotations.SerializedName

data class SaveAppInfoBody(
    @SerializedName("device_uuid")
    var deviceUuid: String = "",
    @SerializedName("device_kind")
    val deviceKind: String = "android",
    @SerializedName("registration_id")
    var registrationId: String = "",
    @SerializedName("ad_id")
    var adId: String = "",
    @SerializedName("app_version")
    var appVersion: String = "",
    @SerializedName("device_model")
    var deviceModel: String = "",
    @SerializedName("is_active")
    var isActive: Int = 0,
    @SerializedName("type")
    var type: String? = null,
    // The push consent screen's and the partner join's push choices (1/0) and device details (null: not sent).
    @SerializedName("accept_marketing_msg")
    var pushAgree: Int? = null,
    @SerializedName("accept_marketing_msg_night")
    var nightPushAgree: Int? = null,
    @SerializedName("os_version")
    var osVersion: String? = null,
    @SerializedName("optional_info")
    var optionalInfo: String? = null,
) {
    /**
     * Changes isActive from its default 0 to 1; the flag is sent as an integer, not a boolean.
     */
    fun activate() {
        isActive = 1
    }
}
