/*
 * Describes the shipment sent for a pre-inventory item, decoded by Gson with each SerializedName
 * key mapped to a property.
 */
package com.syralor.soldout.domain.model.inventory

import com.google.gson.annotations.SerializedName

/**
 * deliveryFeeId reads the key delivery_id, so renaming the property keeps the wire name; as an Int
 * it stays 0 when absent.
 */
data class PreInventoryDetailedSendDeliveryInfo(
    //발송배송비 ID
    @SerializedName("delivery_id")
    val deliveryFeeId: Int,
    //배송정보
    @SerializedName("delivery_no")
    val deliveryNo: String?,
    //배송기업코드
    @SerializedName("delivery_code")
    val deliveryCode: String?,
    //배송기업명
    @SerializedName("delivery_name")
    val deliveryName: String?,
    //배송 URL
    @SerializedName("delivery_url")
    val deliveryUrl: String?,
    //발송 일시
    @SerializedName("delivery_request_date")
    val deliveryRequestDate: String?
)
