/*
 * Maps a JSON payload that holds one optional text string, read by Gson.
 */
package com.syralor.soldout.domain.model.common.webview

import com.google.gson.annotations.SerializedName

data class ToastWVResponse(
    @SerializedName("text")
    val text: String?,
)
