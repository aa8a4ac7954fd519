/*
 * Describes one image from JSON: its full path and its width and height in pixels.
 */
package com.syralor.soldout.domain.model.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * id and path are private, so callers use fullPath; width and height are non-null Ints.
 */
@Parcelize
data class ImageResponse(
    @SerializedName("id")
    private val id: Long,
    @SerializedName("full_path")
    val fullPath: String?,
    @SerializedName("path")
    private val path: String?,
    @SerializedName("width")
    val width: Int,
    @SerializedName("height")
    val height: Int
) : Parcelable
