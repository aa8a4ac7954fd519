package com.syralor.soldout.domain.model.inventory

import com.google.gson.annotations.SerializedName

/**
 * 재고 상세 - 박탈 배송 정보
 */
data class InventoryDetailedDeprivationDeliveryInfo(
    /**
     * 배송 요금 ID
     */
    @SerializedName("delivery_id")
    val deliveryFeeId: Int,
    /**
     * 배송번호
     */
    @SerializedName("delivery_no")
    val deliveryNo: String?,
    /**
     * 배송코드
     */
    @SerializedName("delivery_code")
    val deliveryCode: String?,
    /**
     * 배송명
     */
    @SerializedName("delivery_name")
    val deliveryName: String?,
    /**
     * 배송url
     */
    @SerializedName("delivery_url")
    val deliveryUrl: String?,
    /**
     * 배송요청일시
     */
    @SerializedName("delivery_request_date")
    val deliveryRequestDate: String?,
)
