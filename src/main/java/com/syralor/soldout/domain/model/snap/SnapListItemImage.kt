/*
 * Holds one image of a snap list item as Gson reads it from JSON, with an optional nested
 * thumbnail, and is Parcelable so it can travel in an Android Bundle.
 */
package com.syralor.soldout.domain.model.snap

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so missing JSON keys leave null paths, zero width and height, and
 * sequence 1.
 */
@Parcelize
data class SnapListItemImage(
    @SerializedName("full_path")
    var fullPath: String? = null,
    @SerializedName("path")
    var path: String? = null,
    @SerializedName("width")
    var width: Int = 0,
    @SerializedName("height")
    var height: Int = 0,
    @SerializedName("sequence")
    var sequence: Int = 1,
    @SerializedName("thumbnail")
    val thumbnail: SnapListItemImageThumbnail? = null
) : Parcelable
