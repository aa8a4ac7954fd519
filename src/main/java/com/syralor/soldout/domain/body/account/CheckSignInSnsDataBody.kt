/*
 * Gson request body sending SNS sign-in data: a provider code, id and access tokens, ad and
 * marketing consent flags, and an authorization code with its redirect URL, all nullable. Because
 * the primary constructor is private, callers must use the secondary one, whose two consent flags
 * come first and are routed into the fourth and fifth properties.
 */
package com.syralor.soldout.domain.body.account

import com.google.gson.annotations.SerializedName

data class CheckSignInSnsDataBody private constructor(

    @SerializedName("sns_code")
    val snsCode: String?,

    @SerializedName("id_token")
    val idToken: String?,

    @SerializedName("access_token")
    val accessToken: String?,

    @SerializedName("is_ad_agree")
    val isAdAgree: Boolean?,

    @SerializedName("is_marketing_agree")
    val isMarketingAgree: Boolean?,

    @SerializedName("code")
    val code: String?,

    @SerializedName("redirect_url")
    val redirectUrl: String?
) {

    // Public argument order differs from the property order used by equals, hashCode and toString
    constructor(
        isAdAgree: Boolean?,
        isMarketingAgree: Boolean?,
        snsCode: String?,
        idToken: String?,
        accessToken: String?,
        code: String?,
        redirectUrl: String?
    ) : this(snsCode, idToken, accessToken, isAdAgree, isMarketingAgree, code, redirectUrl)
}
