package com.syralor.soldout.domain.model.preowned

import com.google.gson.annotations.SerializedName

/**
 * 중고 키워드 리스트 아이템
 * @property id Int 키워드 고유값
 * @property keyword String? 키워드명
 */
data class PreownedKeywordItem(
    @SerializedName("id") val id: Int,
    @SerializedName("keyword") val keyword: String?
)
