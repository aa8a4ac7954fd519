/*
 * Holds the optional recommendation tags and banners of a snap list response; either list stays
 * null when its JSON key is absent.
 */
package com.syralor.soldout.domain.model.snap

import com.google.gson.annotations.SerializedName
import com.syralor.soldout.domain.model.common.BannerListItem

data class SnapListMetaData(
    @SerializedName("recommendation_tags")
    val recommendationTags: ArrayList<SnapListRecommendationTag>? = null,

    @SerializedName("banners")
    val banners : ArrayList<BannerListItem>? = null
)
