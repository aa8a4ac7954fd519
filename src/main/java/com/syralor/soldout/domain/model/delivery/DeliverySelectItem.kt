package com.syralor.soldout.domain.model.delivery

import com.google.gson.annotations.SerializedName

/**
 * 배송 선택 단일 옵션 아이템
 */
data class DeliverySelectItem(
    @SerializedName("type") val type: String?,
    @SerializedName("icon") val icon: String?,
    // 타이틀 문구
    @SerializedName("title") val title: String?,
    // 부가 설명
    @SerializedName("description") val description: String?,
    @SerializedName("is_enabled") val isEnabled: Int
)
