/*
 * Gson-mapped detail block holding a nullable title and a nullable list of
 * InventoryDetailedConfirmResultDetailItem entries.
 */
package com.syralor.soldout.domain.model.inventory

import com.google.gson.annotations.SerializedName

data class InventoryDetailedConfirmResultDetail(
    @SerializedName("title") val title: String?,
    @SerializedName("list") val list: ArrayList<InventoryDetailedConfirmResultDetailItem>?
)
