package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

/**
 * gte_amt : 가격 하한선
 * lte_amt : 가격 상한선
 */
data class ChangePriceMetadataDescriptionItem(
    @SerializedName("gte_amt") val gteAmt: Int,
    @SerializedName("lte_amt") val lteAmt: Int,
    @SerializedName("description") val description: String?
)
