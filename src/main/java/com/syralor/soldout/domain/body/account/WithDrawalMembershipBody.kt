/*
 * Gson body carrying one nullable encoded customer id, null by default.
 */
package com.syralor.soldout.domain.body.account

import com.google.gson.annotations.SerializedName

data class WithDrawalMembershipBody(
    @SerializedName("encoded_customer_id")
    var encodedCustomerId: String? = null,
)
