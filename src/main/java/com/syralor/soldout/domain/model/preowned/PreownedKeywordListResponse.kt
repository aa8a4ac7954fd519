package com.syralor.soldout.domain.model.preowned

import com.google.gson.annotations.SerializedName

/**
 * 중고 키워드 리스트 응답
 * @property list ArrayList? 키워드 리스트
 * @property total Int 등록된 키워드 수
 * @property max Int 등록 가능한 최대 키워드 수
 * @property keywordDescription ArrayList? 키워드 설명 문구
 */
data class PreownedKeywordListResponse(
    @SerializedName("list") val list: ArrayList<PreownedKeywordItem>?,
    @SerializedName("total") val total: Int,
    @SerializedName("max") val max: Int,
    @SerializedName("keyword_description") val keywordDescription: ArrayList<String>?
)
