/*
 * Describes the preowned product that a pull-up lookup refers to, as Gson reads it from JSON under
 * the snake_case keys given.
 */
package com.syralor.soldout.domain.model.preowned

import com.google.gson.annotations.SerializedName

/**
 * The ids, price, grade and withCareBadge are non-nullable primitives, so under Gson a key missing
 * from the JSON leaves them at 0 or false rather than failing.
 */
data class PreownedPullUpProductInfo(
    @SerializedName("id") val id: Int,
    @SerializedName("product_id") val productId: Int,
    @SerializedName("item_id") val itemId: Int,
    @SerializedName("product_size_option_id") val productSizeOptionId: Int,
    @SerializedName("buy_method") val buyMethod: String?,
    @SerializedName("price") val price: Int,
    @SerializedName("sale_status_code") val saleStatusCode: String?,
    @SerializedName("seller_id") val sellerId: Int?,
    @SerializedName("penalty_payment_batch_id") val penaltyPaymentBatchId: Int?,
    @SerializedName("seller_bank_id") val sellerBankId: Int?,
    @SerializedName("inventory_id") val inventoryId: Int?,
    @SerializedName("seller_customer_address_id") val sellerCustomerAddressId: Int?,
    @SerializedName("product_grade") val productGrade: Int,
    @SerializedName("display_updated_at") val displayUpdatedAt: String?,
    @SerializedName("item_name") val itemName: String?,
    @SerializedName("product_size_option_name") val productSizeOptionName: String?,
    @SerializedName("image_path") val imagePath: String?,
    @SerializedName("with_care_badge") val withCareBadge: Boolean
)
