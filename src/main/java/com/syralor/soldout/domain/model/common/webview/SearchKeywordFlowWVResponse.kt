/*
 * Maps a JSON payload whose snake_case is_delete key fills the isDelete flag.
 */
package com.syralor.soldout.domain.model.common.webview

import com.google.gson.annotations.SerializedName

data class SearchKeywordFlowWVResponse(
    @SerializedName("is_delete")
    val isDelete: Boolean,
)
