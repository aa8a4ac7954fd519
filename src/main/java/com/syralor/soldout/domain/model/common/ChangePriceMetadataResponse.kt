/*
 * Gson model of what a price change for one bid order needs. It holds the current price with minus
 * and plus steps, the immediate buy and sell prices and the input limits. It also carries
 * reference price history and a proposed amount with range descriptions and messages, plus item
 * display fields.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName
import com.syralor.soldout.domain.model.trade.HistoryPriceInfoItem

/**
 * Non-null Int fields read 0 when their key is absent, while quick_change_price and the min and
 * max inputable prices stay null, so only these three can report a missing value as null.
 * show_proposed_component arrives as an Int, not a Boolean.
 */
data class ChangePriceMetadataResponse(
    @SerializedName("deal_type") val dealType: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("product_id") val productId: Int,
    @SerializedName("bid_order_id") val bidOrderId: Int,
    @SerializedName("price") val price: Int,
    @SerializedName("minus_price") val minusPrice: Int,
    @SerializedName("plus_price") val plusPrice: Int,
    @SerializedName("immediately_buy_price") val immediatelyBuyPrice: Int,
    @SerializedName("immediately_sell_price") val immediatelySellPrice: Int,
    @SerializedName("quick_change_price") val quickChangePrice: Int?,
    @SerializedName("max_inputable_price") val maxInputablePrice: Int?,
    @SerializedName("min_inputable_price") val minInputablePrice: Int?,
    @SerializedName("item_id") val itemId: Int,
    @SerializedName("reference") val reference: ArrayList<HistoryPriceInfoItem>?,
    @SerializedName("show_proposed_component") val showProposedComponent: Int,
    @SerializedName("proposed_amt") val proposedAmt: Int,
    @SerializedName("proposed_description") val proposedDescription: ArrayList<ChangePriceMetadataDescriptionItem>?,
    @SerializedName("proposed_message") val proposedMessage: ChangePriceMetadataMessage?,
    @SerializedName("item_category") val itemCategory: String?,
    @SerializedName("item_brand") val itemBrand: String?,
    @SerializedName("item_name") val itemName: String?,
    @SerializedName("shipping_type") val shippingType: String?,
    @SerializedName("item_image") val itemImage: String?,
    @SerializedName("product_size_option_name") val productSizeOptionName: String?,
    @SerializedName("lowest_sell_bid_auto_price") val lowestSellBidAutoPrice: Int,
)
