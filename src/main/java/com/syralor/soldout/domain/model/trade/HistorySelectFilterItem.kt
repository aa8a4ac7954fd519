/*
 * One select-filter option; the non-null Int isDefault reads as 0 when its key is absent.
 */
package com.syralor.soldout.domain.model.trade

import com.google.gson.annotations.SerializedName

data class HistorySelectFilterItem(
    @SerializedName("key")
    val key: String?,
    @SerializedName("value")
    val value: String?,
    @SerializedName("is_default")
    val isDefault: Int
)
