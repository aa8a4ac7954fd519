/*
 * Maps a JSON payload that holds one optional string id, read by Gson.
 */
package com.syralor.soldout.domain.model.common.webview

import com.google.gson.annotations.SerializedName

data class OpenedModalWVResponse(
    @SerializedName("id")
    val id: String?,
)
