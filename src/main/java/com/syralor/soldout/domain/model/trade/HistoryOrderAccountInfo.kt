package com.syralor.soldout.domain.model.trade

import com.google.gson.annotations.SerializedName

/**
 * 거래 내역 계좌 정보
 */
data class HistoryOrderAccountInfo(
    @SerializedName("bank")
    val bank: String?,
    @SerializedName("holder")
    val holder: String?,
    @SerializedName("number")
    val number: String?,
    @SerializedName("updated_at")
    val updatedAt: String?,
)
