/*
 * Holds the detailed order record of one inventory item as Gson reads it from JSON, each
 * @SerializedName giving the snake_case key for its property. Dates arrive twice, as raw values
 * (saleFrom, saleTo) and as display-ready text (displaySaleFrom, displaySaleTo,
 * displayRemainingDays). Statuses and amounts are Int codes and sums. The sell fee comes both as a
 * number and as text. Gson does not enforce Kotlin null-safety, so the nullable types only mark
 * keys the payload may leave out.
 */
package com.syralor.soldout.domain.model.inventory

import com.google.gson.annotations.SerializedName

/**
 * All properties are var, so a parsed record can be changed in place; the constructor properties
 * alone drive the generated equals, hashCode, copy and toString.
 */
data class InventoryDetailedOrderInfo(
    @SerializedName("display_order_id")
    var displayOrderId: String?,
    @SerializedName("order_id")
    var orderId: Int,
    @SerializedName("order_opt_id")
    var orderOptId: Int,
    @SerializedName("order_amt")
    var orderAmt: Int,
    @SerializedName("order_date")
    var orderDate: String?,
    @SerializedName("order_status")
    var orderStatus: Int,
    @SerializedName("account_status")
    var accountStatus: Int,
    @SerializedName("sale_from")
    var saleFrom: String?,
    @SerializedName("sale_to")
    var saleTo: String?,
    @SerializedName("display_sale_from")
    var displaySaleFrom: String?,
    @SerializedName("display_sale_to")
    var displaySaleTo: String?,
    @SerializedName("display_remaining_days")
    var displayRemainingDays: String?,
    @SerializedName("order_confirm_result")
    var orderConfirmResult: String?,
    @SerializedName("order_confirm_id")
    var orderConfirmId: Int,
    @SerializedName("order_confirm_status")
    var orderConfirmStatus: Int,
    @SerializedName("sell_fee")
    var sellFee: Int?,
    @SerializedName("sell_fee_text")
    var sellFeeText: String?,
    @SerializedName("recv_point_amt")
    var recvPointAmt: Int?,
    @SerializedName("account_amt")
    var accountAmt: Int,
    @SerializedName("account_msg")
    var accountMsg: String?,
    @SerializedName("closed_date")
    var closedDate: String?,
    @SerializedName("account_closed_date")
    var accountClosedDate: String?,
    @SerializedName("sell_fee_ref_value")
    var sellFeeRefValue: Int?,
) {
    /** 결제수단 / 결제수단명: read by the sale-info row (its rows hide while the payload leaves them out) */
    @SerializedName("payment_method")
    var paymentMethod: String? = null
    // Being declared in the body, both payment fields start at null, are set only by Gson or by
    // assignment, and take no part in equals, hashCode, copy or toString.
    @SerializedName("payment_method_name")
    var paymentMethodName: String? = null
}
