/*
 * Gson model for a response body whose only field is msg.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class OneMsgResponse(
    @SerializedName("msg") var msg: String?
)
