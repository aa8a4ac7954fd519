/*
 * Top of a three-level push settings tree that Gson reads from the list key.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class PushSettingResponse(
    @SerializedName("list") val list: ArrayList<PushSettingTypeList>? = null
)
