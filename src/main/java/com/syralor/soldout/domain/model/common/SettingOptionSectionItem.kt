/*
 * One settings entry decoded by Gson, pairing an integer type code with nullable title, subtitle
 * and deep link strings.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class SettingOptionSectionItem(
    @SerializedName("title")
    val title: String?,

    @SerializedName("type")
    val type: Int,

    @SerializedName("sub_title")
    val subTitle: String?,

    @SerializedName("deep_link")
    val deepLink: String?
)
