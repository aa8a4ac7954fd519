/*
 * Holds the result message Gson reads from a delivery change reply.
 */
package com.syralor.soldout.domain.model.delivery

import com.google.gson.annotations.SerializedName

data class DeliveryChangeResponse(
    @SerializedName("result_msg")
    val resultMsg: String?
)
