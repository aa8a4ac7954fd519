/*
 * Gson model holding nullable lists of main banners, categories and filters.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

/**
 * The JSON key filters is stored in sort_list.
 */
data class ContentsBannerResponse(
    @SerializedName("main_banners") val main_banners: ArrayList<ContentsMainBannerItem>?,
    @SerializedName("categories") val categories: ArrayList<ContentsCategory>?,
    @SerializedName("filters") val sort_list: ArrayList<FilterResponse>?,
)
