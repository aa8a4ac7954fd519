/*
 * Holds penalty payment details decoded by Gson through each SerializedName key; every field is a
 * nullable String, so card, date and amounts arrive as unparsed text.
 */
package com.syralor.soldout.domain.model.inventory

import com.google.gson.annotations.SerializedName

data class PreInventoryDetailedPenaltyPaymentInfo(
    //페널티카드정보
    @SerializedName("penalty_card_info")
    val penaltyCardInfo: String?,
    //페널티결제일자
    @SerializedName("penalty_payment_date")
    val penaltyPaymentDate: String?,
    //페널티결제금액
    @SerializedName("penalty_payment_amt")
    val penaltyPaymentAmt: String?,
    //페널티결제금액정보
    @SerializedName("penalty_payment_amt_info")
    val penaltyPaymentAmtInfo: String?
)
