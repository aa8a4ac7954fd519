package com.syralor.soldout.domain.model.trade

import com.google.gson.annotations.SerializedName

/**
 * 구매 입찰 내역 항목
 */
data class HistoryMyBidBuyList(
    @SerializedName("product_id")
    val product_id: Int,
    @SerializedName("bid_order_id")
    val bid_order_id: Int,
    @SerializedName("bid_date")
    val bid_date: String?,
    @SerializedName("display_size")
    val display_size: String?,
    @SerializedName("display_price")
    val display_price: String?,
    @SerializedName("max_price")
    val max_price: Int,
)
