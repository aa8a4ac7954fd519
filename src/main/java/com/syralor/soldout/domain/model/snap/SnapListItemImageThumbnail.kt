/*
 * Carries a thumbnail's width, height and full path as Gson reads them from JSON; it nests inside
 * SnapListItemImage and is Parcelable too.
 */
package com.syralor.soldout.domain.model.snap

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SnapListItemImageThumbnail(
    @SerializedName("width")
    val width: Int,
    @SerializedName("height")
    val height: Int,
    @SerializedName("full_path")
    val fullPath: String?
) : Parcelable
