/*
 * Gson body holding an immutable, non-null login id and password pair.
 */
package com.syralor.soldout.domain.body.account

import com.google.gson.annotations.SerializedName

data class SignInBody(
    @SerializedName("login_id") val loginId: String,
    @SerializedName("password") val password: String,
)
