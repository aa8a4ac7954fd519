/*
 * Carries an order's item, size option, seller bank, penalty batch, address ids, price and toast
 * text, read from snake_case JSON keys by Gson and made Parcelable so it can be passed between
 * Android components.
 */
package com.syralor.soldout.domain.model.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only type, productId, price and the toast message are nullable; the other ids are plain Int, so
 * Kotlin callers read them without null checks.
 */
@Parcelize
data class ImmediatelySellOrderInfoResponse(
    @SerializedName("type")
    val type: String?,

    @SerializedName("item_id")
    val itemId: Int,

    @SerializedName("product_id")
    val productId: Int?,

    @SerializedName("product_size_option_id")
    val productSizeOptionId: Int,

    @SerializedName("seller_bank_id")
    val sellerBankId: Int,

    @SerializedName("price")
    val price: Int?,

    @SerializedName("penalty_payment_batch_id")
    val penaltyPaymentBatchId: Int,

    @SerializedName("customer_address_id")
    val customerAddressId: Int,

    @SerializedName("immediately_order_toast_message")
    val immediatelyOrderToastMessage: String?,
) : Parcelable
