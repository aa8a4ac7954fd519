/*
 * Describes the order an inquiry refers to, as Gson reads it from JSON.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

/**
 * Every String may be null, but price, productGrade and withCareBadge are Int with no null case,
 * and product_image fills productImg.
 */
data class InquiryDetailedOrderInfo (
    @field:SerializedName("display_order_id")
    val displayOrderId: String?,

    @field:SerializedName("size_option")
    val sizeOption: String?,

    @field:SerializedName("product_name")
    val productName: String?,

    @field:SerializedName("product_image")
    val productImg: String?,

    @field:SerializedName("price")
    val price: Int,

    @field:SerializedName("display_inventory_id")
    val displayInventoryId: String?,

    @field:SerializedName("product_grade")
    val productGrade: Int,

    @field:SerializedName("with_care_badge")
    val withCareBadge: Int
)
