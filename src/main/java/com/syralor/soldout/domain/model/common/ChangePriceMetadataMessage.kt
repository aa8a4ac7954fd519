package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

/**
 * when_input_under_min_price : 최소 가격 미만 입력 시 문구
 * when_input_immediately_sell_price : 즉시 판매가 입력 시 문구
 */
data class ChangePriceMetadataMessage(
    @SerializedName("when_input_under_min_price") val minPriceMessage: String?,
    @SerializedName("when_input_immediately_sell_price") val immediatelySellPriceMessage: String?
)
