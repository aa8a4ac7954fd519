/*
 * Gathers the item, product, size option, seller bank, penalty batch and seller address ids plus a
 * price for an immediate sale, mapped to snake_case JSON keys by Gson.
 */
package com.syralor.soldout.domain.body.inventory

import com.google.gson.annotations.SerializedName

/**
 * All fields default to 0 except preProductId, the only one that may be null.
 */
data class SellImmediatelyBody (
    @SerializedName("item_id")
    var itemId: Int = 0,
    @SerializedName("product_id")
    var productId: Int = 0,
    @SerializedName("product_size_option_id")
    var productSizeOptionId: Int = 0,
    @SerializedName("seller_bank_id")
    var sellerBankId: Int = 0,
    @SerializedName("price")
    var price: Int = 0,
    @SerializedName("penalty_payment_batch_id")
    var penaltyPaymentBatchId: Int = 0,
    @SerializedName("seller_customer_address_id")
    var sellerCustomerAddressId : Int = 0,
    @SerializedName("pre_product_id")
    var preProductId: Int? = null
)
