/*
 * Holds a screen name from the screenName key, null when absent.
 */
package com.syralor.soldout.domain.model.common.webview

import com.google.gson.annotations.SerializedName

data class AnalyticsScreenWVResponse(
    @SerializedName("screenName")
    var screenName: String?             = null
)
