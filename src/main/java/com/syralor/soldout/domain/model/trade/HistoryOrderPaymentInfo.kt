/*
 * Holds the payment part of an order detail, read through Gson: card, amounts, payment date,
 * penalty data and the pg_kind string.
 */
package com.syralor.soldout.domain.model.trade

import com.google.gson.annotations.SerializedName

/**
 * recvAmt, penaltyStatus, paid and penaltyAmt are non-null Ints, so a missing key leaves them at
 * 0, which cannot be told apart from a sent zero.
 */
data class HistoryOrderPaymentInfo(
    @SerializedName("id") val id: Int?,
    @SerializedName("card") val card: String?,
    @SerializedName("delivery_amt") val deliveryAmt: Int?,
    @SerializedName("recv_amt") val recvAmt: Int,
    @SerializedName("payment_date") val paymentDate: String?,
    @SerializedName("penalty_status") val penaltyStatus: Int,
    @SerializedName("paid") val paid: Int,
    @SerializedName("penalty") val penalty: String?,
    @SerializedName("penalty_amt") val penaltyAmt: Int,
    @SerializedName("penalty_date") val penaltyDate: String?,
    @SerializedName("pg_kind") val pgKind: String?,
)
