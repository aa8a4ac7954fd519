/*
 * Menu entry holding a display name and an Int flag from is_beta_flag, parsed by Gson and
 * Parcelable.
 */
package com.syralor.soldout.domain.model.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InitAppMenuResponse(
    @SerializedName("display_name")
    val displayName: String?,
    @SerializedName("is_beta_flag")
    val isBetaFlag: Int?
) : Parcelable
