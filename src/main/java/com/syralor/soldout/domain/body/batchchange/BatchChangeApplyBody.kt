/*
 * Request body applying one batch price change: a trade type, the product, item and size option
 * ids, and the new price.
 */
package com.syralor.soldout.domain.body.batchchange

import com.google.gson.annotations.SerializedName

data class BatchChangeApplyBody(
    @SerializedName("trade_type")
    var tradeType: String?,
    @SerializedName("product_id")
    var productId: Int,
    @SerializedName("item_id")
    var itemId: Int,
    @SerializedName("product_size_option_id")
    var productSizeOptionId: Int,
    @SerializedName("price")
    var price: Int
)
