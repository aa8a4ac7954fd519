/*
 * Gson model for a response body whose only field is result_msg.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class OneResultMsgResponse(
    @SerializedName("result_msg") var resultMsg: String?
)
