/*
 * Registration reply holding a result message, order, order option and product ids, and a delivery
 * number. The ids are nullable Ints, so absent keys give null, not 0.
 */
package com.syralor.soldout.domain.model.delivery

import com.google.gson.annotations.SerializedName

data class DeliveryRegisterResponse(
    @SerializedName("result_msg")
    val resultMsg: String?,
    @SerializedName("order_id")
    val orderId: Int?,
    @SerializedName("order_opt_id")
    val orderOptId: Int?,
    @SerializedName("product_id")
    val productId: Int?,
    @SerializedName("delivery_no")
    val deliveryNo: String?
)
