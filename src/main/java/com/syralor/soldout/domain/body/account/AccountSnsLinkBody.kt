/*
 * Gson request body for linking an SNS account, carrying access and id tokens, a provider code, an
 * authorization code with its redirect URL, and marketing and ad consent flags, all nullable. The
 * primary constructor is private, so callers must use the secondary one, which takes the two
 * consent flags first and forwards them into the last two property slots.
 */
package com.syralor.soldout.domain.body.account

import com.google.gson.annotations.SerializedName

data class AccountSnsLinkBody private constructor(
    @SerializedName("access_token")
    val accessToken: String?,

    @SerializedName("id_token")
    val idToken: String?,

    @SerializedName("sns_code")
    val snsCode: String?,

    @SerializedName("code")
    val code: String?,

    @SerializedName("redirect_url")
    val redirectUrl: String?,

    @SerializedName("is_marketing_agree")
    val isMarketingAgree: Boolean?,

    @SerializedName("is_ad_agree")
    val isAdAgree: Boolean?
) {

    // Public argument order differs from the property order used by equals, hashCode and toString
    constructor(
        isMarketingAgree: Boolean?,
        isAdAgree: Boolean?,
        accessToken: String?,
        idToken: String?,
        snsCode: String?,
        code: String?,
        redirectUrl: String?
    ) : this(accessToken, idToken, snsCode, code, redirectUrl, isMarketingAgree, isAdAgree)
}
