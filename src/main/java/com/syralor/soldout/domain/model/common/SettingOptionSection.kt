/*
 * One named group of settings entries, decoded by Gson from the section_name and list keys.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class SettingOptionSection(
    @SerializedName("section_name")
    val sectionName: String?,

    @SerializedName("list")
    val list: ArrayList<SettingOptionSectionItem>?
)
