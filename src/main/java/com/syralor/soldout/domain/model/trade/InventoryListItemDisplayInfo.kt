/*
 * Holds one text, value and ratio entry from an inventory entry's display_status_item list.
 */
package com.syralor.soldout.domain.model.trade

import com.google.gson.annotations.SerializedName

data class InventoryListItemDisplayInfo(
    @SerializedName("text")
    var text: String?,
    @SerializedName("value")
    var value: String?,
    @SerializedName("ratio")
    var ratio: Float
)
