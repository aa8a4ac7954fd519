/*
 * Gson-mapped bank account details (bank, holder, number and update time), each kept as a nullable
 * string taken straight from JSON.
 */
package com.syralor.soldout.domain.model.inventory

import com.google.gson.annotations.SerializedName

data class InventoryDetailedAccountInfo(
    @SerializedName("bank") val bank: String?,
    @SerializedName("holder") val holder: String?,
    @SerializedName("number") val number: String?,
    @SerializedName("updated_at") val updatedAt: String?
)
