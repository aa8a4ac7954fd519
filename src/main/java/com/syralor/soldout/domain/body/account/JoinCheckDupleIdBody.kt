/*
 * Gson body holding one customer_id value, which defaults to an empty string.
 */
package com.syralor.soldout.domain.body.account

import com.google.gson.annotations.SerializedName

data class JoinCheckDupleIdBody(
    @SerializedName("customer_id")
    var customerId: String = "",
)
