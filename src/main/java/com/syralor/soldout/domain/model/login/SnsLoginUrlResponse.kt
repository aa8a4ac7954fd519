/*
 * Wraps the single nullable login URL Gson reads for SNS sign-in.
 */
package com.syralor.soldout.domain.model.login

import com.google.gson.annotations.SerializedName

data class SnsLoginUrlResponse(
    @SerializedName("login_url")
    val loginUrl: String?
)
