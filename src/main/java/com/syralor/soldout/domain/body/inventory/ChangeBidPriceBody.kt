/*
 * Pairs a product id with a price as a Gson-serialized request body.
 */
package com.syralor.soldout.domain.body.inventory

import com.google.gson.annotations.SerializedName

data class ChangeBidPriceBody (
    @SerializedName("product_id")
    var productId: Int = 0,
    @SerializedName("price")
    var price: Int = 0
)
