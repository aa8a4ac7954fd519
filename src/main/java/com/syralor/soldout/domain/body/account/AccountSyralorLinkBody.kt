/*
 * Gson body carrying one non-null integer SNS user id under sns_user_id.
 */
package com.syralor.soldout.domain.body.account

import com.google.gson.annotations.SerializedName

data class AccountSyralorLinkBody(
    @SerializedName("sns_user_id")
    val snsUserId: Int
) {

}
