/*
 * Holds a nullable withdraw_url that Gson reads and that can be parcelled between Android
 * components.
 */
package com.syralor.soldout.domain.model.common.webview

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class WithdrawUrlData(
    @SerializedName("withdraw_url")
    val withdraw_url: String?
) : Parcelable
