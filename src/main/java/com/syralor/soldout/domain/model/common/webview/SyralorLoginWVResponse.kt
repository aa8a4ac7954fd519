/*
 * Maps a JSON result of an integer code, an optional msg, a nested SyralorLoginData and an
 * ErrorData, and @Parcelize lets it pass through an Intent or Bundle.
 */
package com.syralor.soldout.domain.model.common.webview

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.syralor.soldout.domain.model.ErrorData
import kotlinx.parcelize.Parcelize

@Parcelize
data class SyralorLoginWVResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("msg")
    val msg: String?,
    @SerializedName("data")
    val data: SyralorLoginData?,
    @SerializedName("error_data")
    val errorData: ErrorData?,
): Parcelable
