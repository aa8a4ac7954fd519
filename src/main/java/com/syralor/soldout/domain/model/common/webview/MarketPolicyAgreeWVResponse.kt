/*
 * Maps the web view's isAgree JSON value to a non-null Int.
 */
package com.syralor.soldout.domain.model.common.webview

import com.google.gson.annotations.SerializedName

data class MarketPolicyAgreeWVResponse(
    @SerializedName("isAgree")
    val isAgree: Int
)
