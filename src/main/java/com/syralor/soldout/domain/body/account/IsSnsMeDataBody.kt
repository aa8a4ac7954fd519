/*
 * Gson body carrying an SNS provider code, id and access tokens, and an authorization code with
 * its redirect URL, all nullable and without consent flags.
 */
package com.syralor.soldout.domain.body.account

import com.google.gson.annotations.SerializedName

data class IsSnsMeDataBody(
    @SerializedName("sns_code")
    val snsCode: String?,

    @SerializedName("id_token")
    val idToken: String?,

    @SerializedName("access_token")
    val accessToken: String?,

    @SerializedName("code")
    val code: String?,

    @SerializedName("redirect_url")
    val redirectUrl: String?
) {

}
