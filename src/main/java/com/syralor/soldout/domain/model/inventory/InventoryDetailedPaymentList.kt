/*
 * Wraps one response of an inventory item's fee payment rounds together with the next-payment date
 * and the notice lines shown with it.
 */
package com.syralor.soldout.domain.model.inventory

import com.google.gson.annotations.SerializedName

/**
 * Both lists are nullable, so a missing key gives null rather than an empty list.
 */
data class InventoryDetailedPaymentList(
    @SerializedName("list")
    var list: ArrayList<InventoryDetailedPaymentListItem>?,
    @SerializedName("payment_next_date")
    var paymentNextDate: String?,
    @SerializedName("display_payment_next_date")
    var displayPaymentNextDate: String?,
    @SerializedName("payment_next_date_message")
    var paymentNextDateMessage: String?,
    @SerializedName("payment_notice")
    var paymentNotice: ArrayList<String>?,
)
