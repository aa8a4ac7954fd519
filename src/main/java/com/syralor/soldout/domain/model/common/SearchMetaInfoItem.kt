package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

/**
 * 검색 결과 탭: one tab of the search result screen. type is the tab kind ("goods", "preowned" ...),
 * isBadge is 1 when the tab shows its badge.
 */
data class SearchMetaInfoItem(
    @SerializedName("id") val id: Int,
    @SerializedName("type") val type: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("cnt") val cnt: Int,
    @SerializedName("is_badge") val isBadge: Int
)
