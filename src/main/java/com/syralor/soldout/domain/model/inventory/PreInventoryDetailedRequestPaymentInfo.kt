/*
 * Holds the payment breakdown of a pre-inventory request as Gson decodes it: deposit, fees, total,
 * card, dates and refund details, kept as nullable text so missing keys stay null.
 */
package com.syralor.soldout.domain.model.inventory

import com.google.gson.annotations.SerializedName

/**
 * The two cancel-line flags are non-null Int fields, so a payload lacking those keys leaves them 0
 * rather than null.
 */
data class PreInventoryDetailedRequestPaymentInfo(
    //보증금
    @SerializedName("security_money")
    val securityMoney: String?,
    //접수수수료
    @SerializedName("confirm_amt")
    val confirmAmt: String?,
    //사입수수료
    @SerializedName("center_amt")
    val centerAmt: String?,
    //총결제금액
    @SerializedName("total_amt")
    val totalAmt: String?,
    //결제카드정보
    @SerializedName("payment_card_info")
    val paymentCardInfo: String?,
    //결제일자
    @SerializedName("payment_date")
    val paymentDate: String?,
    //보증금환불방식
    @SerializedName("security_money_refund_way")
    val securityMoneyRefundWay: String?,
    //환불일자
    @SerializedName("refund_date")
    val refundDate: String?,
    //보증금취소선여부
    @SerializedName("security_money_cancel_line_flag")
    val securityMoneyCancelLineFlag: Int,
    //총결제금액취소선여부
    @SerializedName("total_amt_cancel_line_flag")
    val totalAmtCancelLineFlag: Int,
    //보증금환불여부
    @SerializedName("security_money_refund_whether")
    val securityMoneyRefundWhether: String?
)
