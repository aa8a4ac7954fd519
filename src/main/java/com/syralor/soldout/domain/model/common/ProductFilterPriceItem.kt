/*
 * Gson model of one price range choice, whose bounds, label and type stay mutable after parsing.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class ProductFilterPriceItem(
    @SerializedName("min_price")
    var minPrice: Int? = null,
    @SerializedName("max_price")
    var maxPrice: Int? = null,
    @SerializedName("display_price")
    var displayPrice: String? = null,
    @SerializedName("type")
    var type: String? = null
) {
    /**
     * Sets type to "price_range", which overwrites any type value parsed from the JSON.
     */
    fun setPriceRangeType() {
        type = "price_range"
    }
}
