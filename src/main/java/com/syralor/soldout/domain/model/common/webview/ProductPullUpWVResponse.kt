/*
 * Maps a JSON payload that carries one integer categoryId, read by Gson.
 */
package com.syralor.soldout.domain.model.common.webview

import com.google.gson.annotations.SerializedName

data class ProductPullUpWVResponse(
    @SerializedName("categoryId")
    val categoryId: Int,
)
