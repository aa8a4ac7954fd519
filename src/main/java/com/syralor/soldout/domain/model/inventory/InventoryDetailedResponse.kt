package com.syralor.soldout.domain.model.inventory

import com.google.gson.annotations.SerializedName

/** 상세 조회 응답. */
data class InventoryDetailedResponse(
        // DB 데이터
        @SerializedName("dbdata") val dbdata: InventoryDetailedDBData?
)
