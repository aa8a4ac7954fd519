/*
 * Gson request body that carries a nullable product id and a required integer
 * product_center_applied value.
 */
package com.syralor.soldout.domain.body.trade

import com.google.gson.annotations.SerializedName

data class ChangeProductConfirmCSAppliedBody (
    @SerializedName("product_id") val productId : Int?,
    @SerializedName("product_center_applied") val productCenterApplied : Int

)
