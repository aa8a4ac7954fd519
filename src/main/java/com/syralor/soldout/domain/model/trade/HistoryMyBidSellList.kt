package com.syralor.soldout.domain.model.trade

import com.google.gson.annotations.SerializedName

/**
 * 판매 입찰 내역 항목
 */
data class HistoryMyBidSellList(
    @SerializedName("product_id")
    val product_id: Int,
    @SerializedName("product_size_option_id")
    val product_size_option_id: Int,
    @SerializedName("bid_date")
    val bid_date: String?,
    @SerializedName("display_size")
    val display_size: String?,
    @SerializedName("display_price")
    val display_price: String?,
    @SerializedName("min_price")
    val min_price: Int,
)
