/*
 * Envelope for a web view favorite event: a type string plus the nullable FavoriteUpdateWVData
 * payload.
 */
package com.syralor.soldout.domain.model.common.webview

import com.google.gson.annotations.SerializedName

data class FavoriteUpdateWVResponse(
    @SerializedName("type")
    val type: String?,
    @SerializedName("data")
    val data: FavoriteUpdateWVData?
)
