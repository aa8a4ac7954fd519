/*
 * Gson wrapper for the nullable list of FAQInitButtonItem entries under the JSON key button.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class FAQInitResponse(
    @SerializedName("button")
    val button: ArrayList<FAQInitButtonItem>?
)
