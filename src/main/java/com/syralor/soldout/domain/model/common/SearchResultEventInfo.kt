package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

/**
 * 검색 결과 이벤트/기획전/콘텐츠 정보: one section of SearchResultResponse (a tab's id and type, its title, the result count and
 * its rows). Missing numbers read as 0.
 */
data class SearchResultEventInfo(
    @SerializedName("id") val id: Int,
    @SerializedName("type") val type: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("cnt") val cnt: Int,
    @SerializedName("list") val list: ArrayList<SearchResultEventInfoItem>?
)
