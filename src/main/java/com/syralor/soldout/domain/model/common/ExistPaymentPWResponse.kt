/*
 * Gson model holding a login id, its register source code and the integer exist_payment_password
 * value, all under their JSON key names.
 */
package com.syralor.soldout.domain.model.common

import com.google.gson.annotations.SerializedName

data class ExistPaymentPWResponse(
    @SerializedName("login_id")
    val login_id: String?,
    @SerializedName("register_source_code")
    val register_source_code: String?,
    @SerializedName("exist_payment_password")
    val exist_payment_password: Int
)
