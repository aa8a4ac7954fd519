package com.syralor.soldout.domain.model.inventory

import com.google.gson.annotations.SerializedName

/**
 * 재고 상세 정보 - 문의하기
 */
data class InventoryDetailedInquiry(
    /**
     * 연결 텍스트
     */
    @SerializedName("title")
    val title: String?,
    /**
     * 연결 링크
     */
    @SerializedName("link")
    val link: String?,
)
