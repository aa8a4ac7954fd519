/*
 * Maps a JSON payload whose snake_case sns_code key fills the nullable snsCode.
 */
package com.syralor.soldout.domain.model.common.webview

import com.google.gson.annotations.SerializedName

data class SnsLoginWVResponse(
    @SerializedName("sns_code")
    val snsCode: String?,
)
