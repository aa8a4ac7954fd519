package com.syralor.soldout.domain.model.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Label and link pair read by Gson, both nullable, reused as InitJoinBannerResponse's left and
 * right buttons.
 */
@Parcelize
data class InitBannerButtonResponse(
    @SerializedName("name")
    val name: String?,
    @SerializedName("link")
    val link: String?
) : Parcelable
