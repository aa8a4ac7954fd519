/*
 * Groups six nullable strings that Gson reads from the snake_case keys named in each annotation.
 */
package com.syralor.soldout.domain.model.trade

import com.google.gson.annotations.SerializedName

/**
 * Property names are camelCase forms of those keys, for example change_bid_sell becomes
 * changeBidSell.
 */
data class HistoryWebViews(
    @SerializedName("sell_now") val sellNow: String?,
    @SerializedName("change_bid_sell") val changeBidSell: String?,
    @SerializedName("buy_now") val buyNow: String?,
    @SerializedName("change_bid_buy") val changeBidBuy: String?,
    @SerializedName("change_bid_price") val changeBidPrice: String?,
    @SerializedName("product_pull_up") val productPullUp: String?,
)
