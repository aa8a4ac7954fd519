/*
 * Holds the popup banner list parsed by Gson from the init response. A missing "list" key leaves
 * the field null.
 */
package com.syralor.soldout.domain.model.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InitPopupBannerResponse(
    @SerializedName("list")
    val list: ArrayList<InitPopupBannerItem>?
) : Parcelable
