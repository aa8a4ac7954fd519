/*
 * Parcelable wrapper for a web view's nullable "failed" string, so it can pass through a Bundle.
 */
package com.syralor.soldout.domain.model.common.webview

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Failed(
    @SerializedName("failed")
    val failed: String?,
) : Parcelable
