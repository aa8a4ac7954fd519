/*
 * One home list entry: an integer template code paired with nullable section data.
 */
package com.syralor.soldout.domain.model.home

import com.google.gson.annotations.SerializedName

data class HomeBlackBoxListItem (
    @SerializedName("template_code") val templateCode : Int,
    @SerializedName("section_data") val sectionData : HomeBlackBoxListSection?
)
