package com.syralor.soldout.domain.model.restocknotification

import com.google.gson.annotations.SerializedName

/**
 * 제품당 등록된 재입고 알림 리스트의 각각에 대한 데이터.
 */
data class RestockNotificationItemUnit(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("item_id")
    val itemId: Int?,
    @SerializedName("product_size_option_id")
    val productSizeOptionId: Int?,
    @SerializedName("size_kor_name")
    val sizeKorName: String?,
    @SerializedName("size_us_name")
    val sizeUsName: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("customer_id")
    val customerId: Int?
)
