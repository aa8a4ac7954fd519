/*
 * Gson request body for one product; sale_to_days is "unlimited" unless the caller passes another
 * value.
 */
package com.syralor.soldout.domain.body.trade

import com.google.gson.annotations.SerializedName

data class SaleToChangeProduct (
    @SerializedName("product_id") val productId : Int,
    @SerializedName("sale_to_days") val saleToDays: String = "unlimited"
)
