package com.syralor.soldout.domain.model.trade

import com.google.gson.annotations.SerializedName

/**
 * 거래 내역 배송 정보
 */
data class HistoryOrderDeliveryInfo(
    @SerializedName("receiver_name")
    val receiverName: String?,
    @SerializedName("receiver_phone")
    val receiverPhone: String?,
    @SerializedName("receiver_addr")
    val receiverAddr: String?,
    @SerializedName("delivery_no")
    val deliveryNo: String?,
    @SerializedName("delivery_status")
    val deliveryStatus: String?,
    @SerializedName("delivery_pickup_date")
    val deliveryPickupDate: String?,
    @SerializedName("delivery_address")
    val deliveryAddress: String?,
    @SerializedName("tracking_url")
    val trackingUrl: String?,
    @SerializedName("other_delivery_disabled")
    val otherDeliveryDisabled: Int?,
    @SerializedName("homepick_delivery_disabled")
    val homepickDeliveryDisabled: Int?,
    @SerializedName("homepick_delivery_disabled_message")
    val homepickDeliveryDisabledMessage: String?,
    @SerializedName("is_homepick")
    val isHomepick: Int?,
    @SerializedName("delivery_name")
    val deliveryName: String?,
    @SerializedName("delivery_search")
    val deliverySearch: Int,
    @SerializedName("delivery_code")
    val deliveryCode: String?,
    @SerializedName("receive_type_text")
    val receiveTypeText: String?,
    @SerializedName("receive_type_link")
    val receiveTypeLink: String?,
    @SerializedName("receive_type_link_text")
    val receiveTypeLinkText: String?,
    @SerializedName("delivery_type")
    val deliveryType: String?,
    @SerializedName("receive_description")
    val receiveDescription: String?,
    @SerializedName("delivery_search_description")
    val deliverySearchDescription: String?,
    @SerializedName("hidden_delivery_no")
    val hiddenDeliveryNo: Int,
    @SerializedName("confirm_fail_info")
    val confirmFailInfo: HistoryConfirmFailInfo?,
    @SerializedName("is_convenience")
    val isConvenience: Int,
)
