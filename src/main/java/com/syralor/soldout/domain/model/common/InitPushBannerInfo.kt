/*
 * Carries a push banner's badge, badge background color and text as parsed by Gson. All three are
 * private, so only the class itself and parcelling use them.
 */
package com.syralor.soldout.domain.model.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InitPushBannerInfo(
    @SerializedName("badge") private val badge: String?,
    @SerializedName("badge_bg_color") private val badgeBgColor: String?,
    @SerializedName("text") private val text: String?,
) : Parcelable
