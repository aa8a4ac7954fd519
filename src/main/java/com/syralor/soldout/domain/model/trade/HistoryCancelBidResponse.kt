/*
 * This reply to a bid cancellation holds the cancelled order id plus lists of HistoryBidSellList
 * and HistoryBidBuyList rows, and either list may be null.
 */
package com.syralor.soldout.domain.model.trade

import com.google.gson.annotations.SerializedName

data class HistoryCancelBidResponse(
    @SerializedName("cancel_bid_order_id")
    val cancel_bid_order_id : Int,
    @SerializedName("my_bid_sell_list")
    val my_bid_sell_list : ArrayList<HistoryBidSellList>?,
    @SerializedName("my_bid_buy_list")
    val my_bid_buy_list : ArrayList<HistoryBidBuyList>?,
)
