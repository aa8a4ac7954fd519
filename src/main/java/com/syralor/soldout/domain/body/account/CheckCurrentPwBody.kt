/*
 * Gson body carrying only the current password, mutable and empty by default.
 */
package com.syralor.soldout.domain.body.account

import com.google.gson.annotations.SerializedName

data class CheckCurrentPwBody(
    @SerializedName("current_password")
    var currentPassword: String = ""
)
