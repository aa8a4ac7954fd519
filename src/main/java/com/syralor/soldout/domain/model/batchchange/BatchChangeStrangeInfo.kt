/*
 * Gson model listing higher prices alongside a single lower price for one item.
 */
package com.syralor.soldout.domain.model.batchchange

import com.google.gson.annotations.SerializedName

/**
 * itemId is private, so only the price values are readable.
 */
data class BatchChangeStrangeInfo(
    @SerializedName("item_id")
    private val itemId: Int = 0,

    @SerializedName("higher_price")

    val higherPrice: ArrayList<Int>? = null,

    @SerializedName("lower_price")
    val lowerPrice: Int? = null

)
