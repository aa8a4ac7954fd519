/*
 * One entry of a batch change check list: the proposed price for a product, item and size option.
 */
package com.syralor.soldout.domain.body.batchchange

import com.google.gson.annotations.SerializedName

data class BatchChangeCheckListItem(
    @SerializedName("product_id")
    var productId: Int,
    @SerializedName("change_price")
    var changePrice: Int,
    @SerializedName("item_id")
    var itemId: Int,
    @SerializedName("product_size_option_id")
    var productSizeOptionId: Int
)
