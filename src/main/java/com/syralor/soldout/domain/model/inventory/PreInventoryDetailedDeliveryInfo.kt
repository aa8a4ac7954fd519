/*
 * Carries delivery fields that Gson maps from snake_case JSON keys; the strings stay nullable,
 * while a missing Int key leaves zero.
 */
package com.syralor.soldout.domain.model.inventory

import com.google.gson.annotations.SerializedName

/**
 * The two change flags and isConvenience are Int, not Boolean, so callers compare them with
 * numbers.
 */
data class PreInventoryDetailedDeliveryInfo(
    @SerializedName("delivery_id")
    val deliveryId: Int,

    @SerializedName("delivery_no")
    val deliveryNo: String?,

    @SerializedName("delivery_code")
    val deliveryCode: String?,

    @SerializedName("delivery_name")
    val deliveryName: String?,

    @SerializedName("delivery_url")
    val deliveryUrl: String?,

    @SerializedName("delivery_no_change_flag")
    val deliveryNoChangeFlag: Int,

    @SerializedName("delivery_url_change_flag")
    val deliveryUrlChangeFlag: Int,

    @SerializedName("is_convenience")
    val isConvenience: Int,
)
