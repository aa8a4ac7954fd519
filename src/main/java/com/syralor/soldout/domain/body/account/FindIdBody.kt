/*
 * Gson body combining name, phone and an auth code, each nullable, with no default values.
 */
package com.syralor.soldout.domain.body.account

import com.google.gson.annotations.SerializedName

data class FindIdBody(
    @SerializedName("name")
    val name: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("auth_code")
    val authCode: String?
)
