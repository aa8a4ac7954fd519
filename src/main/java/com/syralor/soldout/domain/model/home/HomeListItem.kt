package com.syralor.soldout.domain.model.home

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable, so a missing home_code or section_data key yields null.
 */
data class HomeListItem(
    @SerializedName("home_code") val homeCode: String?,
    @SerializedName("section_data") val sectionData: HomeSectionData?,
    /** The older home tabs' template number of the section (HomeExhibitViewModel). */
    @SerializedName("type") val type: Int? = null
)
