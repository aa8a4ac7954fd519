/*
 * Gson-mapped titled group of image strings; the title and the list may each be null.
 */
package com.syralor.soldout.domain.model.inventory

import com.google.gson.annotations.SerializedName

data class InventoryDetailedConfirmImage(
    @SerializedName("title") val title: String?,
    @SerializedName("images") val images: ArrayList<String>?
)
