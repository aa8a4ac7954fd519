/*
 * Gson reads one inventory tab, which groups a key and name with the status filter entries listed
 * under it.
 */
package com.syralor.soldout.domain.model.trade

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * All fields default to null, so a missing list arrives as null rather than empty.
 */
data class InventoryTabListItem(
    @SerializedName(value = "key") var key: String? = null,
    @SerializedName(value = "name") var name: String? = null,
    @SerializedName(value = "list") var list: ArrayList<InventoryStatusFilterItem>? = null
)
