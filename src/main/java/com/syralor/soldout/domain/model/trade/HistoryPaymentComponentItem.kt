package com.syralor.soldout.domain.model.trade

import com.google.gson.annotations.SerializedName

// paymentComponent
data class HistoryPaymentComponentItem(
    @SerializedName("title") val title: String?,                            // 텍스트
    @SerializedName("value") val value: String?,                            // 결제금액 값
    @SerializedName("color") val color: String?,                            // 텍스트 색상
    @SerializedName("is_bold") val isBold: Int,                             // 볼드 처리 여부 (0:미처리, 1:처리)
    @SerializedName("is_applied_cancel_line") val isAppliedCancelLine: Int, // 취소 선 처리 여부 (0:미처리, 1:처리)
    @SerializedName("ref_value") val refValue: String?,                     // 부가 정보
)
