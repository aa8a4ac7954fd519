package com.syralor.soldout.domain.model.account

import com.google.gson.annotations.SerializedName

/**
 * 나를 위한 추천 아이템 응답 모델
 */
data class PersonalRecommendItemsResponse(
    @SerializedName("sort")     val sort: String?,                              // 나를 위한 추천 아이템 (상품) 타입
    @SerializedName("list")     val list: ArrayList<PersonalRecommendItem>?     // 나를 위한 추천 아이템 (상품) 목록
)
