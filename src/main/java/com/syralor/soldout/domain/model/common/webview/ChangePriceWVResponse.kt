/*
 * Product id and pre-owned flag a web view sends for a price change, both nullable.
 */
package com.syralor.soldout.domain.model.common.webview

import com.google.gson.annotations.SerializedName

data class ChangePriceWVResponse(
    @SerializedName("productId")
    val productId: Int?,
    @SerializedName("isPreowned")
    val isPreowned: Boolean?,
)
