/*
 * Gson request body for joining through an SNS account, carrying tokens, the SNS code, consent
 * flags and a certification number; every field is nullable, mutable and null by default.
 */
package com.syralor.soldout.domain.body.account

import com.google.gson.annotations.SerializedName

data class JoinBySnsBody(
    @SerializedName("id_token")
    var idToken: String? = null,
    @SerializedName("access_token")
    var accessToken: String? = null,
    @SerializedName("sns_code")
    var snsCode: String? = null,
    @SerializedName("is_ad_agree")
    var isAdAgree: Boolean? = null,
    @SerializedName("is_marketing_agree")
    var isMarketingAgree: Boolean? = null,
    @SerializedName("cert_num")
    var certNum: String? = null,
)
