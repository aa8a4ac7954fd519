/*
 * Holds one history-trade tab payload as fourteen nullable strings. Gson fills each one from the
 * JSON key named in its annotation, and a key missing from the JSON leaves that property null.
 */
package com.syralor.soldout.domain.model.trade

import com.google.gson.annotations.SerializedName

/**
 * Every property is private, so other code cannot read these values as properties, though the
 * generated equals, hashCode and toString still include them.
 */
data class HistoryTradeTabInfo(
    @SerializedName("all") private val all: String?,
    @SerializedName("bid") private val bid: String?,
    @SerializedName("order") private val order: String?,
    @SerializedName("sendout") private val sendout: String?,
    @SerializedName("confirm") private val confirm: String?,
    @SerializedName("account") private val account: String?,
    @SerializedName("end") private val end: String?,
    @SerializedName("expired") private val expired: String?,
    @SerializedName("others") private val others: String?,
    @SerializedName("delivery") private val delivery: String?,
    @SerializedName("application") private val application: String?,
    @SerializedName("move") private val move: String?,
    @SerializedName("storing") private val storing: String?,
    @SerializedName("sale") private val sale: String?,
)
