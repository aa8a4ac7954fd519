/*
 * Maps a JSON payload that holds one nullable integer itemId, which is null when absent.
 */
package com.syralor.soldout.domain.model.common.webview

import com.google.gson.annotations.SerializedName

data class SnapRegisterWVResponse(
    @SerializedName("itemId")
    val itemId: Int?,
)
