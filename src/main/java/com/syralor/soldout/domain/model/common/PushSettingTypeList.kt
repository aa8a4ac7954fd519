/*
 * First level under PushSettingResponse; text is private, so callers read only type and the nested
 * sections.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class PushSettingTypeList(
    @SerializedName("type") val type: String? = null,
    @SerializedName("text") private val text: String? = null,
    @SerializedName("list") val list: ArrayList<PushSettingTypeItem>? = null
)
