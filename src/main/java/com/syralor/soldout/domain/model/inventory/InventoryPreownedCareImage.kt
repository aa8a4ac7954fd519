/*
 * Holds one pre-owned care image read from JSON by Gson, with each field bound to a snake_case
 * key.
 */
package com.syralor.soldout.domain.model.inventory

import com.google.gson.annotations.SerializedName

/**
 * careImagesId and seq are non-nullable Ints; the other three fields may be null.
 */
data class InventoryPreownedCareImage(
		@SerializedName("care_images_id") val careImagesId : Int,
		@SerializedName("care_id") val careId : Int?,
		@SerializedName("image_type") val imageType : String?,
		@SerializedName("image_path") val imagePath : String?,
		@SerializedName("seq") val seq : Int

)
