package com.syralor.soldout.domain.model.inventory

import com.google.gson.annotations.SerializedName

/**
 * 중고 상품 아이템.
 */
data class InventoryPreownedProductItem(
	@SerializedName("id") val id : Int,
	@SerializedName("product_id") val productId : Int,
	@SerializedName("is_primary") val isPrimary : String?,
	@SerializedName("image_path") val imagePath : String?
)
