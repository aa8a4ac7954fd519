/*
 * Holds the product_info object: a product id and a numeric price, with a display_price string
 * kept beside them.
 */
package com.syralor.soldout.domain.model.trade

import com.google.gson.annotations.SerializedName

data class InventoryListProductInfo(
    @SerializedName("product_id")
    var productId: Int,
    @SerializedName("price")
    var price: Int,
    @SerializedName("display_price")
    var displayPrice: String?
)
