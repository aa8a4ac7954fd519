/*
 * Maps a JSON payload of an optional type string and an optional list of PushChangeSettingItem
 * entries under the data key.
 */
package com.syralor.soldout.domain.model.common.webview

import com.google.gson.annotations.SerializedName
import com.syralor.soldout.domain.body.common.PushChangeSettingItem

data class PushInformationWVResponse(
    @SerializedName("type")
    val type: String?,
    @SerializedName("data")
    val data: ArrayList<PushChangeSettingItem>?,
)
