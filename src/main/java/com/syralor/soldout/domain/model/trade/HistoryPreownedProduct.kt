package com.syralor.soldout.domain.model.trade

import com.google.gson.annotations.SerializedName

// 중고 제품 정보
data class HistoryPreownedProduct(
    @SerializedName("image_paths") val imagePaths: ArrayList<HistoryPreownedProductItem>?, // 중고 제품 이미지
    @SerializedName("product_description") val productDescription: String?, // 중고 제품 설명
) {
    /**
     * True if images or a description exist; null and empty both count as absent.
     */
    fun hasContent(): Boolean {
        return !imagePaths.isNullOrEmpty() || !productDescription.isNullOrEmpty()
    }
}
