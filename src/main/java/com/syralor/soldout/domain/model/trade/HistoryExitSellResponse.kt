/*
 * This has the same shape as the cancel-bid reply, but it is keyed by exit_product_id and holds
 * HistoryMyBidSellList and HistoryMyBidBuyList rows, both nullable.
 */
package com.syralor.soldout.domain.model.trade

import com.google.gson.annotations.SerializedName

data class HistoryExitSellResponse(
    @SerializedName("exit_product_id")
    val exit_product_id : Int,
    @SerializedName("my_bid_sell_list")
    val my_bid_sell_list : ArrayList<HistoryMyBidSellList>?,
    @SerializedName("my_bid_buy_list")
    val my_bid_buy_list : ArrayList<HistoryMyBidBuyList>?,
)
