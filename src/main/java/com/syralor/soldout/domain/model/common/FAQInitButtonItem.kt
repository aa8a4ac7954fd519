/*
 * Gson model for one FAQ button, holding a code, a name and an integer seq.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class FAQInitButtonItem(
    @SerializedName("code")
    val code: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("seq")
    val seq: Int
)
