/*
 * Describes a default image by path, width and height; Gson leaves width and height 0 when
 * missing.
 */
package com.syralor.soldout.domain.model.inventory

import com.google.gson.annotations.SerializedName

data class PreInventorySearchDefaultImage(
    @SerializedName("path")
    val path: String?,
    @SerializedName("width")
    val width: Int,
    @SerializedName("height")
    val height: Int,
)
