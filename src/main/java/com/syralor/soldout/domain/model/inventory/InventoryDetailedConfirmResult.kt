/*
 * Gson-mapped result that combines a title, an optional image group and an optional detail block,
 * each of which may be absent.
 */
package com.syralor.soldout.domain.model.inventory

import com.google.gson.annotations.SerializedName

data class InventoryDetailedConfirmResult(
    @SerializedName("title") val title: String?,
    @SerializedName("confirm_image") val confirmImage: InventoryDetailedConfirmImage?,
    @SerializedName("detail") val detail: InventoryDetailedConfirmResultDetail?,
)
