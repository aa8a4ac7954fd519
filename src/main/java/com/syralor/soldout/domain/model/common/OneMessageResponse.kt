/*
 * Gson model for a response body whose only field is message.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class OneMessageResponse(
    @SerializedName("message") var message: String?
)
