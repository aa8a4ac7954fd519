package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

/**
 * 검색 결과 이벤트/기획전/콘텐츠 아이템: the row the event, plan and content sections share.
 */
data class SearchResultEventInfoItem(
    @SerializedName("title") val title: String?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("deep_link") val deepLink: String?,
    @SerializedName("category_name") val categoryName: String? = null,
)
