/*
 * Gson request body of item id, price and a type string that defaults to null.
 */
package com.syralor.soldout.domain.body.inventory

import com.google.gson.annotations.SerializedName

data class ChangePriceSaveItemHistoryBody (
    @SerializedName("item_id")
    var itemId: Int = 0,
    @SerializedName("price")
    var price: Int = 0,
    @SerializedName("type")
    var type: String? = null
)
