package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

/**
 * 검색 결과 상품 키워드 아이템
 */
data class SearchResultProductKeywordItem(
    @SerializedName("keyword") val keyword: String?,
    @SerializedName("image_path") val imgPath: String?,
    @SerializedName("deep_link") val deeplink: String?,
)
