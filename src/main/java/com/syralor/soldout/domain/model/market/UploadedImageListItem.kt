package com.syralor.soldout.domain.model.market

import com.google.gson.annotations.SerializedName

/**
 * 업로드된 마켓 상품 이미지 리스트 아이템
 * @property prefix String?
 * @property imagePath String?
 * @property previewImagePath String?
 * @property sizeImagePath String?
 * @property isMain String?
 * @property seq Int
 * @property width Int
 * @property height Int
 */
data class UploadedImageListItem(
    @SerializedName("prefix") val prefix: String?,
    @SerializedName("image_path") val imagePath: String?,
    @SerializedName("preview_image_path") val previewImagePath: String?,
    @SerializedName("size_image_path") val sizeImagePath: String?,
    @SerializedName("is_main") val isMain: String?,
    @SerializedName("seq") val seq: Int,
    @SerializedName("width") val width: Int,
    @SerializedName("height") val height: Int
)
