package com.syralor.soldout.domain.model.inventory

import com.google.gson.annotations.SerializedName

// 검수기준 보기

data class InventoryDetailedConfirmRules(
    @SerializedName("title")
    val title: String?,


    @SerializedName("link")
    val link: String?
)
