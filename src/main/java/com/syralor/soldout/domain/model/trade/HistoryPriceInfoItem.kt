package com.syralor.soldout.domain.model.trade

import com.google.gson.annotations.SerializedName

// 가격 정보 항목
data class HistoryPriceInfoItem(
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("ratio") val ratio: Float,                  // 퍼센트
    @SerializedName("is_custody") val isCustody: Int,           // 보관 여부
)
