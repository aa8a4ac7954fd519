/*
 * Gson model wrapping a nullable list of linked SNS account items.
 */
package com.syralor.soldout.domain.model.account

import com.google.gson.annotations.SerializedName

data class AccountSnsLinkResponse(
    @SerializedName("list")
    val list: ArrayList<AccountUserLinkItem>?
)
