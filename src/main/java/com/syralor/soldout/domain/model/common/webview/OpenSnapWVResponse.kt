/*
 * Holds a Gson-mapped JSON payload that pairs a nullable SnapListResponse under data with an
 * integer index.
 */
package com.syralor.soldout.domain.model.common.webview

import com.google.gson.annotations.SerializedName
import com.syralor.soldout.domain.model.snap.SnapListResponse

data class OpenSnapWVResponse(
    @SerializedName("data")
    val data: SnapListResponse?,
    @SerializedName("index")
    val index: Int,
)
