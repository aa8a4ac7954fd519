/*
 * Gson fills this nullable token from the JSON "jwt" field.
 */
package com.syralor.soldout.domain.model.common.webview

import com.google.gson.annotations.SerializedName

data class WebViewJWTResponse(
    @SerializedName("jwt")
    val jwt: String?
)
