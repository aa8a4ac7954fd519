/*
 * Describes one selectable filter group with a key, titles and its option items, each null when
 * the JSON omits it.
 */
package com.syralor.soldout.domain.model.trade

import com.google.gson.annotations.SerializedName

data class HistorySelectFilter(
    @SerializedName("key")
    val key: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("sub_title")
    val subTitle: String?,
    @SerializedName("list")
    val list: ArrayList<HistorySelectFilterItem>?
)
