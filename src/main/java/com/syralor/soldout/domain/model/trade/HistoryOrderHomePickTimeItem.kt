/*
 * Maps one home-pickup date entry, whose "time" array lands in bank.
 */
package com.syralor.soldout.domain.model.trade

import com.google.gson.annotations.SerializedName

data class HistoryOrderHomePickTimeItem(
    @SerializedName("date") val date: String?,
    @SerializedName("time") val bank: ArrayList<String>?,
)
