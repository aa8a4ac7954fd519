/*
 * One titled link in a push banner's terms list. Gson leaves either field null when its key is
 * absent.
 */
package com.syralor.soldout.domain.model.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InitPushBannerTermsItem(
    @SerializedName("title") val title: String?,
    @SerializedName("url") val url: String?
) : Parcelable
