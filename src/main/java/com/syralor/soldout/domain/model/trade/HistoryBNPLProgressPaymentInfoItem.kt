/*
 * Gson maps snake_case JSON keys onto one BNPL schedule entry, and the date stays a nullable
 * display string.
 */
package com.syralor.soldout.domain.model.trade

import com.google.gson.annotations.SerializedName

data class HistoryBNPLProgressPaymentInfoItem(
    @SerializedName("payment_amt")
    val paymentAmt: Int,
    @SerializedName("is_payment")
    val isPayment: Int,
    @SerializedName("display_payment_date")
    val displayPaymentDate: String?
)
