/*
 * Holds one entry of a trade order history list as Gson builds it from JSON. It is the element
 * type of InquiryTradeOrderHistoryResponse.list and has no behaviour beyond data-class equality,
 * copy and toString.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class InquiryTradeOrderHistoryItem(
    @SerializedName("order_id") val order_id: Int?,
    @SerializedName("origin_order_amt") val origin_order_amt: Int?,
    @SerializedName("recv_amt") val recv_amt: Int?,
    @SerializedName("order_date") val order_date: String?,
    @SerializedName("order_status") val order_status: Int?,
    @SerializedName("account_status") val account_status: Int?,
    @SerializedName("order_opt_id") val order_opt_id: Int?,
    @SerializedName("code") val code: String?,
    @SerializedName("product_id") val product_id: Int,
    @SerializedName("item_id") val item_id: Int?,
    @SerializedName("delivery_no") val delivery_no: String?,
    @SerializedName("product_size_option_id") val product_size_option_id: Int?,
    @SerializedName("display_order_status") val display_order_status: String?,
    @SerializedName("order_amt") val order_amt: Int?,
    @SerializedName("sale_to") val sale_to: String?,
    @SerializedName("item_name") val item_name: String?,
    @SerializedName("brand_bg_color") val brand_bg_color: String?,
    @SerializedName("brand_name") val brand_name: String?,
    @SerializedName("brand_logo") val brand_logo: String?,
    @SerializedName("series_name") val series_name: String?,
    @SerializedName("item_image") val item_image: String?,
    @SerializedName("option") val option: String?,
    @SerializedName("created_at") val created_at: String?,
    @SerializedName("sale_status_code") val sale_status_code: String?,
    @SerializedName("is_expiration") val is_expiration: String?,
    @SerializedName("display_order_status_color") val display_order_status_color: String?,
    @SerializedName("display_sale_to") val display_sale_to: String?,
    @SerializedName("saleType") val saleType: String?,
    @SerializedName("max_price") val max_price: Int,
    @SerializedName("is_max_price") val is_max_price: Int,
    @SerializedName("min_price") val min_price: Int,
    @SerializedName("is_min_price") val is_min_price: Int,
    @SerializedName("delivery_status") val delivery_status: String?,
    @SerializedName("homepick_requested") val homepick_requested: Int,
    @SerializedName("closed_date") val closed_date: String?,
    @SerializedName("display_order_id") val displayOrderID: String?,
    @SerializedName("is_sold_mkt") val is_sold_mkt: Int,
    @SerializedName("sell_to_market_link") val sellToMarketLink: String?,
    @SerializedName("delivery_tracking_url") val deliveryTrackingUrl: String?,
    @SerializedName("is_showing_delivery_tracking_button") val isShowingDeliveryTrackingButton: Int,
    @SerializedName("order_confirm_status") val order_confirm_status: Int,
    @SerializedName("is_custody") val isCustody: Int
)
