package com.syralor.soldout.domain.model.inventory

import com.google.gson.annotations.SerializedName

// 보관신청

data class InventoryDetailedConfirmResultDetailItem(
    @SerializedName("reason")
    val reason: String?,


    @SerializedName("images")
    val images: ArrayList<String>?
)
