/*
 * Second nested level of push settings: a titled section whose list holds PushSettingItem toggles,
 * or null if absent.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class PushSettingTypeItem(
    @SerializedName("type") val type: String? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("list") val list: ArrayList<PushSettingItem>? = null
)
