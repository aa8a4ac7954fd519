/*
 * Holds one search result response that Gson reads from JSON, with each property bound to the key
 * in its SerializedName annotation. The product, preowned, event, plan, content and report
 * sections are each nullable, so a response may carry only some of them.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName
import com.syralor.soldout.domain.model.preowned.PreownedListLink
import com.syralor.soldout.domain.model.preowned.PreownedListTopBannerItem

/**
 * The plan and content sections reuse the event section type, and the link and banner list reuse
 * preowned list types, so changing those classes also reshapes these sections.
 */
data class SearchResultResponse (
    @SerializedName("total")       val total : Int,                                         // 개수    :
    @SerializedName("product_info")val productInfo : SearchResultProductInfo?,              // 상품 정보    :
    @SerializedName("preowned_info")val preownedInfo : SearchResultPreownedInfo?,               // 빈티지 정보    :
    @SerializedName("event_info")val eventInfo : SearchResultEventInfo?,                   // 이벤트 정보    :
    @SerializedName("plan_info")val planInfo : SearchResultEventInfo?,                   // 플랜 정보    :
    @SerializedName("content_info")val contentInfo : SearchResultEventInfo?,                   // 콘텐츠 정보    :
    @SerializedName("report_info")val reportInfo : SearchResultReportInfo?,                   // 리포트 정보    :

    @SerializedName("sort_list")val sortList : ArrayList<SearchResultProductSortItem>?,      // 정렬 리스트    :
    @SerializedName("keyword_list_v2")val keywordListV2 : ArrayList<SearchResultProductKeywordItem>?,  // 키워드 리스트V2

    @SerializedName("page")val page : Int,
    @SerializedName("count")val count : Int,
    @SerializedName("link")val link : PreownedListLink?,                               // 링크
    @SerializedName("bannerList")val bannerList : ArrayList<PreownedListTopBannerItem>?,  // 배너 리스트

)
