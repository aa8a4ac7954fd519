/*
 * Reads the JSON key "set" into screenName, the screen a web view reports.
 */
package com.syralor.soldout.domain.model.common.webview

import com.google.gson.annotations.SerializedName

data class CurrentScreenWVResponse(
    @SerializedName("set")
    val screenName: String?
)
