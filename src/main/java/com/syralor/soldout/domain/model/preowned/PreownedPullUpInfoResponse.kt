/*
 * Groups the data that one pull-up lookup returns, built from the other pull-up models and read by
 * Gson under the given JSON keys.
 */
package com.syralor.soldout.domain.model.preowned

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Only minBidUnit is non-nullable, so callers must handle every other field being absent.
 */
data class PreownedPullUpInfoResponse(
    @SerializedName("product_info") val productInfo: PreownedPullUpProductInfo?,
    @SerializedName("price_info") val priceInfo: ArrayList<PreownedPullUpPriceInfoItem>?,
    @SerializedName("pull_up_info") val pullUpInfo: PreownedPullUpInfo?,
    @SerializedName("min_inputable_price") val minInputablePrice: Int?,
    @SerializedName("max_inputable_price") val maxInputablePrice: Int?,
    @SerializedName("min_bid_unit") val minBidUnit: Int,
    @SerializedName("product_pull_up_decrement_price") val productPullUpDecrementPrice: ArrayList<Int>?
)
