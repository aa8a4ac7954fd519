/*
 * Holds an image record decoded by Gson: a code, a prefix, several image paths and pixel
 * dimensions.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

/**
 * Only imagePath is public, and every other field is private, so outside code reads just that
 * path; the class is not Parcelable.
 */
data class ImageUploadItem(
    @SerializedName("code")
    private val code: Int,
    @SerializedName("prefix")
    private val prefix: String?,
    @SerializedName("image_path")
    val imagePath: String?,
    @SerializedName("preview_image_path")
    private val previewImagePath: String?,
    @SerializedName("size_image_path")
    private val sizeImagePath: String?,
    @SerializedName("image_width")
    private val imageWidth: Int,
    @SerializedName("image_height")
    private val imageHeight: Int
)
