/*
 * Holds the request body for an immediate purchase, each property written to JSON under the key
 * named in its Gson @SerializedName annotation.
 */
package com.syralor.soldout.domain.body.inventory

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists; cardId and preBidOrderId
 * start as null, all others as 0.
 */
data class BuyImmediatelyBody (
    @SerializedName("product_id")
    var productId: Int = 0,
    @SerializedName("is_confirm")
    var isConfirm: Int = 0,
    @SerializedName("is_insurance")
    var isInsurance: Int = 0,
    @SerializedName("price")
    var price: Int = 0,
    @SerializedName("product_size_option_id")
    var productSizeOptionId: Int = 0,
    @SerializedName("customer_address_id")
    var customerAddressId : Int = 0,
    @SerializedName("card_id")
    var cardId: Int? = null,
    @SerializedName("pre_bid_order_id")
    var preBidOrderId: Int? = null,
    @SerializedName("check_payment_password")
    var checkPaymentPassword: Int = 0
)
