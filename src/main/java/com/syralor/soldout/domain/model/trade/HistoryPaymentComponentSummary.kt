package com.syralor.soldout.domain.model.trade

import com.google.gson.annotations.SerializedName

/**
 * Summary row of a payment breakdown; it shares the item styling flags and nests item rows under
 * description instead of refValue.
 */
data class HistoryPaymentComponentSummary(
    @SerializedName("title") val title: String?,                            // 텍스트
    @SerializedName("value") val value: String?,                            // 결제금액 값
    @SerializedName("color") val color: String?,                            // 텍스트 색상
    @SerializedName("is_bold") val isBold: Int,                             // 볼드 처리 여부 (0:미처리, 1:처리)
    @SerializedName("is_applied_cancel_line") val isAppliedCancelLine: Int, // 취소 선 처리 여부 (0:미처리, 1:처리)
    @SerializedName("description") val description: ArrayList<HistoryPaymentComponentItem>?, // 설명 항목 리스트
)
