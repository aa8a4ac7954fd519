/*
 * Holds the nullable encoded_customer_id field that Gson reads from JSON.
 */
package com.syralor.soldout.domain.model.common.webview

import com.google.gson.annotations.SerializedName

data class WithdrawWVResponse(
    @SerializedName("encoded_customer_id")
    val encoded_customer_id: String?,
)
