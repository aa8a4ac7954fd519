package com.syralor.soldout.domain.model.preowned

import com.google.gson.annotations.SerializedName

/**
 * 중고 키워드 등록 유효성 검사 응답
 */
data class PreownedKeywordCheckResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("keyword") val keyword: String?
)
