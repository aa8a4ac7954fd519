/*
 * Gson model for the price figures of one product in a batch price change. Most amounts come as an
 * Int paired with a display-ready string, with colors and titles also sent as strings. The app
 * does not compute any of these values itself. Every field defaults to null except price, which
 * starts at 0.
 */
package com.syralor.soldout.domain.model.batchchange

import com.google.gson.annotations.SerializedName

/**
 * price and displayPrice are var, so they can be replaced after parsing, while all other fields
 * are read-only. recentTradePrice is private, so callers only see its display string. Any use of
 * the min and max inputable prices as bounds has to be applied by the caller, because nothing here
 * enforces them.
 */
data class BatchChangeProductPriceInfo(
    @SerializedName("price")
    var price: Int = 0,

    @SerializedName("display_price")
    var displayPrice: String? = null,

    @SerializedName("is_min_price")
    val isMinPrice: Boolean? = null,

    @SerializedName("is_max_price")
    val isMaxPrice: Boolean? = null,

    @SerializedName("min_max_title")
    val minMaxTitle: String? = null,

    @SerializedName("is_min_price_color")
    val isMinPriceColor: String? = null,

    @SerializedName("is_max_price_color")
    val isMaxPriceColor: String? = null,

    @SerializedName("recent_trade_title")
    val recentTradeTitle: String? = null,

    @SerializedName("recent_trade_price")
    private val recentTradePrice: Int? = null,

    @SerializedName("display_recent_trade_price")
    val displayRecentTradePrice: String? = null,

    @SerializedName("price_trend_ratio")
    val priceTrendRatio: String? = null,

    @SerializedName("price_trend_ratio_color")
    val priceTrendRatioColor: String? = null,

    @SerializedName("now_price_title")
    val nowPriceTitle: String? = null,

    @SerializedName("min_max_price")
    val minMaxPrice: Int? = null,

    @SerializedName("display_min_max_price")
    val displayMinMaxPrice: String? = null,

    /**
     * 판매 중인 가격 (최소 즉시 판매가)
     */
    @SerializedName("trade_now_price")
    val tradeNowPrice: Int? = null,

    /**
     * 변경 가능한 최소 금액
     */
    @SerializedName("min_inputable_price")
    val minInputablePrice: Int? = null,

    /**
     * 변경 가능한 최대 금액
     */
    @SerializedName("max_inputable_price")
    val maxInputablePrice: Int? = null,

    /**
     * 즉시 낙찰가 타이틀
     */
    @SerializedName("lowest_sell_bid_auto_price_title")
    val lowestSellBidAutoPriceTitle: String? = null,

    /**
     * 즉시 낙찰가 (화면 표기용)
     */
    @SerializedName("display_lowest_sell_bid_auto_price")
    val displayLowestSellBidAutoPrice: String? = null,

    /**
     * 즉시 낙찰가
     */
    @SerializedName("lowest_sell_bid_auto_price")
    val lowestSellBidAutoPrice: Int? = null,
)
