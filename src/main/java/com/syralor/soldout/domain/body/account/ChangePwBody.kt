/*
 * Gson body pairing the current password with the new one, both mutable and empty by default.
 */
package com.syralor.soldout.domain.body.account

import com.google.gson.annotations.SerializedName

data class ChangePwBody(
    @SerializedName("current_password")
    var currentPassword: String = "",

    @SerializedName("change_password")
    var changePassword: String = ""
)
