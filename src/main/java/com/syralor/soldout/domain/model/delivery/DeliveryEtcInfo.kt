/*
 * Pairs a services string with a regex and an Int named active; Parcelize lets it travel in
 * Android Bundles.
 */
package com.syralor.soldout.domain.model.delivery

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryEtcInfo(
    @SerializedName("services")
    val services: String?,
    @SerializedName("regex")
    val regex: String?,
    @SerializedName("active")
    val active: Int
): Parcelable
