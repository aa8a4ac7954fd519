package com.syralor.soldout.domain.model.trade

import com.google.gson.annotations.SerializedName

// 예정 환불 금액 정보
data class HistoryOrderRefundInfo(
    @SerializedName("pg_refund_amt") val pgRefundAmt: Int,          // pg 환불 금액
    @SerializedName("total_refund_amt") val totalRefundAmt: Int,    // 총 환불 금액
    @SerializedName("point_refund_amt") val pointRefundAmt: Int,    // 포인트 결제 환불 금액
)
