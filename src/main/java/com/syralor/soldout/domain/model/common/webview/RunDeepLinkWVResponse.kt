/*
 * Maps a JSON payload of an optional link plus three boolean flags (maintainBackView, isRefresh
 * and closePrevNativeScreen), read by Gson.
 */
package com.syralor.soldout.domain.model.common.webview

import com.google.gson.annotations.SerializedName

data class RunDeepLinkWVResponse(
    @SerializedName("link")
    val link: String?,
    @SerializedName("maintainBackView")
    val maintainBackView: Boolean,
    @SerializedName("isRefresh")
    val isRefresh: Boolean,
    @SerializedName("closePrevNativeScreen")
    val closePrevNativeScreen: Boolean,
)
