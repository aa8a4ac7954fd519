/*
 * Identifies the product, item, size option and inventory entry that one batch-change list row
 * refers to, and only tradeType and inventoryId are declared nullable.
 */
package com.syralor.soldout.domain.model.batchchange

import com.google.gson.annotations.SerializedName

data class BatchChangeBaseInfo(

    @SerializedName("trade_type")
    val tradeType: String?,

    @SerializedName("product_id")
    val productId: Int,

    @SerializedName("item_id")
    val itemId: Int,

    @SerializedName("product_size_option_id")
    val productSizeOptionId: Int,

    @SerializedName("inventory_id")
    val inventoryId: Int?,

    @SerializedName("is_secondary")
    val isSecondary: Boolean
)
