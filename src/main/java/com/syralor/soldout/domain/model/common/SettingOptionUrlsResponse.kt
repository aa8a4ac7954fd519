/*
 * Top-level Gson reply wrapping a nullable list of settings sections.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class SettingOptionUrlsResponse(
    @SerializedName("section")
    val section: ArrayList<SettingOptionSection>?
)
