/*
 * Banner with an image path and optional left and right buttons, parsed by Gson and passed around
 * as a Parcelable.
 */
package com.syralor.soldout.domain.model.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The nested buttons are themselves Parcelable, so the generated parcel code writes them along
 * with the banner.
 */
@Parcelize
data class InitJoinBannerResponse(
    @SerializedName("image_path")
    val imagePath: String?,
    @SerializedName("left_button")
    val leftButton: InitBannerButtonResponse?,
    @SerializedName("right_button")
    val rightButton: InitBannerButtonResponse?
) : Parcelable
