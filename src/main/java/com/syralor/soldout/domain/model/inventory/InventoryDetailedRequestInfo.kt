package com.syralor.soldout.domain.model.inventory

import com.google.gson.annotations.SerializedName

/**
 * 인벤토리 상세 - 요청 정보.
 */
data class InventoryDetailedRequestInfo(
    // 인벤토리 ID
    @SerializedName("inventory_id") val inventoryId: Int,

    // 전시 아이디
    @SerializedName("display_id") val displayId: String?,

    // 요청 일자
    @SerializedName("request_date") val requestDate: String?,

    // 주문 상태
    @SerializedName("order_status") val orderStatus: Int,

    // 철회 일자
    @SerializedName("cancel_date") val cancelDate: String?,

    // 주문 번호
    @SerializedName("display_order_id") val displayOrderId: String?,

    // 주문 링크
    @SerializedName("order_link") val orderLink: String?
)
