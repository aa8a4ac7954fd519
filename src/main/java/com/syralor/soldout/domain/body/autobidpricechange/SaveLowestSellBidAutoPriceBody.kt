/*
 * Gson-serialized request body pairing a product id with its lowest sell bid auto price.
 */
package com.syralor.soldout.domain.body.autobidpricechange

import com.google.gson.annotations.SerializedName

data class SaveLowestSellBidAutoPriceBody(
    @SerializedName("product_id")
    private val productID: Long,

    @SerializedName("lowest_sell_bid_auto_price")
    private val lowestSellBidAutoPrice: Long,
)
