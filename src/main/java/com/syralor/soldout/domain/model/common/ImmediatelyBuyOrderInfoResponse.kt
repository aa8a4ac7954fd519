/*
 * Groups an order's ids and flags (product, bid order, card, size option, address, price) and a
 * toast message, decoded by Gson and Parcelable.
 */
package com.syralor.soldout.domain.model.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * isConfirm and isInsurance are Ints, not Booleans, so they keep whatever number the JSON sends;
 * productId and price are nullable, the other ids are plain Ints, and type is private.
 */
@Parcelize
data class ImmediatelyBuyOrderInfoResponse(
    @SerializedName("type")
    private val type: String?,

    @SerializedName("product_id")
    val productId: Int?,

    @SerializedName("bid_order_id")
    val bidOrderId: Int,

    @SerializedName("is_confirm")
    val isConfirm: Int,

    @SerializedName("is_insurance")
    val isInsurance: Int,

    @SerializedName("card_id")
    val cardId: Int,

    @SerializedName("price")
    val price: Int?,

    @SerializedName("product_size_option_id")
    val productSizeOptionId: Int,

    @SerializedName("customer_address_id")
    val customerAddressId: Int,

    @SerializedName("immediately_order_toast_message")
    val immediatelyOrderToastMessage: String?

) : Parcelable
