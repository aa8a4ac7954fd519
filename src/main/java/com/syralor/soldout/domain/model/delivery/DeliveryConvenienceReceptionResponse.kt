/*
 * Holds a delivery number, a delivery code and a message, each null when its JSON key is absent.
 */
package com.syralor.soldout.domain.model.delivery

import com.google.gson.annotations.SerializedName

data class DeliveryConvenienceReceptionResponse(
    @SerializedName("delivery_no")
    val deliveryNo: String?,
    @SerializedName("delivery_code")
    val deliveryCode: String?,
    @SerializedName("message")
    val message: String?
)
