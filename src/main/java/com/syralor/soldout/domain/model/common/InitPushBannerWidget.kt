package com.syralor.soldout.domain.model.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * value is private and stays 0 when the "value" key is missing.
 */
@Parcelize
data class InitPushBannerWidget(
    @SerializedName("name") val name: String?,
    @SerializedName("value") private val value: Int
) : Parcelable {
    /** The widget's preset value (the push consent screen reads the night-push one). */
    fun getDefaultValue(): Int = value
}
