/*
 * Gson body of customer id, name and phone, all mutable and nullable, yet each defaulting to an
 * empty string rather than null.
 */
package com.syralor.soldout.domain.body.account

import com.google.gson.annotations.SerializedName

data class FindPwBody(
    @SerializedName("customer_id")
    var customerId: String? = "",

    @SerializedName("name")
    var name: String? = "",

    @SerializedName("phone")
    var phone: String? = ""
) {
}
