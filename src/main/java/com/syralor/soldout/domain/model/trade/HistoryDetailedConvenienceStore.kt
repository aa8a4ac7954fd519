/*
 * Gson maps an integer limit_amt and an optional description text.
 */
package com.syralor.soldout.domain.model.trade

import com.google.gson.annotations.SerializedName

data class HistoryDetailedConvenienceStore(
    @SerializedName("limit_amt")
    val limitAmt: Int,
    @SerializedName("description")
    val description: String?
)
