/*
 * Gson model for a penalty card reply with a msg, an id and penalty text.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class PenaltyCardResponse(
    @SerializedName("msg") var msg: String?,
    @SerializedName("id") var id: Int?,
    @SerializedName("penalty") var penalty: String?
)
