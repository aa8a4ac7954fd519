package com.syralor.soldout.domain.model.inventory

import com.google.gson.annotations.SerializedName

/**
 * 중고 상품 케어 이미지.
 */
data class InventoryPreownedCareImages(
	@SerializedName("title") val title : String?,
	@SerializedName("image_type") val imageType : String?,
	@SerializedName("images") val images : ArrayList<InventoryPreownedCareImage>?
)
