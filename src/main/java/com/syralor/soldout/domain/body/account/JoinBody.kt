/*
 * Gson request body for joining an account. Each property maps to a snake_case JSON key, is
 * mutable, and defaults to null or false, so callers can fill it in step by step.
 */
package com.syralor.soldout.domain.body.account

import com.google.gson.annotations.SerializedName

data class JoinBody(
    @SerializedName("customer_id")
    var customerId: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("password")
    var password: String? = null,
    @SerializedName("register_source_code")
    var registerSourceCode: String? = null,
    @SerializedName("cert_num")
    var certNum: String? = null,
    @SerializedName("is_ad_agree")
    var isAdAgree: Boolean = false,
    @SerializedName("sns_user_id")
    var snsUserId: Int? = null,
    @SerializedName("is_marketing_agree")
    var isMarketingAgree: Boolean = false,
) {
    /**
     * Replaces any registerSourceCode set earlier with a fixed value.
     */
    fun applySoldoutSource() {
        registerSourceCode = "SOLDOUT"
    }
}
