/*
 * Describes one history tab as key, title, count and color strings, parsed by Gson and passable
 * through a Bundle as a Parcelable.
 */
package com.syralor.soldout.domain.model.trade

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Only tabInfoCount is var, so a tab's count can be replaced after parsing.
 */
@Parcelize
data class HistoryTradeTabInfoResponse(
    @SerializedName("key") val key: String?,
    @SerializedName("title") val tabInfoTitle: String?,
    @SerializedName("count") var tabInfoCount: String?,
    @SerializedName("color") val tabInfoColor: String?,
) : Parcelable
