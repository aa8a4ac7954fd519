/*
 * Describes a push-consent banner parsed by Gson: its title, description, image, cancel and OK
 * buttons, and a list of terms links. Every field is nullable except the private id, and a missing
 * night_push key leaves nightPushWidget null.
 */
package com.syralor.soldout.domain.model.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelable, like its nested widget and terms types, so the whole parsed banner can be passed in
 * a Bundle or Intent.
 */
@Parcelize
data class InitPushBannerResponse(
    @SerializedName("id") private val id: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("image_path") val imagePath: String?,
    @SerializedName("cancel_button") val cancelButton: InitPushBannerWidget?,
    @SerializedName("ok_button") val okButton: InitPushBannerWidget?,
    @SerializedName("terms") val terms: ArrayList<InitPushBannerTermsItem>?,
    @SerializedName("night_push") val nightPushWidget: InitPushBannerWidget? = null,
) : Parcelable
