/*
 * Gson body holding one nullable device identifier, written under the key device_uuid.
 */
package com.syralor.soldout.domain.body.account

import com.google.gson.annotations.SerializedName

data class AccountLogoutBody(
    @SerializedName("device_uuid")
    val deviceUUID: String?
) {

}
