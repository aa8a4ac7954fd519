/*
 * Holds one list entry decoded by Gson, with each field filled from the JSON key in its annotation
 * and the nested data array parsed into TradeIndexInfoItemData objects.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class TradeIndexInfoListItem(
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("data")
    var data: ArrayList<TradeIndexInfoItemData>? = null,
    @SerializedName("margin_top")
    var marginTop: Int    = 0,
    @SerializedName("subtitle")
    var subTitle: String? = null,
    @SerializedName("button")
    var button: String? = null,
    @SerializedName("deep_link")
    var deepLink: String? = null
)
