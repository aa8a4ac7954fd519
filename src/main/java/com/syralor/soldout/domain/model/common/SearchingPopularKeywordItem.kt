package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

/**
 * 인기 검색어 데이터 아이템
 */
data class SearchingPopularKeywordItem(
    @SerializedName("keyword")
    val keyword: String?,

    @SerializedName("rank")
    val rank: Int,

    @SerializedName("is_display")
    val isDisplay: Int
)
