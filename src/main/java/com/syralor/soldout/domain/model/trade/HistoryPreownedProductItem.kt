package com.syralor.soldout.domain.model.trade

import com.google.gson.annotations.SerializedName

// 중고기능 제품 컨디션 항목
data class HistoryPreownedProductItem(
    @SerializedName("id") val id: Int,
    @SerializedName("product_id") val productId: Int,
    @SerializedName("is_primary") val isPrimary: String?,
    @SerializedName("image_path") val imagePath: String?,
)
