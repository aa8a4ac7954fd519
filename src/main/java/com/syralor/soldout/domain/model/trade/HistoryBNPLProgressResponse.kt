/*
 * Gson builds this BNPL progress reply from snake_case keys and nests a list of
 * HistoryBNPLProgressPaymentInfoItem entries under payment_info.
 */
package com.syralor.soldout.domain.model.trade

import com.google.gson.annotations.SerializedName

/**
 * Strings and the list are nullable so that absent keys can arrive as null, while missing Int keys
 * come out as zero.
 */
data class HistoryBNPLProgressResponse(
    @SerializedName("bnpl_org_code")
    val bnplOrgCode: String?,
    @SerializedName("customer_id")
    val customerId: Int,
    @SerializedName("display_order_id")
    val displayOrderId: String?,
    @SerializedName("total_payment_amt")
    val totalPaymentAmt: Int,
    @SerializedName("result_code")
    val resultCode: String?,
    @SerializedName("result_msg")
    val resultMsg: String?,
    @SerializedName("payment_info")
    val paymentInfo: ArrayList<HistoryBNPLProgressPaymentInfoItem>?
)
