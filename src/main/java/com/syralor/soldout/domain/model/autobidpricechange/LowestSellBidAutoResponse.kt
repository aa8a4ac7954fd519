package com.syralor.soldout.domain.model.autobidpricechange

import com.google.gson.annotations.SerializedName
import com.syralor.soldout.domain.model.common.AmplitudeInfo

/*
거래설정 - 자동입찰 설정 .
*/
data class LowestSellBidAutoResponse(

        @SerializedName("price")
        val price: Long,

        // 자동매칭의 설정 가격
        @SerializedName("lowest_sell_bid_auto_price")
        val lowestSellBidAutoPrice: Long,

        @SerializedName("description")
        val description: String?,

        // 최소가
        @SerializedName("limit_min_price")
        val limitMinPrice: Long,

        @SerializedName("unit_price")
        val unitPrice: Long,

        @SerializedName("amplitude_info")
        val amplitudeInfo: AmplitudeInfo?
)
