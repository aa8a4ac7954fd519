/*
 * This sell-side counterpart of the buy-bid row has the same snake_case fields, but it is keyed by
 * size option and carries min_price.
 */
package com.syralor.soldout.domain.model.trade

import com.google.gson.annotations.SerializedName

/**
 * display_price is preformatted text, and min_price is the numeric value.
 */
data class HistoryBidSellList(
    @SerializedName("product_id")
    val product_id : Int,
    @SerializedName("product_size_option_id")
    val product_size_option_id : Int,
    @SerializedName("bid_date")
    val bid_date : String?,
    @SerializedName("display_size")
    val display_size : String?,
    @SerializedName("display_price")
    val display_price : String?,
    @SerializedName("min_price")
    val min_price : Int

)
