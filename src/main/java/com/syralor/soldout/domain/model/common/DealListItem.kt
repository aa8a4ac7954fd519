/*
 * Gson model for one section of a deal list: a type, a title, its nullable entries, and an integer
 * top margin read from margin_top.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class DealListItem(
    @SerializedName("type")
    val type: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("data")
    val data: ArrayList<DealListItemData>?,
    @SerializedName("margin_top")
    val marginTop: Int
)
