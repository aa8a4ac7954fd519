/*
 * One popup banner entry from JSON, with a Long id, title, deep link and image, Parcelable between
 * components.
 */
package com.syralor.soldout.domain.model.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only id is non-nullable, so title, deep link and image may each be absent.
 */
@Parcelize
data class InitPopupBannerItem(
    @SerializedName("id")
    val id: Long,
    @SerializedName("title")
    val title: String?,
    @SerializedName("deep_link")
    val deepLink: String?,
    @SerializedName("image")
    val image: ImageResponse?
) : Parcelable
