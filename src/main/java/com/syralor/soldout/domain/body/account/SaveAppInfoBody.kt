package com.syralor.soldout.domain.body.account

import com.google.gson.annotations.SerializedName

/**
 * deviceKind is a val and always "android". isActive is sent as an integer flag, 0 or 1, not a
 * boolean.
 */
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
    // the stored push choices (1/0) the partner join sends; left out when unset
    @SerializedName("accept_marketing_msg")
    var pushAgree: Int? = null,
    @SerializedName("accept_marketing_msg_night")
    var nightPushAgree: Int? = null,
) {
    /**
     * Only ever sets isActive to 1. Nothing here resets it to 0.
     */
    fun activate() {
        isActive = 1
    }
}
