/*
 * Gson reads the inventory filter response into a customer id and a list of tabs, each tab
 * carrying its own filter entries.
 */
package com.syralor.soldout.domain.model.trade

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class InventoryStatusFilterListResponse(
    @SerializedName(value = "customer_id") var customerId: Int = 0,
    @SerializedName(value = "tab_list") var tabList: ArrayList<InventoryTabListItem>? = null
)
