package com.syralor.soldout.domain.model.trade

import com.google.gson.annotations.SerializedName

/**
 * ratio and isMinSellPrice are primitives, so an omitted key reads as 0, never null.
 */
data class InventoryFooter(
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("ratio") val ratio: Float,
    @SerializedName("sub_description") val subDescription: String?,
    @SerializedName("sub_description_color") val subDescriptionColor: String?,
    @SerializedName("is_min_sell_price") val isMinSellPrice: Int,
    // 1: the footer's state is reached (the history row then shows its status line instead of the footer list)
    @SerializedName("active_flag") val activeFlag: Int = 0,
)
