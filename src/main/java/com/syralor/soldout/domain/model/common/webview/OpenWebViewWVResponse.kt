/*
 * Maps a JSON payload of five optional string keys (type, header, style, url and callback) through
 * Gson, and an absent key leaves its property null.
 */
package com.syralor.soldout.domain.model.common.webview

import com.google.gson.annotations.SerializedName

data class OpenWebViewWVResponse(
    @SerializedName("type")
    val type: String?,
    @SerializedName("header")
    val header: String?,
    @SerializedName("style")
    val style: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("callback")
    val callback: String?,
)
