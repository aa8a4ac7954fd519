package com.syralor.soldout.domain.model.trade

import com.google.gson.annotations.SerializedName

// 결제금액 항목
data class HistoryPaymentComponent(
    @SerializedName("list") val list: ArrayList<HistoryPaymentComponentItem>?,
    @SerializedName("summary") val summary: HistoryPaymentComponentSummary?,
)
