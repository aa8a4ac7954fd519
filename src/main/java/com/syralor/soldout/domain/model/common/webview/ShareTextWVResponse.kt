/*
 * Maps a JSON payload of an optional title and an optional msg string.
 */
package com.syralor.soldout.domain.model.common.webview

import com.google.gson.annotations.SerializedName

data class ShareTextWVResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("msg")
    val msg: String?,
)
