/*
 * Pairs a home_code string with its section_data, and either one is null when absent.
 */
package com.syralor.soldout.domain.model.home

import com.google.gson.annotations.SerializedName

data class HomeGnbDropListItem(
    @SerializedName("home_code")
    val homeCode: String?,
    @SerializedName("section_data")
    val sectionData: HomeGnbDropListSection?
)
