package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

/**
 * 검색 결과 신고 정보
 */
data class SearchResultReportInfo(
    @SerializedName("title") val title: String?,
    @SerializedName("msg") val msg: String?,
    @SerializedName("report_url") val reportUrl: String?,
    @SerializedName("button_title") val buttonTitle: String?,
    @SerializedName("desc") val desc: String? = null,
)
