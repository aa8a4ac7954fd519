package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

/**
 * 검색 메타 정보 (get-meta-info): the result tabs, related keywords, banners, the header's report info
 * and the corrected-keyword notice. Every part may be absent.
 */
data class SearchMetaInfoResponse(
    @SerializedName("search_info") val searchInfo: ArrayList<SearchMetaInfoItem>?,
    @SerializedName("relation_list") val relationList: ArrayList<String>?,
    @SerializedName("banner_info") val bannerInfo: SearchMetaInfoBanner?,
    @SerializedName("report_info") val reportInfo: SearchResultReportInfo?,
    @SerializedName("keyword_edit") val keywordEdit: String?
)
