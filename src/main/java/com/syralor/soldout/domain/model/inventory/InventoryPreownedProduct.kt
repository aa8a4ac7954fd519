package com.syralor.soldout.domain.model.inventory

import com.google.gson.annotations.SerializedName

/**
 * 중고 상품 아이템 엔티티.
 */
data class InventoryPreownedProduct(
	@SerializedName("image_paths") val imagePaths : ArrayList<InventoryPreownedProductItem>?,
	@SerializedName("product_description") val productDescription : String?
) {
////////////////////////////////////////////////////////////////////////////////////////////////////
// Public Methods
////////////////////////////////////////////////////////////////////////////////////////////////////
	// 컨텐츠가 존재하는지 여부
	fun hasContent() = !imagePaths.isNullOrEmpty() || !productDescription.isNullOrEmpty()
}
