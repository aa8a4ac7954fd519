/*
 * Gson body carrying one non-null email address under the key email.
 */
package com.syralor.soldout.domain.body.account

import com.google.gson.annotations.SerializedName

data class EmailDuplicationCheckBody(
    @SerializedName("email")
    val email: String
)
