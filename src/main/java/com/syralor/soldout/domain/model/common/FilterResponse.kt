/*
 * Holds one key/value pair that Gson decodes from JSON.
 */
package com.syralor.soldout.domain.model.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both fields are nullable Strings; Parcelable lets the pair travel in Bundles.
 */
@Parcelize
data class FilterResponse(
    @SerializedName("key")
    val key: String?,
    @SerializedName("value")
    val value: String?
) : Parcelable
