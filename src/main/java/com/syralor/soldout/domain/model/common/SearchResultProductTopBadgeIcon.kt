package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

/**
 * 검색 결과 상품 상단 배지 아이콘
 */
data class SearchResultProductTopBadgeIcon(
    @SerializedName("bg_color") val bgColor: String?,
    @SerializedName("text_color") val textColor: String?,
    @SerializedName("text") val text: String?,
)
