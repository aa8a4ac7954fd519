/*
 * Gson model for a default product-search image, holding its path, width, height and a private
 * description.
 */
package com.syralor.soldout.domain.model.snap

import com.google.gson.annotations.SerializedName

data class SnapProductSearchDefaultImage(
    @SerializedName("path")
    val path: String?,
    @SerializedName("width")
    val width: Int,
    @SerializedName("height")
    val height: Int,
    @SerializedName("description")
    private val description: String?
)
