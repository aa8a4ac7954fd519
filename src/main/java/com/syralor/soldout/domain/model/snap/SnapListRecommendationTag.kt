/*
 * Gson model for one recommendation tag, with its text, a private id and a deep link.
 */
package com.syralor.soldout.domain.model.snap

import com.google.gson.annotations.SerializedName

data class SnapListRecommendationTag(
    @SerializedName("tag")
    val tag: String?,
    @SerializedName("recommendation_tag_id")
    private val recommendationTagId: Int,
    @SerializedName("deep_link")
    val deepLink: String?
)
