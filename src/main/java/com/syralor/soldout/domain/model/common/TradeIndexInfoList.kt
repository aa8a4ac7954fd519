/*
 * Gson wrapper for a nullable list of TradeIndexInfoListItem entries under the list key.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class TradeIndexInfoList(
    @SerializedName("list")
    val list: ArrayList<TradeIndexInfoListItem>?
)
