/*
 * One push notification toggle at the deepest level of the PushSettingResponse tree; value is the
 * only var, so the on/off state changes in place.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class PushSettingItem(
    @SerializedName("key") val key: String? = null,
    @SerializedName("value") var value: Boolean = false,
    @SerializedName("text") val text: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("count_text") val countText: String? = null,
    @SerializedName("deep_link") val deepLink: String? = null
)
