/*
 * Gson model of the account home payload: an optional customer record, certification and
 * withdrawal URLs, a sale-stop message and a user_key. Every property is nullable, so each one may
 * be absent.
 */
package com.syralor.soldout.domain.model.account

import com.google.gson.annotations.SerializedName

data class AccountHomeResponse(
    @SerializedName("customer_default")
    val customerDefault: AccountCustomerDefault?,
    @SerializedName("certification_url")
    val certificationUrl: String?,
    @SerializedName("user_withdraw_url")
    val userWithdrawUrl: String?,
    @SerializedName("user_sale_stop_msg")
    val userSaleStopMsg: AccountUserSaleStopMsg?,
    @SerializedName("user_key")
    val userKey: String? = null
)
