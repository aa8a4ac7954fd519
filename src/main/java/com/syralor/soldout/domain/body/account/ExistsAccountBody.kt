/*
 * Gson body with a mutable customer id defaulting to empty and an optional name defaulting to
 * null.
 */
package com.syralor.soldout.domain.body.account

import com.google.gson.annotations.SerializedName

data class ExistsAccountBody(
    @SerializedName("customer_id")
    var customerId: String = "",

    @SerializedName("name")
    var name: String? = null
)
